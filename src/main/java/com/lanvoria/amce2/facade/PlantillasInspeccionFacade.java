/*
 * Exposes transactional operations on inspection templates (PlantillasInspeccion): listing all,
 * saving with or without a returned Integer, updating, deleting by an Integer id, fetching one by
 * string id, and looking up an Integer through fields of a given entity. Each method obtains a new
 * Transaccion, starts it, binds it to the DAO factory, fetches PlantillasInspeccionDao, makes one
 * DAO call and finalizes before returning. When anything after obtaining the transaction throws,
 * the error is logged, a rollback is attempted, and a new Exception with a fixed message replaces
 * the original.
 */
package com.lanvoria.amce2.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.dao.PlantillasInspeccionDao;
import com.lanvoria.amce2.entity.PlantillasInspeccion;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PlantillasInspeccionFacade {
    private static final Logger log = Logger.getLogger(PlantillasInspeccionFacade.class);

    /**
     * Receives each call's transaction via setTransaccion immediately before the DAO is fetched
     * from it.
     */
    private DaoFactory fabricaDao = FactorySingleton.getDaoFactory();
    private TransaccionFactory fabricaTransacciones;

    /**
     * Resolves the transaction factory for the named configuration file once; every method takes
     * its transactions from that factory.
     */
    public PlantillasInspeccionFacade(String archivoConfiguracion) {
        fabricaTransacciones = FactorySingleton.getTransaccionFactory(archivoConfiguracion);
    }

    /**
     * Returns the list from obtenerTodos, which replaces the empty list created first.
     */
    public List<PlantillasInspeccion> obtenerPlantillasInspeccion() throws Exception {
        List<PlantillasInspeccion> resultado = new ArrayList<>();

		// Obtained before the try, so a failure here is neither logged nor followed by a rollback.
		Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            PlantillasInspeccionDao plantillasInspeccionDao = fabricaDao.getPlantillasInspeccionDao(); 
            resultado = plantillasInspeccionDao.obtenerTodos();
            // If finalizar throws, the catch block runs and the list already read is not returned.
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
            throw new Exception(mensajeError);
        }
    }

    /**
     * Persists the template without reporting anything back; funcionGuardarPlantillasInspeccion is
     * the variant that hands the DAO's Integer to the caller.
     */
    public void guardarPlantillasInspeccion(PlantillasInspeccion plantilla) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            PlantillasInspeccionDao plantillasInspeccionDao = fabricaDao.getPlantillasInspeccionDao(); 
            plantillasInspeccionDao.guardar(plantilla);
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
     * Like guardarPlantillasInspeccion, but returns the Integer from the DAO's funcionGuardar,
     * stored as idPlantilla; the caller receives it only if finalizar also succeeds.
     */
    public Integer funcionGuardarPlantillasInspeccion(PlantillasInspeccion plantilla) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            PlantillasInspeccionDao plantillasInspeccionDao = fabricaDao.getPlantillasInspeccionDao(); 
            Integer idPlantilla = plantillasInspeccionDao.funcionGuardar(plantilla);
            tx.finalizar();
            return idPlantilla;
        } catch (Exception e) {
            String mensajeError = "No se obtuvo el registro";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener el registro");
                // Reached even when iniciar failed, so rollback may run on a transaction that
                // never started; its own failure is only logged.
                tx.rollback();
            } catch (Exception ex) {
                log.error("Fallo al hacer rollback al obtener el registro", ex);
            }
            // The generic message replaces the cause, so the original error must be looked up in
            // the log.
            throw new Exception(mensajeError);
        }
    }

    /**
     * Updates the template via modificar in a transaction started and finished within this call.
     */
    public void modificarPlantillasInspeccion(PlantillasInspeccion plantilla) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            PlantillasInspeccionDao plantillasInspeccionDao = fabricaDao.getPlantillasInspeccionDao(); 
            plantillasInspeccionDao.modificar(plantilla);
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
     * Unlike the other delete methods in these facades, this one takes only an Integer id and
     * passes it straight to eliminar.
     */
    public void elminarPlantillasInspeccion(Integer idPlantillaInspeccion) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            PlantillasInspeccionDao plantillasInspeccionDao = fabricaDao.getPlantillasInspeccionDao(); 
            plantillasInspeccionDao.eliminar(idPlantillaInspeccion);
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
     * Returns the DAO's result for the string id; the new PlantillasInspeccion made first is
     * overwritten, so a null from obtenerPorId reaches the caller as null.
     */
    public PlantillasInspeccion obtenerPlantillasInspeccionPorID(String id) throws Exception {
        PlantillasInspeccion plantillasInspeccion = new PlantillasInspeccion();
        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            PlantillasInspeccionDao plantillasInspeccionDao = fabricaDao.getPlantillasInspeccionDao();
            plantillasInspeccion = plantillasInspeccionDao.obtenerPorId(id);
            tx.finalizar();
            return plantillasInspeccion;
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
     * Passes the whole entity to obtenerIDPLTINPbyIdCmpsAnmld and returns its Integer unchanged,
     * null included; the DAO decides which fields drive the lookup.
     */
    public Integer obtenerIdPlantillasInspeccionbyIdCmpsAnmld(PlantillasInspeccion plantillasInspeccionAccion) throws Exception {
        Integer resultado = null;

		Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            PlantillasInspeccionDao plantillasInspeccionDao = fabricaDao.getPlantillasInspeccionDao(); 
            resultado = plantillasInspeccionDao.obtenerIDPLTINPbyIdCmpsAnmld(plantillasInspeccionAccion);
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
            throw new Exception(mensajeError);
        }
    }
}
