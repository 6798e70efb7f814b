package com.lanvoria.amce2.dao;

import com.lanvoria.amce2.entity.AccionesInspecciones;

/**
 * Accion lookups use a String key, while eliminar takes the numeric identifier directly as an
 * Integer.
 */
public interface AccionesInspeccionesDao extends GenericDao<AccionesInspecciones, String> {

	/**
	 * Metodo que elimina los elementos por el numero de identificacion.
	 * 
	 * @param id numero de identificacion de la accion.
	 * @throws Exception en caso de que ocurra algun error.
	 */
	void eliminar(Integer id) throws Exception;
	
}
