/*
 * Wraps the operations on ResultadosInspecciones records: listing, saving, modifying, deleting,
 * and finding one record by the key fields of a sample instance. Each method follows the same
 * steps: it gets a transaction, starts it, registers it on the DAO factory, obtains
 * ResultadosInspeccionesDao, delegates once and finalizes. On any exception in those steps, it
 * logs the error, tries to roll back, logs a failed rollback without rethrowing it, and throws a
 * plain Exception with a fixed message.
 */
package com.lanvoria.amce2.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.dao.ResultadosInspeccionesDao;
import com.lanvoria.amce2.entity.ResultadosInspecciones;

import java.util.List;

import org.apache.log4j.Logger;

public class ResultadosInspeccionesFacade {

	private static final Logger log = Logger.getLogger(ResultadosInspeccionesFacade.class);

	/**
	 * Shared handle from FactorySingleton; its transaction is replaced by every call through
	 * setTransaccion.
	 */
	private DaoFactory fabricaDao;
	
	private TransaccionFactory fabricaTransacciones;

	/**
	 * Both factories are fixed here, and every later method depends on them.
	 */
	public ResultadosInspeccionesFacade(String archivoConfiguracion) {
		fabricaDao = FactorySingleton.getDaoFactory();
		fabricaTransacciones = FactorySingleton.getTransaccionFactory(archivoConfiguracion);
	}
	
	/**
	 * Returns the query's records to the caller. A failed query surfaces as an exception.
	 */
	public List<ResultadosInspecciones> obtenerResultadosInspecciones(ResultadosInspecciones resultadosInspecciones) throws Exception {
		
		// Obtained outside the try, so an error from getTransaccion reaches the caller directly,
		// without logging or rollback.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			
			tx.iniciar();
			// Registering tx before getResultadosInspeccionesDao means the DAO is requested only
			// after the factory holds this call's transaction.
			fabricaDao.setTransaccion(tx);
			ResultadosInspeccionesDao resultadosInspeccionesDao = fabricaDao.getResultadosInspeccionesDao();
			
			// The list is returned exactly as obtenerTodos gives it; the facade neither copies nor
			// filters it.
			List<ResultadosInspecciones> resultado = resultadosInspeccionesDao.obtenerTodos();

			// finalizar is inside the try, so its failure also leads to the rollback path.
			tx.finalizar();
			return resultado;

		} catch (Exception e) {
			
			// Only this fixed text reaches the caller; the underlying exception is kept only in
			// the log output.
			String mensajeError = "No se obtuvo el registro";
			log.error(mensajeError, e);
			// Rollback errors are caught here so they cannot replace the exception thrown
			// afterwards.
			try {
				log.warn("Intentando hacer rollback al obtener el registro");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener el registro", exRollback);
			}
			throw new Exception(mensajeError);
			
		} 
		
	}
	
	public void guardarResultadosInspecciones(ResultadosInspecciones resultado) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			
			tx.iniciar();
			fabricaDao.setTransaccion(tx);
			ResultadosInspeccionesDao resultadosInspeccionesDao = fabricaDao.getResultadosInspeccionesDao();
			
			resultadosInspeccionesDao.guardar(resultado);
			
			tx.finalizar();
			return;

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
	
	public void modificarResultadosInspecciones(ResultadosInspecciones resultado) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			
			tx.iniciar();
			fabricaDao.setTransaccion(tx);
			ResultadosInspeccionesDao resultadosInspeccionesDao = fabricaDao.getResultadosInspeccionesDao();
			
			resultadosInspeccionesDao.modificar(resultado);

			tx.finalizar();
			return;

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
	
	/**
	 * Removes the record described by the given entity; the whole object, not a bare id, goes to
	 * the DAO's eliminar.
	 */
	public void elminarResultadosInspecciones(ResultadosInspecciones resultado) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			
			tx.iniciar();
			fabricaDao.setTransaccion(tx);
			ResultadosInspeccionesDao resultadosInspeccionesDao = fabricaDao.getResultadosInspeccionesDao();
			
			resultadosInspeccionesDao.eliminar(resultado);
			
			tx.finalizar();
			return;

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
	
	/**
	 * Finds a single record using key fields carried inside the given instance; the DAO method
	 * decides which of its fields it reads.
	 */
	public ResultadosInspecciones obtenerResultadosInspeccionesPorIdPnpIdAccion(ResultadosInspecciones instancia) throws Exception {
		
		ResultadosInspecciones resultado = new ResultadosInspecciones();
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		try {
			
			tx.iniciar();
			fabricaDao.setTransaccion(tx);
			ResultadosInspeccionesDao resultadosInspeccionesDao = fabricaDao.getResultadosInspeccionesDao();
			
			// If no record matches, the DAO decides what is returned.
			resultado = resultadosInspeccionesDao.obtenerPorIdPnpIdAccion(instancia);
			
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
