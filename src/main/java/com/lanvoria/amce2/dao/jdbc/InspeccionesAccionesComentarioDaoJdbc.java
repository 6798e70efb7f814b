/*
 * Stores and reads the comment on an inspection action, keyed by an inspection id and an action
 * id, through procedures in the PCK_AMCE package. Unlike the file DAO, the read returns a single
 * entity rather than a list.
 */
package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.amce2.dao.InspeccionesAccionesComentarioDao;
import com.lanvoria.amce2.entity.InspeccionesAccionesComentario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class InspeccionesAccionesComentarioDaoJdbc extends GenericDaoJdbc<InspeccionesAccionesComentario, String>
		implements InspeccionesAccionesComentarioDao {

	/**
	 * Same layout as the file procedures: the add takes three IN values, and the read takes an OUT
	 * cursor first, followed by the two ids.
	 */
	private final static String PRO_ADD_ICM = "{Call PCK_AMCE.PRO_ADD_ICM(?,?,?)}";
	private final static String PRO_GET_ICM_BY_IDPNP_IDACCION = "{Call PCK_AMCE.PRO_GET_ICM_BY_IDPNP_IDACCION(?,?,?)}";
	
	@Override
	public List<InspeccionesAccionesComentario> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void guardar(InspeccionesAccionesComentario instancia) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_ICM);
		int indice = 1;
		Integer idInspeccion = instancia.getIdInspeccion();
		asignar(indice++, comando, idInspeccion);		
		Integer idAccionInspeccion = instancia.getIdAccionInspeccion();
		asignar(indice++, comando, idAccionInspeccion);
		String comentario = instancia.getComentario();
		asignar(indice++, comando, comentario);
		comando.execute();
		comando.close();
	}

	@Override
	public void modificar(InspeccionesAccionesComentario inspeccionesAccionesComentario) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(InspeccionesAccionesComentario inspeccionesAccionesComentario) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public InspeccionesAccionesComentario obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public InspeccionesAccionesComentario obtenerICMByIdpnpIdAccion(InspeccionesAccionesComentario instancia) throws SQLException {
		// One instance is reused for every row, so with several rows its fields end up holding the
		// last row. With no rows it is returned unfilled, as the constructor left it.
		InspeccionesAccionesComentario resultado = new InspeccionesAccionesComentario();
		int indice = 1;
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ICM_BY_IDPNP_IDACCION, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		// The cursor is registered at index 1 before execute, and the ids follow at indexes 2 and
		// 3.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, instancia.getIdInspeccion());		
		asignar(indice++, comando, instancia.getIdAccionInspeccion());
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		while (registros.next()) {
			// A NULL id column arrives as 0 through getInt, while a NULL comment stays null
			// through getString.
			Integer idInspecciones = registros.getInt("IDINSPECCION");
			resultado.setIdInspeccion(idInspecciones);
			Integer idAccionInspeccion = registros.getInt("IDACCIONINSPECCION");
			resultado.setIdAccionInspeccion(idAccionInspeccion);
			String comentario = registros.getString("COMENTARIO");
			resultado.setComentario(comentario);
		}
		registros.close();
		comando.close();
		return resultado;
	}

}
