/*
 * Manages StatusInspecciones records through one transaction per operation: listing, inserting,
 * updating, deleting by Integer id and reading by String id. A call takes a transaction from
 * fabricaTransacciones, starts it, sets it on fabricaDao, retrieves StatusInspeccionesDao, runs a
 * single DAO method and finalizes. Any exception after the transaction is acquired is logged. A
 * rollback is then attempted, and the caller gets a new Exception with a fixed message and no
 * attached cause.
 */
package com.lanvoria.amce2.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.dao.StatusInspeccionesDao;
import com.lanvoria.amce2.entity.StatusInspecciones;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class StatusInspeccionesFacade {
	
	private static final Logger log = Logger.getLogger(StatusInspeccionesFacade.class);

	/**
	 * Obtained from FactorySingleton; each method overwrites its transaction with setTransaccion
	 * before getting the DAO.
	 */
	private DaoFactory fabricaDao;
	
	private TransaccionFactory fabricaTransacciones;

	/**
	 * archivoConfiguracion configures the transaction factory only.
	 */
	public StatusInspeccionesFacade(String archivoConfiguracion) {
		fabricaDao = FactorySingleton.getDaoFactory();
		fabricaTransacciones = FactorySingleton.getTransaccionFactory(archivoConfiguracion);
	}

	public List<StatusInspecciones> obtenerStatusInspecciones() throws Exception {
		
		List<StatusInspecciones> resultado = new ArrayList<StatusInspecciones>();

		// Outside the try, so if getTransaccion fails, the error propagates directly with no log
		// entry or rollback.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			
			tx.iniciar();
			// Setting tx before calling getStatusInspeccionesDao ensures the DAO is fetched only
			// after the factory has this call's transaction.
			fabricaDao.setTransaccion(tx);
			StatusInspeccionesDao statusInspeccionesDao = fabricaDao.getStatusInspeccionesDao();
			
			resultado = statusInspeccionesDao.obtenerTodos();
			
			// A failure in finalizar falls into the catch and triggers a rollback attempt.
			tx.finalizar();
			return resultado;

		} catch (Exception e) {
			
			// Callers see only this text; the original exception and its stack trace exist only in
			// the log.
			String mensajeError = "No se obtuvo el registro";
			log.error(mensajeError, e);
			// Rollback exceptions are caught so the fixed-message exception is still thrown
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

	public void guardarStatusInspecciones(StatusInspecciones statusInspecciones) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			
			tx.iniciar();
			fabricaDao.setTransaccion(tx);
			StatusInspeccionesDao statusInspeccionesDao = fabricaDao.getStatusInspeccionesDao();
			
			statusInspeccionesDao.guardar(statusInspecciones);
			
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
		
	public void modificarStatusInspecciones(StatusInspecciones statusInspecciones) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			
			tx.iniciar();
			fabricaDao.setTransaccion(tx);
			StatusInspeccionesDao statusInspeccionesDao = fabricaDao.getStatusInspeccionesDao();
			
			statusInspeccionesDao.modificar(statusInspecciones);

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
	 * The Integer id goes to the DAO as is, while obtenerStatusInspeccionesPorId expects a String.
	 */
	public void eliminarStatusInspecciones(Integer id) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			
			tx.iniciar();
			fabricaDao.setTransaccion(tx);
			StatusInspeccionesDao statusInspeccionesDao = fabricaDao.getStatusInspeccionesDao();

			statusInspeccionesDao.eliminar(id);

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
	
	public StatusInspecciones obtenerStatusInspeccionesPorId(String id) throws Exception {
		
		StatusInspecciones resultado = new StatusInspecciones();
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		try {
			
			tx.iniciar();
			fabricaDao.setTransaccion(tx);
			StatusInspeccionesDao statusInspeccionesDao = fabricaDao.getStatusInspeccionesDao();
			
			// The DAO's obtenerPorId decides the result when the id matches no record.
			resultado = statusInspeccionesDao.obtenerPorId(id);
			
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
