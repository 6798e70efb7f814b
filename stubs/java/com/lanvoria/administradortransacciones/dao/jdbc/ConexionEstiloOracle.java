/*
 * Client half of the Oracle stand-in: the DAOs were written for Oracle's JDBC driver, and here a
 * PostgreSQL server (src/main/sql/amce2.sql) takes its place. This wrapper makes the DAOs' calls
 * behave on PgJDBC as they do on Oracle; the DAOs stay as written.
 */
package com.lanvoria.administradortransacciones.dao.jdbc;

import oracle.jdbc.OracleTypes;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;

/**
 * Wraps a connection so that the statements from prepareCall:
 * <ul>
 * <li>take Oracle's cursor type (OracleTypes.CURSOR) as Types.REF_CURSOR in registerOutParameter;</li>
 * <li>run executeQuery on a "{? = call ...}" with execute, as Oracle allows;</li>
 * <li>read getInt from an out parameter of any registered type (NUMERIC, VARCHAR), SQL NULL as 0;</li>
 * <li>bind setNull untyped, so that the routine's own parameter type decides, as on Oracle.</li>
 * </ul>
 */
public final class ConexionEstiloOracle {

	private ConexionEstiloOracle() {
	}

	public static Connection envolver(Connection conexion) {
		return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(),
				new Class<?>[] { Connection.class }, (proxy, metodo, argumentos) -> {
					Object resultado = invocar(conexion, metodo, argumentos);
					if (resultado instanceof CallableStatement) {
						return envolver((CallableStatement) resultado);
					}
					return resultado;
				});
	}

	private static CallableStatement envolver(CallableStatement comando) {
		InvocationHandler manejador = (proxy, metodo, argumentos) -> {
			String nombre = metodo.getName();
			if (nombre.equals("registerOutParameter") && argumentos.length == 2
					&& argumentos[1].equals(OracleTypes.CURSOR)) {
				comando.registerOutParameter((Integer) argumentos[0], Types.REF_CURSOR);
				return null;
			}
			if (nombre.equals("executeQuery") && argumentos == null) {
				comando.execute();
				return comando.getResultSet();
			}
			if (nombre.equals("getInt") && argumentos[0] instanceof Integer) {
				Object valor = comando.getObject((Integer) argumentos[0]);
				if (valor == null) {
					return 0;
				}
				if (valor instanceof Number) {
					return ((Number) valor).intValue();
				}
				return Integer.parseInt(valor.toString().trim());
			}
			if (nombre.equals("setNull") && argumentos.length == 2) {
				comando.setNull((Integer) argumentos[0], Types.OTHER);
				return null;
			}
			return invocar(comando, metodo, argumentos);
		};
		return (CallableStatement) Proxy.newProxyInstance(CallableStatement.class.getClassLoader(),
				new Class<?>[] { CallableStatement.class }, manejador);
	}

	private static Object invocar(Object destino, Method metodo, Object[] argumentos) throws Throwable {
		try {
			return metodo.invoke(destino, argumentos);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

}
