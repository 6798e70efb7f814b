/*
 * Writes inspection log entries by calling PCK_AMCE.PRO_ADD_BIN. guardar is the only method that
 * reaches the database; the other operations throw an Exception, so callers can only append
 * entries.
 */
package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.amce2.dao.BitacoraInspeccionesDao;
import com.lanvoria.amce2.entity.BitacoraInspecciones;

import java.sql.CallableStatement;
import java.util.List;

public class BitacoraInspeccionesDaoJdbc extends GenericDaoJdbc<BitacoraInspecciones, String> implements BitacoraInspeccionesDao{

	//Nombres de las operaciones PL/SQL para la bitacora de inspecciones
	private static final String PRO_ADD_BIN = "{Call PCK_AMCE.PRO_ADD_BIN(?,?,?)}";
	
	
	@Override
	public List<BitacoraInspecciones> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void guardar(BitacoraInspecciones instancia) throws Exception {

		CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_BIN);
		//Posicion del valor en la operacion.
		int indice = 1;	
		Integer idInspeccion = instancia.getIdInspeccion();
		// Arguments bind in the procedure's order: idInspeccion at 1, idStatusInspeccion at 2,
		// then usuario at 3, matching the three placeholders of PRO_ADD_BIN.
		asignar(indice++, comando, idInspeccion);
		Integer idStatusInspeccion = instancia.getIdStatusInspeccion();
		asignar(indice++, comando, idStatusInspeccion);
		String usuario = instancia.getUsuario();
		asignar(indice++, comando, usuario);
		comando.execute();
		comando.close();
		
	}

	@Override
	public void modificar(BitacoraInspecciones bitacoraInspecciones) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(BitacoraInspecciones bitacoraInspecciones) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public BitacoraInspecciones obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

}
