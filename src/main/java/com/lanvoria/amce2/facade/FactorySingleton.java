package com.lanvoria.amce2.facade;

import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.dao.TipoFabrica;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the single DaoFactory that every facade shares, and one TransaccionFactory per
 * configuration file.
 */
public final class FactorySingleton {

	private static final DaoFactory daoFactory = DaoFactory.crearFabrica(TipoFabrica.JDBC);

	private static final Map<String, TransaccionFactory> fabricasTransacciones = new HashMap<>();

	private FactorySingleton() {
	}

	/**
	 * @return la fabrica de DAOs JDBC compartida.
	 */
	public static DaoFactory getDaoFactory() {
		return daoFactory;
	}

	/**
	 * @param archivoConfiguracion archivo de propiedades en el classpath con la conexion.
	 * @return la fabrica de transacciones de ese archivo.
	 */
	public static synchronized TransaccionFactory getTransaccionFactory(String archivoConfiguracion) {
		return fabricasTransacciones.computeIfAbsent(archivoConfiguracion, TransaccionFactory::new);
	}

}
