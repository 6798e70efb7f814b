/*
 * Data access for ResultadosInspecciones, adding a lookup that takes an example entity and returns
 * one ResultadosInspecciones.
 */
package com.lanvoria.amce2.dao;

import com.lanvoria.amce2.entity.ResultadosInspecciones;

public interface ResultadosInspeccionesDao extends GenericDao<ResultadosInspecciones, String> {

	ResultadosInspecciones obtenerPorIdPnpIdAccion(ResultadosInspecciones rsI) throws Exception;

}
