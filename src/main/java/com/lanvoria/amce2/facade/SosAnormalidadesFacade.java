/*
 * Offers transactional access to SosAnormalidades records: list all, insert, update, delete by
 * String id and fetch by String id. Each method draws a new Transaccion, starts it and passes it
 * to the DAO factory. It then gets SosAnormalidadesDao and performs one DAO call before
 * finalizing. Any exception raised after the transaction is obtained ends in an error log, a
 * rollback attempt and a new Exception with a fixed message, so callers never see the original
 * exception type.
 */
package com.lanvoria.amce2.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.dao.SosAnormalidadesDao;
import com.lanvoria.amce2.entity.SosAnormalidades;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class SosAnormalidadesFacade {

	private static final Logger log = Logger.getLogger(SosAnormalidadesFacade.class);

	/**
	 * From FactorySingleton; setTransaccion is called on it at the start of every method, so it
	 * carries the transaction of the latest call.
	 */
	private DaoFactory fabricaDao;
	
	private TransaccionFactory fabricaTransacciones;

	/**
	 * Only the transaction factory is configured from archivoConfiguracion.
	 */
	public SosAnormalidadesFacade(String archivoConfiguracion) {
		fabricaDao = FactorySingleton.getDaoFactory();
		fabricaTransacciones = FactorySingleton.getTransaccionFactory(archivoConfiguracion);
	}
	
	public List<SosAnormalidades> obtenerSosAnormalidades() throws Exception{
		
		List<SosAnormalidades> resultado = new ArrayList<SosAnormalidades>();
		// Acquired before the try, so a failure to obtain it escapes without the rollback handling
		// below.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		try {
			
			tx.iniciar();
			// The factory must hold tx before getSosAnormalidadesDao is called, so the DAO is
			// obtained within this transaction's setup.
			fabricaDao.setTransaccion(tx);
			SosAnormalidadesDao sosAnormalidadesDao = fabricaDao.getSosAnormalidadesDao();
			
			resultado = sosAnormalidadesDao.obtenerTodos();
			
			// Because finalizar is inside the try, a failure while finalizing is also followed by
			// a rollback attempt.
			tx.finalizar();
			return resultado;

		} catch (Exception e) {
			
			// The thrown exception holds just this message; the cause is passed only to log.error.
			String mensajeError = "No se obtuvo el registro";
			log.error(mensajeError, e);
			// A failing rollback is logged and ignored, so the exception below is always the one
			// thrown.
			try {
				log.warn("Intentando hacer rollback al obtener el registro");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener el registro", exRollback);
			}
			throw new Exception(mensajeError);
			
		}
	}
	
	public void guardarSosAnormalidades(SosAnormalidades sosAnormalidades) throws Exception{
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		try {
			
			tx.iniciar();
			fabricaDao.setTransaccion(tx);
			SosAnormalidadesDao sosAnormalidadesDao = fabricaDao.getSosAnormalidadesDao();
			
			sosAnormalidadesDao.guardar(sosAnormalidades);
			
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
	
	public void modificarSosAnormalidades(SosAnormalidades sosAnormalidades) throws Exception{
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		try {
			
			tx.iniciar();
			fabricaDao.setTransaccion(tx);
			SosAnormalidadesDao sosAnormalidadesDao = fabricaDao.getSosAnormalidadesDao();
			
			sosAnormalidadesDao.modificar(sosAnormalidades);
			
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
	 * Deletes by String id, the same key type that obtenerSosAnormalidadesPorId accepts.
	 */
	public void eliminarSosAnormalidades(String id) throws Exception{
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		try {
			
			tx.iniciar();
			fabricaDao.setTransaccion(tx);
			SosAnormalidadesDao sosAnormalidadesDao = fabricaDao.getSosAnormalidadesDao();
			
			sosAnormalidadesDao.eliminar(id);
			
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
	 * The parameter is forwarded as the id to obtenerPorId; the DAO decides what is returned when
	 * nothing matches.
	 */
	public SosAnormalidades obtenerSosAnormalidadesPorId(String anormalidad) throws Exception{
		
		SosAnormalidades resultado = new SosAnormalidades();
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		try {
			
			tx.iniciar();
			fabricaDao.setTransaccion(tx);
			SosAnormalidadesDao sosAnormalidadesDao = fabricaDao.getSosAnormalidadesDao();
			
			resultado = sosAnormalidadesDao.obtenerPorId(anormalidad);
			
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
