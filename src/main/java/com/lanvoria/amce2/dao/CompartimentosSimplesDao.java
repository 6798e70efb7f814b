package com.lanvoria.amce2.dao;

import com.lanvoria.amce2.entity.CompartimentosSimples;

/**
 * Deletion goes through eliminar(Integer); the JDBC eliminar taking the instance always throws.
 */
public interface CompartimentosSimplesDao extends GenericDao<CompartimentosSimples, String> {

	/**
	 * Metodo que elimina los elementos por el numero de identificacion.
	 * 
	 * @param id numero de identificacion del compartimento simple.
	 * @throws Exception en caso de que ocurra algun error.
	 */
	void eliminar(Integer id) throws Exception;
	
}
