package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.administradortransacciones.dao.jdbc.TransaccionJdbc;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Base of the JDBC DAOs: the connection of the transaction that DaoFactoryJdbc hands in, and the
 * binding of the stored routines' parameters by position. A null value binds SQL NULL.
 */
public abstract class GenericDaoJdbc<T, ID extends Serializable> {

	private TransaccionJdbc transaccion;

	public void setTransaccion(TransaccionJdbc transaccion) {
		this.transaccion = transaccion;
	}

	protected Connection getConexion() {
		return transaccion.getConexion();
	}

	protected void asignar(int indice, CallableStatement comando, String valor) throws SQLException {
		if (valor == null) {
			comando.setNull(indice, Types.VARCHAR);
		} else {
			comando.setString(indice, valor);
		}
	}

	protected void asignar(int indice, CallableStatement comando, Integer valor) throws SQLException {
		if (valor == null) {
			comando.setNull(indice, Types.INTEGER);
		} else {
			comando.setInt(indice, valor);
		}
	}

	protected void asignar(int indice, CallableStatement comando, Date valor) throws SQLException {
		if (valor == null) {
			comando.setNull(indice, Types.TIMESTAMP);
		} else {
			comando.setTimestamp(indice, new Timestamp(valor.getTime()));
		}
	}

	protected void registrarParametroSalida(int indice, CallableStatement comando, int tipo) throws SQLException {
		comando.registerOutParameter(indice, tipo);
	}

}
