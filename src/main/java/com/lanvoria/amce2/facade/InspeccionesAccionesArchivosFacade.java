/*
 * Runs each operation on InspeccionesAccionesArchivos records inside its own transaction. Every
 * public method takes a new Transaccion from the transaction factory and starts it, then binds it
 * to the DAO factory and asks that factory for the DAO. It makes one DAO call and then calls
 * finalizar before returning. If starting, the DAO call or finalizar throws, the cause is logged,
 * a rollback is attempted, and the caller gets a new Exception that carries only a fixed message.
 * Both factories are fetched once in the constructor and reused by every call on the instance.
 */
package com.lanvoria.amce2.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.dao.InspeccionesAccionesArchivosDao;
import com.lanvoria.amce2.entity.InspeccionesAccionesArchivos;

import java.util.List;

import org.apache.log4j.Logger;

public class InspeccionesAccionesArchivosFacade {

    /**
     * Static logger shared by all instances; it is the only place where the original cause of a
     * failure is recorded, because the rethrown exceptions carry just a message.
     */
    private static final Logger log = Logger.getLogger(InspeccionesAccionesArchivosFacade.class);

    /**
     * Hands out DAOs; each method sets the current transaction on it before it requests a DAO.
     */
    private DaoFactory fabricaDao;
    /**
     * Supplies a new Transaccion for every method call; it is configured from the file name given
     * to the constructor.
     */
    private TransaccionFactory fabricaTransacciones;

    /**
     * Only the transaction factory receives the configuration file name; the DAO factory is
     * obtained without it.
     */
    public InspeccionesAccionesArchivosFacade(String archivoConfiguracion) {
        this.fabricaDao = FactorySingleton.getDaoFactory();
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactory(archivoConfiguracion);
    }

    /**
     * Returns the list produced by the DAO's obtenerTodos within one transaction; on any failure
     * no list is returned and an Exception with the fixed message is thrown instead.
     */
    public List<InspeccionesAccionesArchivos> obtenerInspeccionesAccionesArchivos(InspeccionesAccionesArchivos inspeccionesAccionesArchivos) throws Exception {

        // Obtained outside the try, so a failure here reaches the caller unchanged, without
        // logging or rollback.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            // The binding must come before getInspeccionesAccionesArchivosDao so that the DAO
            // returned by the factory works under this transaction.
            fabricaDao.setTransaccion(tx);
            InspeccionesAccionesArchivosDao inspeccionesAccionesArchivosDao = fabricaDao.getInspeccionesAccionesArchivosDao();
            List<InspeccionesAccionesArchivos> resultado = inspeccionesAccionesArchivosDao.obtenerTodos();
            // finalizar sits inside the try, so if it throws, the catch below still logs the error
            // and attempts a rollback.
            tx.finalizar();
            return resultado;
        } catch (Exception e) {
            String mensajeError = "No se obtuvo el registro";
            log.error(mensajeError, e);
            // A failed rollback is logged and swallowed, so the exception thrown to the caller is
            // always the one built from mensajeError.
            try {
                log.warn("Intentando hacer rollback al obtener el registro");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al obtener el registro", exRollback);
            }
            // Only the message is passed on; the stack trace and cause exist only in the log entry
            // written above.
            throw new Exception(mensajeError);
        }
    }

    /**
     * Saves one record through the DAO's guardar in its own transaction; there is no return value,
     * so success shows only as the absence of an exception.
     */
    public void guardarInspeccionesAccionesArchivos(InspeccionesAccionesArchivos inspeccion) throws Exception {

        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            InspeccionesAccionesArchivosDao inspeccionesAccionesArchivosDao = fabricaDao.getInspeccionesAccionesArchivosDao();
            inspeccionesAccionesArchivosDao.guardar(inspeccion);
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
     * Same transactional flow as saving, delegating to the DAO's modificar with the given record.
     */
    public void modificarInspeccionesAccionesArchivos(InspeccionesAccionesArchivos inspeccion) throws Exception {

        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            InspeccionesAccionesArchivosDao inspeccionesAccionesArchivosDao = fabricaDao.getInspeccionesAccionesArchivosDao();
            inspeccionesAccionesArchivosDao.modificar(inspeccion);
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
     * Same transactional flow, delegating to the DAO's eliminar with the given record.
     */
    public void elminarInspeccionesAccionesArchivos(InspeccionesAccionesArchivos inspeccion) throws Exception {

        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            InspeccionesAccionesArchivosDao inspeccionesAccionesArchivosDao = fabricaDao.getInspeccionesAccionesArchivosDao();
            inspeccionesAccionesArchivosDao.eliminar(inspeccion);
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
     * Returns whatever list the DAO's obtenerIAAByIdpnpIdAccion builds from the passed instance,
     * which is handed to the DAO unchanged.
     */
    public List<InspeccionesAccionesArchivos> obtenerInspeccionesAccionesArchivosByIdpnpIdAccion(InspeccionesAccionesArchivos instancia) throws Exception {

        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            InspeccionesAccionesArchivosDao inspeccionesAccionesArchivosDao = fabricaDao.getInspeccionesAccionesArchivosDao();
            List<InspeccionesAccionesArchivos> resultado = inspeccionesAccionesArchivosDao.obtenerIAAByIdpnpIdAccion(instancia);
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
