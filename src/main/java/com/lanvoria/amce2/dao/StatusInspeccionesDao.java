package com.lanvoria.amce2.dao;

import com.lanvoria.amce2.entity.StatusInspecciones;

/**
 * An eliminar keyed by Integer sits beside the inherited eliminar taking the entity.
 */
public interface StatusInspeccionesDao extends GenericDao<StatusInspecciones, String> {

	/**
	 * Metodo que elimina los elementos por el numero de identificacion.
	 * 
	 * @param id numero de identificacion de inspeccion.
	 * @throws Exception en caso de que ocurra algun error.
	 */
	void eliminar(Integer id) throws Exception;
	
}
