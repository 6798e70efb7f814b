/*
 * Stores and looks up inspection results, each linking an inspection, an inspection action and an
 * answer by their ids, through PCK_AMCE stored procedures. guardar sends the three ids in that
 * order. obtenerPorIdPnpIdAccion searches by inspection and action id, reads the cursor returned
 * at position 1, and maps its row back onto a new entity.
 */
package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.amce2.dao.ResultadosInspeccionesDao;
import com.lanvoria.amce2.entity.ResultadosInspecciones;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.List;

public class ResultadosInspeccionesDaoJdbc extends GenericDaoJdbc<ResultadosInspecciones, String>
           implements ResultadosInspeccionesDao {
	/**
	 * Three inputs in the fixed order inspection id, action id, answer id.
	 */
	private static final String PRO_ADD_RIN                  = "{Call PCK_AMCE.PRO_ADD_RIN(?,?,?)}";
	/**
	 * One cursor output at position 1 plus the two search keys at positions 2 and 3.
	 */
	private static final String PRO_GET_RIN_BY_IDINSP_IDACCION  = "{Call PCK_AMCE.PRO_GET_RIN_BY_IDINSP_IDACCION(?,?,?)}";

	@Override
	public List<ResultadosInspecciones> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void guardar(final ResultadosInspecciones instancia) throws Exception
	{
		CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_RIN);
		int indice = 1;

		Integer idInspeccion;
		idInspeccion = instancia.getIdInspeccion();
		// Positions follow PRO_ADD_RIN: inspection=1, action=2, answer=3.
		asignar(indice++, comando, idInspeccion);

		Integer idAccionInspeccion;
		idAccionInspeccion = instancia.getIdAccionInspeccion();
		asignar(indice++, comando, idAccionInspeccion);

		Integer idRespuestaInspeccion;
		idRespuestaInspeccion = instancia.getIdRespuestaInspeccion();
		asignar(indice++, comando, idRespuestaInspeccion);

		comando.execute();
		comando.close();
	}

	@Override
	public void modificar(ResultadosInspecciones resultadosInspecciones) throws Exception
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(ResultadosInspecciones resultadosInspecciones) throws Exception
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public ResultadosInspecciones obtenerPorId(String id) throws Exception
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public ResultadosInspecciones obtenerPorIdPnpIdAccion(ResultadosInspecciones instancia) throws Exception
	{
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_RIN_BY_IDINSP_IDACCION,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		int indice = 1; // bind counter

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Only the inspection and action ids of the argument are read; its answer id is not used
		// in the search.
		asignar(indice++, comando, instancia.getIdInspeccion());
		asignar(indice++, comando, instancia.getIdAccionInspeccion());

		comando.execute();
		final  ResultSet registros = (ResultSet) comando.getObject(1);
		// Created before the loop, so no match yields an entity whose fields are all unset, and
		// several matches leave the last row's values.
		ResultadosInspecciones resultadosInspecciones = new ResultadosInspecciones();

		while (registros.next()) {

			Integer idInspeccion;
			idInspeccion = registros.getInt(
					"IDINSPECCION");
			resultadosInspecciones.setIdInspeccion(idInspeccion);

			Integer idAccionInspeccion;
			idAccionInspeccion = registros.getInt(
					"IDACCIONINSPECCION");
			resultadosInspecciones.setIdAccionInspeccion(idAccionInspeccion);

			Integer idRespuestaInspeccion;
			// getInt turns a NULL answer id into 0.
			idRespuestaInspeccion = registros.getInt(
					"IDRESPUESTAINSPECCION");
			resultadosInspecciones.setIdRespuestaInspeccion(idRespuestaInspeccion);
		}

		registros.close();
		comando.close();

		return resultadosInspecciones;
	}


}
