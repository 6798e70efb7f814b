/*
 * Provides transactional create, read, update and delete for PlantillasInspeccionAccion records.
 * Every method obtains a Transaccion, starts it, binds it to the DAO factory, fetches
 * PlantillasInspeccionAccionDao, performs one DAO call and finalizes. An exception after the
 * transaction is obtained is logged, followed by a rollback attempt and a new Exception that
 * carries a fixed message. Reads come in two forms: the full list from obtenerTodos and a list
 * matched by a string id.
 */
package com.lanvoria.amce2.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.dao.PlantillasInspeccionAccionDao;
import com.lanvoria.amce2.entity.PlantillasInspeccionAccion;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PlantillasInspeccionAccionFacade {
    private static final Logger log = Logger.getLogger(PlantillasInspeccionAccionFacade.class);
    /**
     * Each method hands this factory its own transaction before requesting the DAO, so within a
     * call the DAO is fetched after that binding.
     */
    private DaoFactory fabricaDao = FactorySingleton.getDaoFactory();
    private TransaccionFactory fabricaTransacciones;

    /**
     * Stores the transaction factory chosen by FactorySingleton for the given configuration file;
     * no transaction is opened here.
     */
    public PlantillasInspeccionAccionFacade(String archivoConfiguracion) {
        fabricaTransacciones = FactorySingleton.getTransaccionFactory(archivoConfiguracion);
    }

    /**
     * Returns the complete list from obtenerTodos, read inside a transaction that is finalized
     * before the list is handed back.
     */
    public List<PlantillasInspeccionAccion> obtenerPlantillasInspeccionAccion(PlantillasInspeccionAccion plantillasInspeccionAccion) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            PlantillasInspeccionAccionDao plantillasInspeccionAccionDao = fabricaDao.getPlantillasInspeccionAccionDao(); 
            List<PlantillasInspeccionAccion> resultado = plantillasInspeccionAccionDao.obtenerTodos();
            // Should finalizar throw, the list already read is discarded and the generic exception
            // is thrown instead.
            tx.finalizar();
            return resultado;
        } catch (Exception e) {
            String mensajeError = "No se obtuvo el registro";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener el registro");
                // Runs even when iniciar was the call that failed, so rollback may be asked of a
                // transaction that never started; its own failure is logged and suppressed.
                tx.rollback();
            } catch (Exception ex) {
                log.error("Fallo al hacer rollback al obtener el registro", ex);
            }
            // No cause is chained, so the original exception is visible only in the log.
            throw new Exception(mensajeError);
        }
    }

    /**
     * Persists a new record through the DAO's guardar; it returns nothing, so only an exception
     * signals failure.
     */
    public void guardarPlantillasInspeccionAccion(PlantillasInspeccionAccion plantilla) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            PlantillasInspeccionAccionDao plantillasInspeccionAccionDao = fabricaDao.getPlantillasInspeccionAccionDao(); 
            plantillasInspeccionAccionDao.guardar(plantilla);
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
     * Updates the given record through modificar under the same single-transaction sequence.
     */
    public void modificarPlantillasInspeccionAccion(PlantillasInspeccionAccion plantilla) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            PlantillasInspeccionAccionDao plantillasInspeccionAccionDao = fabricaDao.getPlantillasInspeccionAccionDao(); 
            plantillasInspeccionAccionDao.modificar(plantilla);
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
     * Hands the entire entity to eliminar; the DAO decides which fields select the record removed.
     */
    public void elminarPlantillasInspeccionAccion(PlantillasInspeccionAccion plantilla) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            PlantillasInspeccionAccionDao plantillasInspeccionAccionDao = fabricaDao.getPlantillasInspeccionAccionDao(); 
            plantillasInspeccionAccionDao.eliminar(plantilla);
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
     * A single id may yield several records. The method returns the list from
     * obtenerPlantillasPorId, which replaces the empty list allocated first.
     */
    public List<PlantillasInspeccionAccion> obtenerPlantillasInspeccionAccionPorID(String id) throws Exception {
        List<PlantillasInspeccionAccion> plantillasInspeccionAccion = new ArrayList<>(0);
        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            PlantillasInspeccionAccionDao plantillasInspeccionAccionDao = fabricaDao.getPlantillasInspeccionAccionDao();
            plantillasInspeccionAccion = plantillasInspeccionAccionDao.obtenerPlantillasPorId(id);
            tx.finalizar();
            return plantillasInspeccionAccion;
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
