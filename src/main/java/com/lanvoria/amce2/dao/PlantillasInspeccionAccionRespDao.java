/*
 * Data access for PlantillasInspeccionAccionResp, adding a lookup that takes an example entity as
 * its filter and returns a list.
 */
package com.lanvoria.amce2.dao;

import com.lanvoria.amce2.entity.PlantillasInspeccionAccionResp;

import java.util.List;

public interface PlantillasInspeccionAccionRespDao extends GenericDao<PlantillasInspeccionAccionResp, String> {

	List<PlantillasInspeccionAccionResp> obtenerPorIdPnpIdAccion(PlantillasInspeccionAccionResp plantillaI) throws Exception;

}
