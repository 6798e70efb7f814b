/*
 * Stores and reads file names attached to an inspection action, keyed by an inspection id and an
 * action id, through procedures in the PCK_AMCE package. Saving binds the two ids and the file
 * name as three IN parameters. Reading gets a cursor back in the first parameter and maps each of
 * its rows to a new entity.
 */
package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.amce2.dao.InspeccionesAccionesArchivosDao;
import com.lanvoria.amce2.entity.InspeccionesAccionesArchivos;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class InspeccionesAccionesArchivosDaoJdbc extends GenericDaoJdbc<InspeccionesAccionesArchivos, String>
        implements InspeccionesAccionesArchivosDao {
	
	/**
	 * In the read procedure the first ? is an OUT cursor, so the two ids go at indexes 2 and 3.
	 */
	private final static String PRO_ADD_IAA = "{Call PCK_AMCE.PRO_ADD_IAA(?,?,?)}";
	private final static String PRO_GET_IAA_BY_IDPNP_IDACCION = "{Call PCK_AMCE.PRO_GET_IAA_BY_IDPNP_IDACCION(?,?,?)}";

	@Override
	public List<InspeccionesAccionesArchivos> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void guardar(InspeccionesAccionesArchivos instancia) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_IAA);
		int indice = 1;
		Integer idInspeccion = instancia.getIdInspeccion();
		asignar(indice++, comando, idInspeccion);		
		Integer idAccionInspeccion = instancia.getIdAccionInspeccion();
		asignar(indice++, comando, idAccionInspeccion);
		String archivo = instancia.getArchivo();
		asignar(indice++, comando, archivo);
		comando.execute();
		comando.close();
	}

	@Override
	public void modificar(InspeccionesAccionesArchivos inspeccionesAccionesArchivos) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(InspeccionesAccionesArchivos inspeccionesAccionesArchivos) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public InspeccionesAccionesArchivos obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<InspeccionesAccionesArchivos> obtenerIAAByIdpnpIdAccion(InspeccionesAccionesArchivos instancia) throws SQLException {
		List<InspeccionesAccionesArchivos> lista = new ArrayList<>();
		InspeccionesAccionesArchivos resultado = new InspeccionesAccionesArchivos();
		int indice = 1;
		CallableStatement comando = getConexion().prepareCall(PRO_GET_IAA_BY_IDPNP_IDACCION, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		// The cursor must be registered at index 1 before execute; the ids are then bound to
		// indexes 2 and 3.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, instancia.getIdInspeccion());		
		asignar(indice++, comando, instancia.getIdAccionInspeccion());
		comando.execute();
		// The OUT cursor is read as an ordinary ResultSet; an empty cursor leaves the list empty.
		ResultSet registros = (ResultSet) comando.getObject(1);
		while (registros.next()) {
			// getInt returns 0 for a NULL column, so a missing id appears as 0 in the entity.
			Integer idInspecciones = registros.getInt("IDINSPECCION");
			resultado.setIdInspeccion(idInspecciones);
			Integer idAccionInspeccion = registros.getInt("IDACCIONINSPECCION");
			resultado.setIdAccionInspeccion(idAccionInspeccion);
			String archivo = registros.getString("ARCHIVO");
			resultado.setArchivo(archivo);
			lista.add(resultado);
			// A fresh instance after each add keeps every list element a separate object; without
			// it all entries would be one object holding the last row.
			resultado = new InspeccionesAccionesArchivos();
		}
		registros.close();
		comando.close();
		return lista;
	}
}
