/*
 * Reads and writes inspection-answer rows through PCK_AMCE stored procedures, turning each cursor
 * row into a RespuestasInspecciones with its id, description and active flag. The list and
 * single-row reads register a cursor output at position 1 and read it back as a ResultSet. Add,
 * edit and delete-by-id only bind inputs and execute. On the normal path every statement is closed
 * before the method returns.
 */
package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.amce2.dao.RespuestasInspeccionesDao;
import com.lanvoria.amce2.entity.RespuestasInspecciones;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RespuestasInspeccionesDaoJdbc extends GenericDaoJdbc<RespuestasInspecciones, String>
           implements RespuestasInspeccionesDao
{
	private static final String PRO_GET_ALL_RSP                  = "{Call PCK_AMCE.PRO_GET_ALL_RSP(?)}";
	/**
	 * Add takes one input, the description, so the entity's id and activo are not sent.
	 */
	private static final String PRO_ADD_RSP                      = "{Call PCK_AMCE.PRO_ADD_RSP(?)}";
	private static final String PRO_DEL_RSP                      = "{Call PCK_AMCE.PRO_DEL_RSP(?)}";
	/**
	 * Edit takes the answer id first and the new description second.
	 */
	private static final String PRO_EDIT_RSP                     = "{Call PCK_AMCE.PRO_EDIT_RSP(?,?)}";
	private static final String PRO_GET_RSP_BY_ID                = "{Call PCK_AMCE.PRO_GET_RSP_BY_ID(?,?)}";


    /* --- Operaciones comunes del CRUD --- */

	@Override
	public List<RespuestasInspecciones> obtenerTodos() throws SQLException
	{
		List<RespuestasInspecciones> resultado = new ArrayList<RespuestasInspecciones>();
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_RSP,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();

		final  ResultSet registros = (ResultSet) comando.getObject(1);
		while (registros.next())
		{
			RespuestasInspecciones respuestasInspecciones = new RespuestasInspecciones();

			Integer numUnIdenRespuestas;
			// Columns are read by their upper-case names; getInt maps a NULL id or ACTIVO to 0.
			numUnIdenRespuestas = registros.getInt("IDRESPUESTAINSPECCION");
			respuestasInspecciones.setIdRespuestaInspeccion(numUnIdenRespuestas);

			String descripcion;
			descripcion  = registros.getString("DESCRIPCIONRESPUESTA");
			respuestasInspecciones.setDescripcionRespuesta(descripcion);

			Integer activo;
			activo = registros.getInt("ACTIVO");
			respuestasInspecciones.setActivo(activo);

			resultado.add(respuestasInspecciones);
		}

		registros.close();
		comando.close();

		return resultado;
	}

	@Override
	public void guardar(final RespuestasInspecciones instancia) throws Exception
	{
		CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_RSP);
		int indice = 1;

		String descripcionRespuesta;
		descripcionRespuesta = instancia.getDescripcionRespuesta();
		asignar(indice++, comando, descripcionRespuesta);

		comando.execute();
		comando.close();
	}

	@Override
	public void modificar(RespuestasInspecciones respuestasInspecciones) throws Exception
	{
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_RSP);

		Integer idRespuesta;
		idRespuesta = respuestasInspecciones.getIdRespuestaInspeccion();
		// Positions follow PRO_EDIT_RSP: id=1, description=2.
		asignar(indice++, comando, idRespuesta);

		String descripcionRespuesta;
		descripcionRespuesta = respuestasInspecciones.getDescripcionRespuesta();
		asignar(indice++, comando, descripcionRespuesta);

		comando.execute();
		comando.close();
	}

	@Override
	public void eliminar(RespuestasInspecciones respuestasInspecciones) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(Integer idRespuesta) throws Exception
	{
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_RSP);

		// Deletion is keyed by the Integer id only, not by the entity.
		asignar(indice++, comando, idRespuesta);
		comando.execute();
		comando.close();
	}

	@Override
	public RespuestasInspecciones obtenerPorId(String id) throws Exception
	{
		// Created before the query, so a lookup with no matching row returns an empty object
		// rather than null, and with several rows the last one's values remain.
		RespuestasInspecciones resultado = new RespuestasInspecciones();
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_RSP_BY_ID,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The String id is converted to Integer here, so a null or non-numeric id such as "abc"
		// throws NumberFormatException before execute.
		asignar(indice++, comando, Integer.valueOf(id));
		comando.execute();

		final  ResultSet registros = (ResultSet) comando.getObject(1);
		while (registros.next())
		{
			Integer numUnIdenRespuestas;
			numUnIdenRespuestas = registros.getInt("IDRESPUESTAINSPECCION");
			resultado.setIdRespuestaInspeccion(numUnIdenRespuestas);

			String descripcion;
			descripcion  = registros.getString("DESCRIPCIONRESPUESTA");
			resultado.setDescripcionRespuesta(descripcion);

			Integer activo;
			activo = registros.getInt("ACTIVO");
			resultado.setActivo(activo);

		}
		// The cursor is closed before its statement, after every row has been copied.
		registros.close();
		comando.close();

		return resultado;
	}

}
