/*
 * Manages the inspection-status catalogue through stored procedures in the PCK_AMCE package. The
 * reads open a forward-only, read-only call, register a cursor as output parameter 1, execute,
 * then copy each cursor row into a StatusInspecciones. The writes bind their inputs in the order
 * the procedure string lists its placeholders, then execute. Each method gets its connection from
 * the inherited getConexion and closes the statement it opened before returning.
 */
package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.amce2.dao.StatusInspeccionesDao;
import com.lanvoria.amce2.entity.StatusInspecciones;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class StatusInspeccionesDaoJdbc extends GenericDaoJdbc<StatusInspecciones, String> implements StatusInspeccionesDao  {

	/**
	 * Placeholder counts per call: the list call has only the output cursor, and the by-id call
	 * adds the id as the second placeholder. The add call takes the description, the edit call
	 * takes id then description, and the delete call takes the id.
	 */
	private static final String PRO_GET_ALL_STI = "{Call PCK_AMCE.PRO_GET_ALL_STI(?)}";
	private static final String PRO_GET_STI_BY_ID = "{Call PCK_AMCE.PRO_GET_STI_BY_ID(?,?)}";
	private static final String PRO_ADD_STI = "{Call PCK_AMCE.PRO_ADD_STI(?)}";
	private static final String PRO_DEL_STI = "{Call PCK_AMCE.PRO_DEL_STI(?)}";
	private static final String PRO_EDIT_STI = "{Call PCK_AMCE.PRO_EDIT_STI(?,?)}";
	
	@Override
	public List<StatusInspecciones> obtenerTodos() throws SQLException {
		List<StatusInspecciones> resultado = new ArrayList<StatusInspecciones>();
		// indice goes up after each registration or binding, so Java binds parameters in the same
		// order as the placeholders in the call string.
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_STI, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		this.registrarParametroSalida(indice++,comando,OracleTypes.CURSOR);
		comando.execute();
		// Position 1 is the cursor registered above, and the driver returns it as a ResultSet.
		ResultSet registros =  (ResultSet) comando.getObject(1);
		while (registros.next()) 
		{
			StatusInspecciones statusInspeccionesDto = new StatusInspecciones();
			// getInt returns 0 for SQL NULL, so an empty IDSTATUSINSPECCION or ACTIVO becomes 0,
			// not null.
			Integer numUnIdenStatus = registros.getInt("IDSTATUSINSPECCION");
			statusInspeccionesDto.setIdStatusInspeccion(numUnIdenStatus);
			String descripcion =registros.getString("DESCRIPCIONSTATUSINSPECCION");
			statusInspeccionesDto.setDescripcionStatusInspeccion(descripcion);
			Integer activo =registros.getInt("ACTIVO");
			statusInspeccionesDto.setActivo(activo);
			resultado.add(statusInspeccionesDto);
		}
		registros.close();
		comando.close();		
		return resultado;
	}

	@Override
	public void guardar(StatusInspecciones instancia) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_STI);
		int indice = 1;
		String descripcionAccion = instancia.getDescripcionStatusInspeccion();
		// Only the description is bound here, whereas modificar also sends an id.
		this.asignar(indice++,comando,descripcionAccion); 
		comando.execute();
		comando.close();
		
	}

	@Override
	public void modificar(StatusInspecciones statusInspecciones) throws Exception {
		int indice = 1;
		CallableStatement comando=this.getConexion().prepareCall(PRO_EDIT_STI);
		Integer idStatus = statusInspecciones.getIdStatusInspeccion();
		// The id goes to position 1 and the description to position 2, matching PRO_EDIT_STI(?,?).
		this.asignar(indice++,comando,idStatus);
		String descripcionStatus = statusInspecciones.getDescripcionStatusInspeccion();
		this.asignar(indice++,comando,descripcionStatus);
		comando.execute();
		comando.close();		
	}

	@Override
	public void eliminar(StatusInspecciones statusInspecciones) throws Exception {
		throw new Exception("Método no implementado.");		
	}

	@Override
	public void eliminar(Integer idStatusInspecciones) throws Exception {
		int indice = 1;
		CallableStatement comando=this.getConexion().prepareCall(PRO_DEL_STI);
		this.asignar(indice++,comando,idStatusInspecciones);
		comando.execute();
		comando.close();
	}

	@Override
	public StatusInspecciones obtenerPorId(String id) throws Exception {
		StatusInspecciones resultado = new StatusInspecciones();
		 
		int indice = 1;
		 
		CallableStatement comando = this.getConexion ().prepareCall(PRO_GET_STI_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The id is parsed before binding: "7" binds 7, while "7a" throws NumberFormatException
		// before the procedure runs.
		this.asignar(indice++, comando,Integer.parseInt(id)); 
		 
		comando.execute();
		 
		ResultSet registros = (ResultSet) comando.getObject(1);
				 
		// If the cursor is empty, the new object comes back with no fields set. If the cursor has
		// several rows, each one overwrites the same object, so the last row wins.
		while(registros.next()){
			Integer numUnIdenStatus = registros.getInt("IDSTATUSINSPECCION");
			resultado.setIdStatusInspeccion(numUnIdenStatus);
			
			String descripcion =registros.getString("DESCRIPCIONSTATUSINSPECCION");
			resultado.setDescripcionStatusInspeccion(descripcion);
			
			Integer activo =registros.getInt("ACTIVO");
			resultado.setActivo(activo);
			
		}
		 
		registros.close();
		 
		comando.close();
		 
		return resultado;
	}	
}
