/*
 * Each public method wraps one DAO operation on response types in its own transaction, following a
 * fixed order. A transaction is obtained and started, then bound to the DAO factory. The DAO is
 * fetched and called, and the transaction is finalized. On any exception the transaction is rolled
 * back if possible, the cause is logged, and a new Exception with a fixed message is thrown
 * instead. obtenerTiposRespuestas is overloaded: with no argument it returns every record, and
 * with a String id it returns one.
 */
package com.lanvoria.amce2.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.dao.TiposRespuestasDao;
import com.lanvoria.amce2.entity.TiposRespuestas;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class TiposRespuestasFacade {

	private static final Logger log = Logger.getLogger(TiposRespuestasFacade.class);
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;

	/**
	 * Both factories come from static lookups and are kept for the life of the instance; only the
	 * transaction factory lookup uses the configuration file name.
	 */
	public TiposRespuestasFacade( String archivoConfiguracion) {
		fabricaDao = FactorySingleton.getDaoFactory();
		fabricaTransacciones = FactorySingleton.getTransaccionFactory(archivoConfiguracion);
	}

	public List<TiposRespuestas> obtenerTiposRespuestas() throws Exception {
		
		List<TiposRespuestas> resultado = new ArrayList<TiposRespuestas>();
		// Declared outside the try so the rollback in the catch block acts on the transaction that
		// was started.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		try {
			tx.iniciar();
			// Binding must precede the DAO lookup on the next line so the DAO is requested after
			// the factory holds this transaction.
			fabricaDao.setTransaccion( tx );
			
			TiposRespuestasDao tiposRespuestasDao = fabricaDao.getTiposRespuestasDao();
			// The initial empty list is overwritten here; the failure path throws, so callers
			// never receive that placeholder.
			resultado = tiposRespuestasDao.obtenerTodos();
			tx.finalizar();
			
		} catch (Exception e ) {
			String mensajeError = "No se obtuvo el registro"; 
			log.error(mensajeError, e);
			
			try {
				log.warn("Intentando hacer rollback al obtener el registro");
				// If the rollback itself fails, that error is logged and swallowed so it does not
				// replace the exception thrown next.
				tx.rollback(); 
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener el registro", exRollback);
			}
			// Only this fixed message reaches the caller; the original exception is available only
			// in the log.
			throw new Exception(mensajeError);
		}
		
		return resultado;
	}

	public void guardarTiposRespuestas(TiposRespuestas tipo) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			tx.iniciar();
			fabricaDao.setTransaccion( tx );

			TiposRespuestasDao tiposRespuestasDao = fabricaDao.getTiposRespuestasDao();
			// Writes use the same transaction steps and the same fixed error message as the reads.
			tiposRespuestasDao.guardar(tipo);
			tx.finalizar();
			
		} catch (Exception e ) {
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

	public void modificarTiposRespuestas(TiposRespuestas tipo) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			tx.iniciar();
			fabricaDao.setTransaccion( tx );

			TiposRespuestasDao tiposRespuestasDao = fabricaDao.getTiposRespuestasDao();
			tiposRespuestasDao.modificar(tipo);
			tx.finalizar();
			
		} catch (Exception e ) {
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
	 * This id is an Integer while the single-record read takes a String id; each is passed to the
	 * DAO unchanged.
	 */
	public void eliminarTiposRespuestas(Integer idTipoRespuesta) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			tx.iniciar();
			fabricaDao.setTransaccion( tx );
			
			TiposRespuestasDao tiposRespuestasDao = fabricaDao.getTiposRespuestasDao();
			tiposRespuestasDao.eliminar(idTipoRespuesta);
			tx.finalizar();
			
		} catch (Exception e ) {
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

	public TiposRespuestas obtenerTiposRespuestas(String idTipoRespuesta) throws Exception {

		TiposRespuestas resultado = new TiposRespuestas();
		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			tx.iniciar();
			fabricaDao.setTransaccion( tx);
			
			TiposRespuestasDao tiposRespuestasDao = fabricaDao.getTiposRespuestasDao(); 
			// The placeholder entity created above is discarded: the DAO result is returned, or
			// the method throws.
			resultado = tiposRespuestasDao.obtenerPorId(idTipoRespuesta);
			tx.finalizar();
			
		} catch (Exception e ) {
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
		
		return resultado;
	}
	

}
