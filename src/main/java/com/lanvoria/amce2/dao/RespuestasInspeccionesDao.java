package com.lanvoria.amce2.dao;

import com.lanvoria.amce2.entity.RespuestasInspecciones;

/**
 * Adds an eliminar keyed by Integer beside the inherited eliminar that takes the entity.
 */
public interface RespuestasInspeccionesDao extends GenericDao<RespuestasInspecciones, String> {
	
	/**
	 * Metodo que elimina los elementos por el numero de identificacion.
	 * 
	 * @param id numero de identificacion de inspeccion.
	 * @throws Exception en caso de que ocurra algun error.
	 */
	void eliminar(Integer id) throws Exception;
	
}
