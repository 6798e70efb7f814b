package com.lanvoria.amce2.dao;

import com.lanvoria.amce2.entity.Tecnicos;

import java.util.List;

/**
 * obtenerTecnicos filters by free text; obtenerTodos still returns the whole list.
 */
public interface TecnicosDao extends GenericDao<Tecnicos, String> {

	/**
	 * Obtiene el listado de técnicos con coincidencia con el filtro
	 * @param texto Filtro a consultar
	 * @return Lista de tecnicos coincidentes al criterio
	 * @throws Exception Error emitido por el motor de BD
	 */
	List<Tecnicos> obtenerTecnicos(String texto) throws Exception;

}
