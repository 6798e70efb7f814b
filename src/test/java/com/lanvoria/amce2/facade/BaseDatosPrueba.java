/*
 * Test helper that runs a single SQL statement, with positional parameters, against the database
 * named in the shared properties file.
 */
package com.lanvoria.amce2.facade;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Properties;

/**
 * Puts the tests' own rows in the database that admintx_amce2.properties names, in the tables that
 * the product doesn't write.
 */
final class BaseDatosPrueba {

	/**
	 * The tests also pass this to every facade constructor, so the fixtures and the code under
	 * test share one database.
	 */
	static final String CONFIGURACION = "admintx_amce2.properties";

	private BaseDatosPrueba() {
	}

	/**
	 * Reloads the properties and opens a new connection on every call. Under JDBC's default
	 * auto-commit, the statement is committed before the method returns.
	 */
	static void ejecutar(String sql, Object... valores) throws Exception {
		Properties propiedades = new Properties();
		try (InputStream entrada = BaseDatosPrueba.class.getClassLoader().getResourceAsStream(CONFIGURACION)) {
			propiedades.load(entrada);
		}
		try (Connection conexion = DriverManager.getConnection(propiedades.getProperty("url"),
				propiedades.getProperty("user"), propiedades.getProperty("password"));
				PreparedStatement comando = conexion.prepareStatement(sql)) {
			for (int i = 0; i < valores.length; i++) {
				// JDBC parameter indexes start at 1, so values[0] fills the first "?".
				comando.setObject(i + 1, valores[i]);
			}
			comando.execute();
		}
	}

}
