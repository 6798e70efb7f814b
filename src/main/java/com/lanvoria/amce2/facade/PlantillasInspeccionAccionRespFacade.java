/*
 * Wraps each operation on PlantillasInspeccionAccionResp records in its own transaction. A method
 * takes a new Transaccion, starts it, binds it to the DAO factory, fetches
 * PlantillasInspeccionAccionRespDao, makes one DAO call and finalizes. Any exception after the
 * transaction is obtained leads to a log entry, a rollback attempt and a new Exception with a
 * fixed message. Besides full listing, save, update and delete, one lookup filters by criteria
 * carried inside an entity passed in.
 */
package com.lanvoria.amce2.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.dao.PlantillasInspeccionAccionRespDao;
import com.lanvoria.amce2.entity.PlantillasInspeccionAccionResp;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PlantillasInspeccionAccionRespFacade {
    private static final Logger log = Logger.getLogger(PlantillasInspeccionAccionRespFacade.class);
    /**
     * Shared by all methods of the instance; setTransaccion rebinds it at the start of each call
     * before any DAO is fetched.
     */
    private DaoFactory fabricaDao = FactorySingleton.getDaoFactory();
    private TransaccionFactory fabricaTransacciones;

    /**
     * Selects the transaction factory for the given configuration file through FactorySingleton;
     * later calls draw each transaction from it.
     */
    public PlantillasInspeccionAccionRespFacade(String archivoConfiguracion) {
        fabricaTransacciones = FactorySingleton.getTransaccionFactory(archivoConfiguracion);
    }

    /**
     * Returns everything obtenerTodos yields, finalizing the transaction before the list leaves
     * the method.
     */
    public List<PlantillasInspeccionAccionResp> obtenerPlantillasInspeccionAccionResp(PlantillasInspeccionAccionResp plantillasInspeccionAccionResp) throws Exception {
		// Outside the try: if no transaction can be obtained, that exception propagates as is,
		// with nothing logged.
		Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            PlantillasInspeccionAccionRespDao plantillasInspeccionAccionRespDao = fabricaDao.getPlantillasInspeccionAccionRespDao(); 
            List<PlantillasInspeccionAccionResp> resultado = plantillasInspeccionAccionRespDao.obtenerTodos();
            // A failure here still lands in the catch below, so the read result is not returned.
            tx.finalizar();
            return resultado;
        } catch (Exception e) {
            String mensajeError = "No se obtuvo el registro";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener el registro");
                tx.rollback();
            } catch (Exception ex) {
                log.error("Fallo al hacer rollback al obtener el registro", ex);
            }
            // Callers receive only this fixed text; the original exception and its stack trace are
            // kept only in the log.
            throw new Exception(mensajeError);
        }
    }

    /**
     * Stores a new record through guardar; no value is returned, so success is known only by the
     * lack of an exception.
     */
    public void guardarPlantillasInspeccionAccionResp(PlantillasInspeccionAccionResp plantilla) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            PlantillasInspeccionAccionRespDao plantillasInspeccionAccionRespDao = fabricaDao.getPlantillasInspeccionAccionRespDao(); 
            plantillasInspeccionAccionRespDao.guardar(plantilla);
            tx.finalizar();
            return; 
        } catch (Exception e) {
            String mensajeError = "No se obtuvo el registro";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener el registro");
                // Rollback errors are caught and logged, so they do not replace the generic
                // exception thrown next.
                tx.rollback();
            } catch (Exception ex) {
                log.error("Fallo al hacer rollback al obtener el registro", ex);
            }
            throw new Exception(mensajeError);
        }
    }

    /**
     * Updates the record via modificar within one transaction begun and finished here.
     */
    public void modificarPlantillasInspeccionAccionResp(PlantillasInspeccionAccionResp plantilla) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            PlantillasInspeccionAccionRespDao plantillasInspeccionAccionRespDao = fabricaDao.getPlantillasInspeccionAccionRespDao(); 
            plantillasInspeccionAccionRespDao.modificar(plantilla);
            tx.finalizar();
            return; 
        } catch (Exception e) {
            String mensajeError = "No se obtuvo el registro";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener el registro");
                tx.rollback();
            } catch (Exception ex) {
                log.error("Fallo al hacer rollback al obtener el registro", ex);
            }
            throw new Exception(mensajeError);
        }
    }

    /**
     * Removes the record matching the given entity; the DAO decides how to identify it from the
     * entity's fields.
     */
    public void elminarPlantillasInspeccionAccionResp(PlantillasInspeccionAccionResp plantilla) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            PlantillasInspeccionAccionRespDao plantillasInspeccionAccionRespDao = fabricaDao.getPlantillasInspeccionAccionRespDao(); 
            plantillasInspeccionAccionRespDao.eliminar(plantilla);
            tx.finalizar();
            return; 
        } catch (Exception e) {
            String mensajeError = "No se obtuvo el registro";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener el registro");
                tx.rollback();
            } catch (Exception ex) {
                log.error("Fallo al hacer rollback al obtener el registro", ex);
            }
            throw new Exception(mensajeError);
        }
    }

    /**
     * The filter values travel inside the entity argument, and the DAO chooses which fields it
     * matches on; the list it returns replaces the empty one created first.
     */
    public List<PlantillasInspeccionAccionResp> obtenerPorIdPnpIdAccion(PlantillasInspeccionAccionResp plantillasInspeccionAccionResp) throws Exception {
        List<PlantillasInspeccionAccionResp> res = new ArrayList<>(0);
        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
        	tx.iniciar();
            fabricaDao.setTransaccion(tx);
            PlantillasInspeccionAccionRespDao plantillasInspeccionAccionRespDao = fabricaDao.getPlantillasInspeccionAccionRespDao();
            res = plantillasInspeccionAccionRespDao.obtenerPorIdPnpIdAccion(plantillasInspeccionAccionResp);
            tx.finalizar();
            return res;
        } catch (Exception e) {
            String mensajeError = "No se obtuvo el registro";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener el registro");
                tx.rollback();
            } catch (Exception ex) {
                log.error("Fallo al hacer rollback al obtener el registro", ex);
            }
            throw new Exception(mensajeError);
        }
	}
}
