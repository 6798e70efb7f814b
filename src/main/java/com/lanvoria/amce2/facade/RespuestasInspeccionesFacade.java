/*
 * Provides list, insert, update, delete and lookup-by-id operations for RespuestasInspecciones
 * records, and runs each one in its own transaction. Every public method takes a new Transaccion
 * from fabricaTransacciones and starts it. It then hands the transaction to fabricaDao, fetches
 * the RespuestasInspeccionesDao, makes exactly one DAO call and finalizes. If anything in that
 * block throws, the method logs the cause, attempts a rollback and throws a new Exception that
 * carries only a fixed message.
 */
package com.lanvoria.amce2.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.dao.RespuestasInspeccionesDao;
import com.lanvoria.amce2.entity.RespuestasInspecciones;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class RespuestasInspeccionesFacade {

	private static final Logger log = Logger.getLogger(RespuestasInspeccionesFacade.class);

	/**
	 * Comes from FactorySingleton, and every method calls setTransaccion on it before asking for a
	 * DAO, so the factory's current transaction changes on each call.
	 */
	private DaoFactory fabricaDao;
	
	private TransaccionFactory fabricaTransacciones;

	/**
	 * archivoConfiguracion reaches only the transaction factory; the DAO factory is fetched
	 * without it.
	 */
	public RespuestasInspeccionesFacade(String archivoConfiguracion) {
		fabricaDao = FactorySingleton.getDaoFactory();
		fabricaTransacciones = FactorySingleton.getTransaccionFactory(archivoConfiguracion);
	}
	
	public List<RespuestasInspecciones> obtenerRespuestasInspecciones() throws Exception {
		
		List<RespuestasInspecciones> resultado = new ArrayList<RespuestasInspecciones>();

		// getTransaccion runs before the try, so a failure here propagates unchanged: nothing is
		// logged and no rollback is attempted.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			
			tx.iniciar();
			// The transaction is set on the factory before the DAO is requested, so the DAO is
			// obtained only once tx is in place; keep this order in any new operation.
			fabricaDao.setTransaccion(tx);
			RespuestasInspeccionesDao respuestasInspeccionesDao = fabricaDao.getRespuestasInspeccionesDao();
			
			resultado = respuestasInspeccionesDao.obtenerTodos();
			
			// finalizar sits inside the try, so if it throws, the catch block still runs and tries
			// a rollback.
			tx.finalizar();
			return resultado;

		} catch (Exception e) {
			
			// The caller receives a new Exception with only this text; the original cause is
			// written to the log at error level but is not attached to the thrown exception.
			String mensajeError = "No se obtuvo el registro";
			log.error(mensajeError, e);
			// A rollback failure is logged and swallowed, so the exception thrown below is still
			// the one the caller sees.
			try {
				log.warn("Intentando hacer rollback al obtener el registro");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener el registro", exRollback);
			}
			throw new Exception(mensajeError);
			
		} 
		
	}
	
	public void guardarRespuestasInspecciones(RespuestasInspecciones respuestasInspecciones) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			
			tx.iniciar();
			fabricaDao.setTransaccion(tx);
			RespuestasInspeccionesDao respuestasInspeccionesDao = fabricaDao.getRespuestasInspeccionesDao();
			
			respuestasInspeccionesDao.guardar(respuestasInspecciones);			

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
	
	public void modificarRespuestasInspecciones(RespuestasInspecciones respuestasInspecciones) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			
			tx.iniciar();
			fabricaDao.setTransaccion(tx);
			RespuestasInspeccionesDao respuestasInspeccionesDao = fabricaDao.getRespuestasInspeccionesDao();
			
			respuestasInspeccionesDao.modificar(respuestasInspecciones);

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
	 * Deletion takes an Integer id while lookup takes a String id; each is passed to the DAO
	 * unchanged.
	 */
	public void eliminarRespuestasInspecciones(Integer id) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			
			tx.iniciar();
			fabricaDao.setTransaccion(tx);
			RespuestasInspeccionesDao respuestasInspeccionesDao = fabricaDao.getRespuestasInspeccionesDao();

			respuestasInspeccionesDao.eliminar(id);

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
	 * Returns whatever obtenerPorId yields for the id; the DAO decides what happens when no row
	 * matches.
	 */
	public RespuestasInspecciones obtenerRespuestasInspeccionesPorID(String id) throws Exception {
		
		RespuestasInspecciones resultado = new RespuestasInspecciones();
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		try {
			
			tx.iniciar();
			fabricaDao.setTransaccion(tx);
			RespuestasInspeccionesDao respuestasInspeccionesDao = fabricaDao.getRespuestasInspeccionesDao();
			
			resultado = respuestasInspeccionesDao.obtenerPorId(id);
			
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
