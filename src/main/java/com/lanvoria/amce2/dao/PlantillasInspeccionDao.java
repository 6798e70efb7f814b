package com.lanvoria.amce2.dao;

import com.lanvoria.amce2.entity.PlantillasInspeccion;

import java.sql.SQLException;

public interface PlantillasInspeccionDao extends GenericDao<PlantillasInspeccion, String> {

	/**
	 * consulta para el  obtener el identificador de la plantilla
	 * 
	 * @param pln plantilla para la obtencion del id
	 * @return el identificador de la plantilla
	 * @throws SQLException
	 */
	Integer obtenerIDPLTINPbyIdCmpsAnmld(PlantillasInspeccion pln) throws SQLException;
	
	/**
	 * Metodo que elimina los elementos por el numero de identificacion.
	 * 
	 * @param id numero de identificacion de inspeccion.
	 * @throws Exception en caso de que ocurra algun error.
	 */
	void eliminar(Integer id) throws Exception;

	/**
	 * Returns an Integer, whereas the inherited guardar returns nothing; eliminar here takes an
	 * Integer, not the entity.
	 */
	Integer funcionGuardar(PlantillasInspeccion instancia) throws Exception;
}
