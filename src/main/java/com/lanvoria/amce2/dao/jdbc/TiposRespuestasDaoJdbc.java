/*
 * Manages the answer-type catalogue through stored procedures in the PCK_AMCE package, mapping
 * each row's id and description into a TiposRespuestas. The reads register a cursor as output
 * parameter 1, execute and walk the cursor. The writes bind their inputs in placeholder order and
 * execute. Unlike the other catalogues, no ACTIVO column is read here. Each method closes the
 * statement it opened before returning.
 */
package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.amce2.dao.TiposRespuestasDao;
import com.lanvoria.amce2.entity.TiposRespuestas;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class TiposRespuestasDaoJdbc extends GenericDaoJdbc<TiposRespuestas, String> implements TiposRespuestasDao{

	/**
	 * Placeholder use: the list call takes only the output cursor, and the edit call takes id then
	 * description. The add call takes the description, the delete call takes the id, and the by-id
	 * call takes the cursor then the id.
	 */
	private static final String PRO_GET_ALL_TRE	= "{Call PCK_AMCE.PRO_GET_ALL_TRE(?)}"; 
	private static final String PRO_EDIT_TRE	= "{Call PCK_AMCE.PRO_EDIT_TRE(?,?)}";
	private static final String PRO_ADD_TRE		= "{Call PCK_AMCE.PRO_ADD_TRE(?)}";
	private static final String PRO_DEL_TRE		= "{Call PCK_AMCE.PRO_DEL_TRE(?)}";
	private static final String PRO_GET_TRE_BY_ID = "{Call PCK_AMCE.PRO_GET_TRE_BY_ID(?,?)}";
	
	@Override
	public List<TiposRespuestas> obtenerTodos() throws SQLException {

		List<TiposRespuestas> resultado = new ArrayList<TiposRespuestas>();
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_TRE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		// indice starts at 1 for the cursor, and each later binding takes the next position.
		this.registrarParametroSalida(indice++,comando,OracleTypes.CURSOR);
		comando.execute();
		ResultSet registros =  (ResultSet) comando.getObject(1);
		while (registros.next()) {
			TiposRespuestas tiposRespuestas = new TiposRespuestas();
			// getInt maps SQL NULL to 0, so an empty id reads as 0.
			Integer idTipoRespuesta = registros.getInt("IDTIPORESPUESTA");
			tiposRespuestas.setIdTipoRespuesta(idTipoRespuesta);
			String descripcionRespuesta = registros.getString("DESCRIPCIONRESPUESTA");
			tiposRespuestas.setDescripcionRespuesta(descripcionRespuesta);
			resultado.add(tiposRespuestas);
		}
		registros.close();
		comando.close();
		return resultado;
	}

	@Override
	public void guardar(TiposRespuestas instancia) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_TRE);
		int indice = 1;
		// Only the description is bound, so the new row's id is not chosen by this code.
		String descripcionRespuesta = instancia.getDescripcionRespuesta();
		this.asignar(indice++,comando,descripcionRespuesta);
		comando.execute();
		comando.close();
	}

	@Override
	public void modificar(TiposRespuestas tiposRespuestas) throws Exception {
		int indice = 1;
		CallableStatement comando=this.getConexion().prepareCall(PRO_EDIT_TRE);
		Integer idTipoRespuesta = tiposRespuestas.getIdTipoRespuesta();
		// The id goes to position 1 and the description to position 2, matching PRO_EDIT_TRE(?,?).
		this.asignar(indice++,comando,idTipoRespuesta);
		String descripcionRespuesta = tiposRespuestas.getDescripcionRespuesta();
		this.asignar(indice++,comando,descripcionRespuesta);
		comando.execute();
		comando.close();
	}

	@Override
	public void eliminar(TiposRespuestas tiposRespuestas) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(Integer idTipoRespuesta) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_TRE);
		int indice = 1;
		// The id is bound as an Integer taken straight from the caller.
		this.asignar(indice++,comando,idTipoRespuesta);
		comando.execute();
		comando.close();
	}

	@Override
	public TiposRespuestas obtenerPorId(String id) throws Exception {
		TiposRespuestas resultado = new TiposRespuestas();
		 
		int indice = 1;
		 
		CallableStatement comando = this.getConexion ().prepareCall(PRO_GET_TRE_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The id text is parsed first: "4" binds 4, while "four" throws NumberFormatException
		// before execution.
		this.asignar(indice++, comando,Integer.parseInt(id)); 
		 
		comando.execute();
		 
		ResultSet registros = (ResultSet) comando.getObject(1);
				 
		// An empty cursor leaves the new object's fields unset. Several rows overwrite one
		// another, so the last row wins.
		while(registros.next()){
			// JDBC column labels are matched case-insensitively, so these lower-case names still
			// find the upper-case columns that the list query reads.
			Integer idTipoRespuesta = registros.getInt("idTipoRespuesta");
			resultado.setIdTipoRespuesta(idTipoRespuesta);
			
			String descripcionRespuesta =registros.getString("descripcionRespuesta");
			resultado.setDescripcionRespuesta(descripcionRespuesta);			
		}
		 
		registros.close();		 
		comando.close();		 			
		return resultado;

	}

}
