/*
 * Data access for PlantillasInspeccionAccion, adding a lookup that returns a list for a String id
 * instead of one entity.
 */
package com.lanvoria.amce2.dao;

import com.lanvoria.amce2.entity.PlantillasInspeccionAccion;

import java.util.List;

public interface PlantillasInspeccionAccionDao extends GenericDao<PlantillasInspeccionAccion, String> {

	List<PlantillasInspeccionAccion> obtenerPlantillasPorId(String id) throws Exception;

}
