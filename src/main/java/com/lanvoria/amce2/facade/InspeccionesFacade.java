/*
 * Exposes operations on inspection records, each run in a fresh transaction. Every method starts a
 * new Transaccion, binds it to the DAO factory, gets the inspections DAO, makes exactly one call,
 * and then calls finalizar. Besides listing, saving, modifying and deleting, the class offers a
 * save that returns an Integer from the DAO. It also offers three queries that return DTOs: one by
 * a parameter DTO, one by workplace id and one by id. Failures are logged with their cause, a
 * rollback is attempted, and a new Exception is thrown whose message depends on the operation.
 */
package com.lanvoria.amce2.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.dao.InspeccionesDao;
import com.lanvoria.amce2.dto.GetInpByIdSDto;
import com.lanvoria.amce2.dto.GetInpByIdStatusInspDto;
import com.lanvoria.amce2.dto.ParametrosObtenerPorIdStatusInspeccionDto;
import com.lanvoria.amce2.entity.Inspecciones;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class InspeccionesFacade {
    
    /**
     * Static logger; it is the only record of the original exception, because callers get a new
     * Exception without the cause.
     */
    private static final Logger log = Logger.getLogger(InspeccionesFacade.class);

    /**
     * DAO source shared by all methods of the instance; each call sets its own transaction on it
     * before getting the DAO.
     */
    private DaoFactory fabricaDao;
    /**
     * Provides a new Transaccion per call, configured from the file name given to the constructor.
     */
    private TransaccionFactory fabricaTransacciones;

    /**
     * The configuration file name is passed only to the transaction factory; the DAO factory is
     * fetched without it.
     */
    public InspeccionesFacade(String archivoConfiguracion) {
        this.fabricaDao = FactorySingleton.getDaoFactory();
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactory(archivoConfiguracion);
    }

    /**
     * Returns the DAO's obtenerTodos list within one transaction; the list comes back only after
     * finalizar succeeds.
     */
    public List<Inspecciones> obtenerInspecciones(Inspecciones inspecciones) throws Exception {

        // Outside the try, so if obtaining the transaction fails, the exception propagates
        // unchanged with no rollback.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            // Must precede getInspeccionesDao so the DAO the factory returns uses this
            // transaction.
            fabricaDao.setTransaccion(tx);
            InspeccionesDao inspeccionesDao = fabricaDao.getInspeccionesDao();
            List<Inspecciones> resultado = inspeccionesDao.obtenerTodos();
            // If finalizar throws, control falls into the catch and a rollback is attempted.
            tx.finalizar();
            return resultado;
        } catch (Exception e) {
            String mensajeError = "No se obtuvo el registro";
            log.error(mensajeError, e);
            // A failed rollback is logged and suppressed, so the caller always sees the exception
            // built from mensajeError.
            try {
                log.warn("Intentando hacer rollback al obtener el registro");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al obtener el registro", exRollback);
            }
            // Only the message is propagated; the root cause is in the log above.
            throw new Exception(mensajeError);
        }
    }

    /**
     * Stores the inspection through the DAO's guardar in its own transaction; on failure the
     * caller gets the save-specific message.
     */
    public void guardarInspecciones(Inspecciones inspeccion) throws Exception {

        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            InspeccionesDao inspeccionesDao = fabricaDao.getInspeccionesDao();
            inspeccionesDao.guardar(inspeccion);
            tx.finalizar();
            return;
        } catch (Exception e) {
            // The messages differ by operation here, so callers can tell from the text which kind
            // of call failed.
            String mensajeError = "No se guardo el registro";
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
     * Like guardarInspecciones, but it calls the DAO's funcionGuardar and returns the Integer that
     * call yields.
     */
    public Integer funcionGuardarInspecciones(Inspecciones inspeccion) throws Exception {

        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            InspeccionesDao inspeccionesDao = fabricaDao.getInspeccionesDao();
            // The Integer is returned only after finalizar completes; if finishing throws, the
            // caller gets an exception instead of the value.
            Integer idInspeccion = inspeccionesDao.funcionGuardar(inspeccion);
            tx.finalizar();
            return idInspeccion;
        } catch (Exception e) {
            String mensajeError = "No se guardar el registro";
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
     * Updates the inspection through the DAO's modificar within a single transaction.
     */
    public void modificarInspecciones(Inspecciones inspeccion) throws Exception {

        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            InspeccionesDao inspeccionDao = fabricaDao.getInspeccionesDao();
            inspeccionDao.modificar(inspeccion);
            tx.finalizar();
            return;
        } catch (Exception e) {
            String mensajeError = "No se modificó el registro";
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
     * Deletes the inspection through the DAO's eliminar within a single transaction.
     */
    public void elminarInspecciones(Inspecciones inspeccion) throws Exception {

        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            InspeccionesDao inspeccionDao = fabricaDao.getInspeccionesDao();
            inspeccionDao.eliminar(inspeccion);
            tx.finalizar();
            return;
        } catch (Exception e) {
            String mensajeError = "No se eliminar el registro";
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
     * Runs the DAO's obtenerPorIdStatusInspeccion with the parameter DTO as given and returns its
     * list of GetInpByIdStatusInspDto.
     */
    public List<GetInpByIdStatusInspDto> obtenerPorIdStatusInspeccion(ParametrosObtenerPorIdStatusInspeccionDto instancia) throws Exception {
        
        // Replaced by the DAO result on success, and the method throws on failure, so this empty
        // list is never what the caller receives.
        List<GetInpByIdStatusInspDto> resultado = new ArrayList<>();
        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            InspeccionesDao inspeccionesDao = fabricaDao.getInspeccionesDao();
            resultado = inspeccionesDao.obtenerPorIdStatusInspeccion(instancia);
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

    /**
     * Returns the DAO's list for the given workplace id, using the same DTO type as the status
     * query.
     */
    public List<GetInpByIdStatusInspDto> obtenerPorIdLugarTrabajo(Integer idLugarTrabajo) throws Exception {
        
        List<GetInpByIdStatusInspDto> resultado = new ArrayList<>();
        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            InspeccionesDao inspeccionesDao = fabricaDao.getInspeccionesDao();
            // The id is forwarded as is; any handling of a null id is left to the DAO.
            resultado = inspeccionesDao.obtenerPorIdLugarTrabajo(idLugarTrabajo);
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
    
    /**
     * Fetches one GetInpByIdSDto by id through the DAO's obtenerInpPorId, without presetting a
     * default result.
     */
    public GetInpByIdSDto obtenerPorId(Integer id) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            InspeccionesDao inspeccionesDao = fabricaDao.getInspeccionesDao();
            // The DAO's value is returned as is, so a null from the DAO would reach the caller.
            GetInpByIdSDto resultado = inspeccionesDao.obtenerInpPorId(id);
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
            // Uses the same fixed message as the other lookups, so a failure here cannot be told
            // apart from them by its text alone.
            throw new Exception(mensajeError);
        }
    }

}
