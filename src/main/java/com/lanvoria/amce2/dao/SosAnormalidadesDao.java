package com.lanvoria.amce2.dao;

import com.lanvoria.amce2.entity.SosAnormalidades;

/**
 * Deletion here is keyed by the String numMuestraLanvoria, not by a numeric id.
 */
public interface SosAnormalidadesDao extends GenericDao<SosAnormalidades, String> {
	
	/**
	 * Metodo que elimina los elementos por el numero de muestra lanvoria.
	 * 
	 * @param numMuestraLanvoria numero de muestra lanvoria.
	 * @throws Exception en caso de que ocurra algun error.
	 */
	void eliminar(String numMuestraLanvoria) throws Exception;

}
