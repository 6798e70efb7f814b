/*
 * Maps AccionesInspecciones records onto PCK_AMCE stored procedures, using the connection that
 * GenericDaoJdbc supplies. Each method prepares a CallableStatement, binds arguments in call order
 * with an index starting at 1, executes, and closes the statement. Both reads register a cursor as
 * parameter 1, read it back with getObject(1), and copy IDACCIONINSPECCION, DESCRIPCIONACCION and
 * ACTIVO into entities. Deletion goes through the Integer-id overload of eliminar; the entity
 * overload throws an Exception.
 */
package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.amce2.dao.AccionesInspeccionesDao;
import com.lanvoria.amce2.entity.AccionesInspecciones;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class AccionesInspeccionesDaoJdbc extends GenericDaoJdbc<AccionesInspecciones,String> implements AccionesInspeccionesDao{

	//Nombres de las operaciones PL/SQL para las acciones de inspección.
	private static final String PRO_GET_ALL_ACC = "{Call PCK_AMCE.PRO_GET_ALL_ACC(?)}";
	/**
	 * The cursor output comes first and the id second; obtenerPorId binds them in that order.
	 */
	private static final String PRO_GET_ACC_BY_ID = "{Call PCK_AMCE.PRO_GET_ACC_BY_ID(?,?)}";
	/**
	 * Takes the id, then the new description; ACTIVO is never sent, so it cannot be changed
	 * through modificar.
	 */
	private static final String PRO_EDIT_ACC = "{Call PCK_AMCE.PRO_EDIT_ACC(?,?)}";
	/**
	 * Only the description is passed; guardar binds no id.
	 */
	private static final String PRO_ADD_ACC = "{Call PCK_AMCE.PRO_ADD_ACC(?)}";
	private static final String PRO_DEL_ACC = "{Call PCK_AMCE.PRO_DEL_ACC(?)}";
	
	@Override
	public List<AccionesInspecciones> obtenerTodos() throws SQLException {
		List<AccionesInspecciones> resultado = new ArrayList<>();
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_ACC, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		// The cursor has to be registered as an output parameter before execute, or getObject(1)
		// has nothing to return.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();

		// The returned cursor arrives as a ResultSet at position 1, the same position registered
		// above.
		ResultSet registros = (ResultSet) comando.getObject(1);
		while (registros.next()) {
			AccionesInspecciones accionesSinInspeccionesDto = new AccionesInspecciones();  
			// getInt returns 0 for a SQL NULL, so a missing id or ACTIVO shows up as 0, never
			// null.
			Integer numUnIdenAcciones = registros.getInt("IDACCIONINSPECCION");
			accionesSinInspeccionesDto.setIdAccionInspeccion(numUnIdenAcciones); 
			String descripcion = registros.getString("DESCRIPCIONACCION");
			accionesSinInspeccionesDto.setDescripcionAccion(descripcion);
			Integer activo = registros.getInt("ACTIVO");
			accionesSinInspeccionesDto.setActivo(activo);
			resultado.add(accionesSinInspeccionesDto);
		}
		
		registros.close();
		comando.close();
		return resultado;
	}
	
	@Override
	public void guardar(AccionesInspecciones instancia) throws Exception {		
		CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_ACC);
		//indice que representa la posicion de cada valor en la operacion.
		int indice = 1;		
		String descripcionAccion = instancia.getDescripcionAccion();

		//Se asignan valores.
		asignar(indice++, comando, descripcionAccion);
		comando.execute();
		comando.close();
	}

	@Override
	public void modificar(AccionesInspecciones accionesSinInspecciones) throws Exception {
		//indice que representa la posicion de cada valor en la operacion
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_ACC);
		Integer idAccion = accionesSinInspecciones.getIdAccionInspeccion();
		// Bind order has to match PRO_EDIT_ACC: the id at position 1, then the description at
		// position 2.
		asignar(indice++, comando, idAccion);
		String descripcionAccion = accionesSinInspecciones.getDescripcionAccion();
		asignar(indice++, comando, descripcionAccion);
		comando.execute();
		comando.close();
	}

	@Override
	public void eliminar(AccionesInspecciones accionesSinInspecciones) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(Integer idAccion) throws Exception {
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_ACC);
		// The id is the single argument of PRO_DEL_ACC, bound at position 1.
		asignar(indice++, comando, idAccion);
		comando.execute();
		comando.close();
	}
	
	@Override
	public AccionesInspecciones obtenerPorId(String id) throws Exception {
		// Created before the query, so an id with no matching row returns an empty entity rather
		// than null.
		AccionesInspecciones resultado = new AccionesInspecciones();
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ACC_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The String key is parsed to Integer here; a non-numeric or null id throws
		// NumberFormatException before execute is reached.
		asignar(indice++, comando, Integer.valueOf(id));
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		// Every row overwrites the same object, so if the cursor returns several rows, the last
		// row's values are the ones returned.
		while (registros.next()) {
			Integer numUnIdenAcciones = registros.getInt("IDACCIONINSPECCION");
			resultado.setIdAccionInspeccion(numUnIdenAcciones); 
			String descripcion = registros.getString("DESCRIPCIONACCION");
			resultado.setDescripcionAccion(descripcion);
			Integer activo = registros.getInt("ACTIVO");
			resultado.setActivo(activo);
		}
		
		registros.close();
		comando.close();
		return resultado;
	}

}
