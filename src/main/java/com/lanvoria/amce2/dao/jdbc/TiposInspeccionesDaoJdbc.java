/*
 * Manages the inspection-type catalogue through stored procedures in the PCK_AMCE package. The
 * reads register a cursor as output parameter 1, execute, then copy each row's id, description and
 * ACTIVO flag into a TiposInspecciones. The writes bind their inputs in placeholder order and
 * execute. Every method opens its statement on the inherited getConexion connection and closes it
 * before returning.
 */
package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.amce2.dao.TiposInspeccionesDao;
import com.lanvoria.amce2.entity.TiposInspecciones;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class TiposInspeccionesDaoJdbc extends GenericDaoJdbc<TiposInspecciones, String> implements TiposInspeccionesDao {
	
	/**
	 * Placeholder use: the by-id call takes the cursor then the id, the add call takes the
	 * description, and the edit call takes id then description. The list call takes only the
	 * cursor, and the delete call takes the id.
	 */
	private static final String PRO_GET_TIS_BY_ID = "{Call PCK_AMCE.PRO_GET_TIS_BY_ID(?,?)}";
	private static final String PRO_ADD_TIS = "{Call PCK_AMCE.PRO_ADD_TIS(?)}";
	private static final String PRO_EDIT_TIS = "{Call PCK_AMCE.PRO_EDIT_TIS(?,?)}";	
	private static final String PRO_GET_ALL_TIS = "{Call PCK_AMCE.PRO_GET_ALL_TIS(?)}";
	private static final String PRO_DEL_TIS = "{Call PCK_AMCE.PRO_DEL_TIS(?)}";
	
	@Override	
	public List<TiposInspecciones> obtenerTodos() throws SQLException {
		List<TiposInspecciones> resultado = new ArrayList<TiposInspecciones>();
		// indice moves to the next placeholder after each registration, keeping binding order
		// aligned with the call string.
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_TIS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		this.registrarParametroSalida(indice++,comando,OracleTypes.CURSOR);
		comando.execute();
		// Index 1 holds the cursor registered above, which the driver returns as a ResultSet.
		ResultSet registros =  (ResultSet) comando.getObject(1);
		while (registros.next()) 
		{
			TiposInspecciones tiposInspeccionesDto = new TiposInspecciones();
			Integer numUnIdenTipos = registros.getInt("IDTIPOINSPECCION");
			tiposInspeccionesDto.setIdTipoInspeccion(numUnIdenTipos);
			String descripcion =registros.getString("DESCRIPCIONTIPOINSPECCION");
			tiposInspeccionesDto.setDescripcionTipoInspeccion(descripcion);
			// getInt gives 0 for SQL NULL, so an unset ACTIVO is indistinguishable from 0.
			Integer activo =registros.getInt("ACTIVO");
			tiposInspeccionesDto.setActivo(activo);
			resultado.add(tiposInspeccionesDto);
		}
		registros.close();
		comando.close();		
		return resultado;
	}
	@Override
	public void guardar(TiposInspecciones instancia) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_TIS);
		int indice = 1;
		String descripcionTipoInspeccion = instancia.getDescripcionTipoInspeccion();
		// Only the description is sent, so the new row's id is not chosen by this code.
		this.asignar(indice++,comando,descripcionTipoInspeccion);
		comando.execute();
		comando.close();
	}
	@Override
	public void modificar(TiposInspecciones tiposInspecciones) throws Exception {
		int indice = 1;
		CallableStatement comando=this.getConexion().prepareCall(PRO_EDIT_TIS);
		Integer idTipoInspeccion = tiposInspecciones.getIdTipoInspeccion();
		// The id is bound first and the description second, matching PRO_EDIT_TIS(?,?).
		this.asignar(indice++,comando,idTipoInspeccion);
		String descripcionTipoInspeccion = tiposInspecciones.getDescripcionTipoInspeccion();
		this.asignar(indice++,comando,descripcionTipoInspeccion);
		comando.execute();
		comando.close();
	}
	@Override
	public void eliminar(TiposInspecciones tiposInspecciones) throws Exception {
		throw new Exception("Método no implementado.");
		
	}

	@Override
	public void eliminar(String idTiposInspecciones) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_TIS);
		int indice = 1;
		// The id arrives as a String and is bound without parsing, unlike obtenerPorId, which
		// converts it with Integer.parseInt.
		this.asignar(indice++,comando,idTiposInspecciones);
		comando.execute();
		comando.close();
		
	}
	@Override	
	public TiposInspecciones obtenerPorId(String id) throws Exception {
		TiposInspecciones resultado = new TiposInspecciones();
		 
		int indice = 1;
		 
		CallableStatement comando = this.getConexion ().prepareCall(PRO_GET_TIS_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// parseInt turns "3" into 3, but a non-numeric or null id throws NumberFormatException
		// before the call executes.
		this.asignar(indice++, comando,Integer.parseInt(id)); 
		 
		comando.execute();
		 
		ResultSet registros = (ResultSet) comando.getObject(1);
				 
		// With no rows, the new object is returned with its fields unset. With several rows, each
		// one overwrites the same object and the last one remains.
		while(registros.next()){
			Integer numUnIdenTipos = registros.getInt("IDTIPOINSPECCION");
			resultado.setIdTipoInspeccion(numUnIdenTipos);
			
			String descripcion =registros.getString("DESCRIPCIONTIPOINSPECCION");
			resultado.setDescripcionTipoInspeccion(descripcion);
			
			Integer activo =registros.getInt("ACTIVO");
			resultado.setActivo(activo);
			
		}
		 
		registros.close();
		 
		comando.close();
		 			
		return resultado;
	}	

}
