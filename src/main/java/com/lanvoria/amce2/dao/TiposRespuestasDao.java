package com.lanvoria.amce2.dao;

import com.lanvoria.amce2.entity.TiposRespuestas;

/**
 * The eliminar keyed by Integer is separate from the inherited eliminar taking the entity.
 */
public interface TiposRespuestasDao extends GenericDao<TiposRespuestas, String> {
	
	/**
	 * Metodo que elimina los elementos por el numero de identificacion.
	 * 
	 * @param id numero de identificaion de inspeccion.
	 * @throws Exception en caso de que ocurra algun error.
	 */
	void eliminar(Integer id) throws Exception;
	
}
