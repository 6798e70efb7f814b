/*
 * Looks up Tecnicos records by one String parameter inside a transaction. The method starts a
 * transaction, hands it to the DAO factory, queries TecnicosDao, and finalizes. On failure, it
 * logs the error, attempts a rollback, and throws a new Exception carrying a fixed message.
 */
package com.lanvoria.amce2.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.dao.TecnicosDao;
import com.lanvoria.amce2.entity.Tecnicos;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class TecnicosFacade {
	
	private static final Logger log = Logger.getLogger(TecnicosFacade.class);

	private DaoFactory fabricaDao;

	private TransaccionFactory fabricaTransacciones;

	public TecnicosFacade(String archivoConfiguracion) {
		fabricaDao = FactorySingleton.getDaoFactory();
		fabricaTransacciones = FactorySingleton.getTransaccionFactory(archivoConfiguracion);
	}

	/**
	 * The parameter is passed unchanged to obtenerTecnicos; the DAO decides how it filters the
	 * records.
	 */
	public List<Tecnicos> obtenerTecnico(String parametro) throws Exception {

		List<Tecnicos> resultado = new ArrayList<Tecnicos>();

		// Taken before the try, so errors from getTransaccion propagate without rollback.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			 
			tx.iniciar();
			// The factory gets tx before getTecnicosDao, so the DAO is obtained after the
			// transaction is set.
			fabricaDao.setTransaccion(tx);
			TecnicosDao tecnicosDao = fabricaDao.getTecnicosDao();
			
			resultado = tecnicosDao.obtenerTecnicos(parametro);
			
			tx.finalizar();
			return resultado;

		} catch (Exception e) {
			
			String mensajeError = "No se obtuvo el registro";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener el registro");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener el registro", exRollback);
			}
			throw new Exception(mensajeError);
			
		}
		
	}
	
}
