package com.lanvoria.amce2.dao;

import com.lanvoria.amce2.entity.TiposInspecciones;

/**
 * Its eliminar takes a String id, unlike the Integer overloads in the other DAOs.
 */
public interface TiposInspeccionesDao extends GenericDao<TiposInspecciones, String> {
	
	/**
	 * Metodo que elimina los elementos por el numero de identificacion.
	 * 
	 * @param id numero de identificacion de inspeccion.
	 * @throws Exception en caso de que ocurra algun error.
	 */
	void eliminar(String id) throws Exception;
	
}
