package com.lanvoria.amce2.dao;

import com.lanvoria.amce2.entity.GruposCompartimentos;

import java.sql.SQLException;

/**
 * obtenerIDComps declares only SQLException, narrower than the Exception thrown by the inherited
 * methods.
 */
public interface GruposCompartimentosDao extends GenericDao<GruposCompartimentos, String> {

	/**
	 * Método que consulta el identificador de una equipo/compartimiento.
	 * 
	 * @param compartimento compartimento que seleccionó al usuario para filtrar la información.
	 * @return el identificador del equipo/compartimiento.
	 * 
	 * @throws SQLException en caso de que ocurra algún error.
	 */
	Integer obtenerIDComps(String compartimento) throws SQLException;
	
}
