/*
 * Stand-in for the transaction-manager library (administradortransacciones), which can't be had
 * here. Only the members that amce2 calls.
 */
package com.lanvoria.administradortransacciones.dao.jdbc;

import com.lanvoria.administradortransacciones.dao.Transaccion;

import java.sql.Connection;
import java.sql.DriverManager;

/**
 * A transaction over one JDBC connection, opened by iniciar and closed by finalizar or rollback.
 */
public class TransaccionJdbc implements Transaccion {

	private final String url;
	private final String usuario;
	private final String password;
	private Connection conexion;

	public TransaccionJdbc(String url, String usuario, String password) {
		this.url = url;
		this.usuario = usuario;
		this.password = password;
	}

	@Override
	public void iniciar() throws Exception {
		conexion = ConexionEstiloOracle.envolver(DriverManager.getConnection(url, usuario, password));
		conexion.setAutoCommit(false);
	}

	@Override
	public void finalizar() throws Exception {
		try {
			conexion.commit();
		} finally {
			conexion.close();
		}
	}

	@Override
	public void rollback() throws Exception {
		if (conexion == null) {
			return;
		}
		try {
			conexion.rollback();
		} finally {
			conexion.close();
		}
	}

	public Connection getConexion() {
		return conexion;
	}

}
