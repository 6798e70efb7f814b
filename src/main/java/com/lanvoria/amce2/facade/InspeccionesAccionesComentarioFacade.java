/*
 * Wraps each DAO operation on InspeccionesAccionesComentario records in a transaction of its own.
 * Every method follows the same sequence: take a new Transaccion, start it, bind it to the DAO
 * factory, get the DAO, make one call, then call finalizar. The listing, saving, modifying and
 * deleting methods mirror the other facades. The lookup by instance returns a single object
 * instead of a list. Errors are logged with their cause, a rollback is attempted, and a plain
 * Exception with a fixed message is rethrown.
 */
package com.lanvoria.amce2.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.dao.InspeccionesAccionesComentarioDao;
import com.lanvoria.amce2.entity.InspeccionesAccionesComentario;

import java.util.List;

import org.apache.log4j.Logger;

public class InspeccionesAccionesComentarioFacade {

    /**
     * Static logger that keeps the full cause of each failure, since callers receive only a
     * message.
     */
    private static final Logger log = Logger.getLogger(InspeccionesAccionesComentarioFacade.class);

    /**
     * DAO source; the current transaction is set on it before each DAO is requested, so calls must
     * keep that order.
     */
    private DaoFactory fabricaDao;
    /**
     * Creates a new Transaccion for each method call, configured from the constructor's file name.
     */
    private TransaccionFactory fabricaTransacciones;

    /**
     * The configuration file name only reaches the transaction factory; FactorySingleton supplies
     * the DAO factory without it.
     */
    public InspeccionesAccionesComentarioFacade(String archivoConfiguracion) {
        this.fabricaDao = FactorySingleton.getDaoFactory();
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactory(archivoConfiguracion);
    }

    /**
     * Lists the records returned by the DAO's obtenerTodos within one transaction and hands that
     * list back unchanged.
     */
    public List<InspeccionesAccionesComentario> obtenerInspeccionesAccionesComentario(InspeccionesAccionesComentario inspeccionesAccionesComentario) throws Exception {

        // Taken before the try, so an exception here escapes without being logged and without a
        // rollback attempt.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            // Must run before getInspeccionesAccionesComentarioDao so the DAO is tied to this
            // transaction.
            fabricaDao.setTransaccion(tx);
            InspeccionesAccionesComentarioDao inspeccionesAccionesComentarioDao = fabricaDao.getInspeccionesAccionesComentarioDao();
            List<InspeccionesAccionesComentario> resultado = inspeccionesAccionesComentarioDao.obtenerTodos();
            // Because finalizar is inside the try, a failure while finishing also triggers the
            // rollback attempt below.
            tx.finalizar();
            return resultado;
        } catch (Exception e) {
            String mensajeError = "No se obtuvo el registro";
            log.error(mensajeError, e);
            // Any rollback failure is only logged, so it cannot replace the exception thrown next.
            try {
                log.warn("Intentando hacer rollback al obtener el registro");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al obtener el registro", exRollback);
            }
            // The new Exception carries just the message; the caught exception is not attached to
            // it.
            throw new Exception(mensajeError);
        }
    }

    /**
     * Saves one record via the DAO's guardar in a separate transaction; success is signalled only
     * by returning without an exception.
     */
    public void guardarInspeccionesAccionesComentario(InspeccionesAccionesComentario inspeccion) throws Exception {

        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            InspeccionesAccionesComentarioDao inspeccionesAccionesComentarioDao = fabricaDao.getInspeccionesAccionesComentarioDao();
            inspeccionesAccionesComentarioDao.guardar(inspeccion);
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
     * Same flow as saving, delegating to the DAO's modificar.
     */
    public void modificarInspeccionesAccionesComentario(InspeccionesAccionesComentario inspeccion) throws Exception {

        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            InspeccionesAccionesComentarioDao inspeccionesAccionesComentarioDao = fabricaDao.getInspeccionesAccionesComentarioDao();
            inspeccionesAccionesComentarioDao.modificar(inspeccion);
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
     * Same flow as saving, delegating to the DAO's eliminar.
     */
    public void elminarInspeccionesAccionesComentario(InspeccionesAccionesComentario inspeccion) throws Exception {

        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            InspeccionesAccionesComentarioDao inspeccionesAccionesComentarioDao = fabricaDao.getInspeccionesAccionesComentarioDao();
            inspeccionesAccionesComentarioDao.eliminar(inspeccion);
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
     * Returns the single object that the DAO's obtenerICMByIdpnpIdAccion produces for the passed
     * instance, within one transaction.
     */
    public InspeccionesAccionesComentario obtenerICMByIdpnpIdAccion(InspeccionesAccionesComentario instancia) throws Exception {
        
        // On success this value is overwritten by the DAO result before the return, and on failure
        // an exception is thrown, so this preset object never reaches the caller.
        InspeccionesAccionesComentario resultado = new InspeccionesAccionesComentario();
        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            InspeccionesAccionesComentarioDao inspeccionesAccionesComentarioDao = fabricaDao.getInspeccionesAccionesComentarioDao();
            // Whatever the DAO returns is passed straight back, including any null it may produce.
            resultado = inspeccionesAccionesComentarioDao.obtenerICMByIdpnpIdAccion(instancia);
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
