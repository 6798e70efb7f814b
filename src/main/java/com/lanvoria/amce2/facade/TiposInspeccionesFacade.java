/*
 * Each public method runs one DAO operation on inspection types inside its own transaction from
 * the transaction factory. The sequence is fixed: get a transaction, start it, hand it to the DAO
 * factory, fetch the DAO, run the call, then finalize. Any exception from start through finalize
 * triggers a rollback attempt and is logged with its cause. It is then replaced by a new Exception
 * carrying only a fixed message. Both factories are looked up once in the constructor and reused
 * by every call.
 */
package com.lanvoria.amce2.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.dao.TiposInspeccionesDao;
import com.lanvoria.amce2.entity.TiposInspecciones;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class TiposInspeccionesFacade {
	
	private static final Logger log = Logger.getLogger(TiposInspeccionesFacade.class);
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;
	
	/**
	 * The configuration file name is used only for the transaction factory lookup; the DAO factory
	 * lookup takes no argument.
	 */
	public TiposInspeccionesFacade( String archivoConfiguracion){
		fabricaDao = FactorySingleton.getDaoFactory();
		fabricaTransacciones  = FactorySingleton.getTransaccionFactory(archivoConfiguracion);
	}
	
	public List<TiposInspecciones> obtenerTiposInspecciones() throws Exception{
		
		List<TiposInspecciones> resultado = new ArrayList<TiposInspecciones>();
		// Obtained before the try so the catch block can roll back this same transaction.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		try {
			tx.iniciar();
			// The transaction is set before the DAO is requested on the next step, so the DAO is
			// fetched while the factory holds this transaction.
			fabricaDao.setTransaccion( tx );
			
			TiposInspeccionesDao tiposInspeccionDao = fabricaDao.getTiposInspeccionesDao(); 
			// The empty list created above is replaced by the DAO result. On failure the method
			// throws, so that empty list is never returned.
			resultado = tiposInspeccionDao.obtenerTodos();
			// Finalizing is inside the try, so a failure while finishing also reaches the rollback
			// branch.
			tx.finalizar();
			
		} catch (Exception e ) {
			String mensajeError = "No se obtuvo el registro"; 
			log.error(mensajeError, e);
			
			try {
				log.warn("Intentando hacer rollback al obtener el registro");
				// A failed rollback is only logged, so the exception thrown below is still what
				// the caller sees.
				tx.rollback(); 
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener el registro", exRollback);
			}
			// The caller gets a new Exception with only this message; the original cause is
			// recorded only in the log, not chained.
			throw new Exception(mensajeError);
		}
		
		return resultado;
	}
	
	public void guardarTiposInspecciones(TiposInspecciones tiposInspecciones) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			tx.iniciar();
			fabricaDao.setTransaccion( tx );

			TiposInspeccionesDao tiposInspeccionDao = fabricaDao.getTiposInspeccionesDao();
			// Follows the same transaction sequence as the reads, and on failure the caller
			// receives the same fixed message used by the read methods.
			tiposInspeccionDao.guardar(tiposInspecciones);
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
	
	public void modificarTiposInspecciones(TiposInspecciones tiposInspecciones) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			tx.iniciar();
			fabricaDao.setTransaccion( tx );
			
			TiposInspeccionesDao tiposInspeccionDao = fabricaDao.getTiposInspeccionesDao();
			tiposInspeccionDao.modificar(tiposInspecciones);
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
	
	public void eliminarTiposInspecciones(String idTiposInspecciones) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			tx.iniciar();
			fabricaDao.setTransaccion( tx );

			TiposInspeccionesDao tiposInspeccionDao = fabricaDao.getTiposInspeccionesDao();
			// The id string is passed to the DAO unchanged, with no null or blank check at this
			// level.
			tiposInspeccionDao.eliminar(idTiposInspecciones);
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
	
	public TiposInspecciones obtenerTiposInspeccionesPorId(String id) throws Exception {

		TiposInspecciones resultado = new TiposInspecciones();
		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			tx.iniciar();
			fabricaDao.setTransaccion( tx );

			TiposInspeccionesDao tiposInspeccionDao = fabricaDao.getTiposInspeccionesDao();
			// The fresh entity created above is never returned: the method either returns the DAO
			// result or throws.
			resultado = tiposInspeccionDao.obtenerPorId(id);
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
