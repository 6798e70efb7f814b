/*
 * Stand-in for the transaction-manager library (administradortransacciones), which can't be had
 * here. Only the members that amce2 calls.
 */
package com.lanvoria.administradortransacciones.dao;

import com.lanvoria.administradortransacciones.dao.jdbc.TransaccionJdbc;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Hands out JDBC transactions for the database that a properties file on the classpath names
 * (keys url, user, password).
 */
public class TransaccionFactory {

	private final Properties configuracion = new Properties();

	public TransaccionFactory(String archivoConfiguracion) {
		try (InputStream entrada = Thread.currentThread().getContextClassLoader()
				.getResourceAsStream(archivoConfiguracion)) {
			if (entrada == null) {
				throw new IllegalArgumentException("No se encontro el archivo de configuracion: " + archivoConfiguracion);
			}
			configuracion.load(entrada);
		} catch (IOException e) {
			throw new IllegalArgumentException("No se leyo el archivo de configuracion: " + archivoConfiguracion, e);
		}
	}

	/**
	 * @return una transaccion nueva, sin conexion hasta que se inicie.
	 */
	public Transaccion getTransaccion() {
		return new TransaccionJdbc(configuracion.getProperty("url"), configuracion.getProperty("user"),
				configuracion.getProperty("password"));
	}

}
