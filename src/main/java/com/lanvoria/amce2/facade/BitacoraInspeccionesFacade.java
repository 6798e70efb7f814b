/*
 * Performs create, read, update and delete on BitacoraInspecciones records. Each method obtains a
 * transaction from fabricaTransacciones and binds it to fabricaDao before requesting the DAO, so
 * the DAO works inside that transaction. Any exception between iniciar and finalizar is logged
 * with its stack trace and followed by a rollback attempt, whose own failure is only logged. The
 * caller then receives a plain Exception with a fixed message. Deletion takes the whole entity
 * rather than an id.
 */
package com.lanvoria.amce2.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.amce2.dao.BitacoraInspeccionesDao;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.entity.BitacoraInspecciones;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Facade over BitacoraInspeccionesDao. Each method opens a transaction, makes one DAO call,
 * finishes the transaction and returns. Only obtenerBitacoraInspecciones returns data to the caller.
 */
public class BitacoraInspeccionesFacade 
{
    private static final Logger log = Logger.getLogger(BitacoraInspeccionesFacade.class);

    /**
     * Rebound to the current transaction by each method before a DAO is requested from it.
     */
    private DaoFactory fabricaDao = FactorySingleton.getDaoFactory();
    /**
     * Built in the constructor from the configuration file; supplies the Transaccion each method
     * drives.
     */
    private TransaccionFactory fabricaTransacciones;


    /**
     * The configuration path only selects how the transaction factory is built; the DAO factory is
     * taken without it.
     */
    public BitacoraInspeccionesFacade(String archivoConfiguracion)
    {
        fabricaTransacciones = FactorySingleton.getTransaccionFactory(archivoConfiguracion);
    }


    /**
     * Fetches the list from obtenerTodos and hands it back only once finalizar has succeeded; if
     * finishing throws, the list is dropped and the caller gets the fixed-message Exception.
     */
    public List<BitacoraInspecciones> obtenerBitacoraInspecciones(BitacoraInspecciones bitacoraInspecciones) throws Exception 
    {

        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try
        {
            // Starting first, then calling setTransaccion, then requesting the DAO keeps the DAO
            // tied to an already open transaction.
            tx.iniciar();
            this.fabricaDao.setTransaccion(tx);
            BitacoraInspeccionesDao bitacoraInspeccionesDao = this.fabricaDao.getBitacoraInspeccionesDao();
            List<BitacoraInspecciones> resultado = bitacoraInspeccionesDao.obtenerTodos();
            tx.finalizar();
            return resultado;
        }
        catch (Exception e)
        {
            // The message is the same for every failure; the original exception survives only in
            // this log entry and is not attached as a cause.
            String mensajeError = "No se obtuvo el registro";
            log.error(mensajeError, e);
            try
            {
                log.warn("Intentando hacer rollback al obtener el registro");
                // Rollback errors are caught here so they cannot mask the failure being reported;
                // the method still ends by throwing the fixed-message Exception.
                tx.rollback();
            }
            catch (Exception exRollback)
            {
                log.error("Fallo al hacer rollback al obtener el registro", exRollback);
            }
            throw new Exception(mensajeError);
        }

    }

    /**
     * Saves bitacora with guardar; the change is finished only if guardar returns, otherwise it is
     * rolled back.
     */
    public void guardarBitacoraInspecciones(BitacoraInspecciones bitacora) throws Exception 
    {

        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try
        {
            tx.iniciar();
            this.fabricaDao.setTransaccion(tx);
            BitacoraInspeccionesDao bitacoraInspeccionesDao = this.fabricaDao.getBitacoraInspeccionesDao();
            bitacoraInspeccionesDao.guardar(bitacora);
            tx.finalizar();
            return;
        }
        catch (Exception e)
        {
            String mensajeError = "No se obtuvo el registro";
            log.error(mensajeError, e);
            try
            {
                log.warn("Intentando hacer rollback al obtener el registro");
                tx.rollback();
            }
            catch (Exception exRollback)
            {
                log.error("Fallo al hacer rollback al obtener el registro", exRollback);
            }
            throw new Exception(mensajeError);
        }

    }

    /**
     * Updates bitacora through modificar under the same start, bind, call and finish sequence.
     */
    public void modificarBitacoraInspecciones(BitacoraInspecciones bitacora) throws Exception 
    {

        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try
        {
            tx.iniciar();
            this.fabricaDao.setTransaccion(tx);
            BitacoraInspeccionesDao bitacoraInspeccionesDao = this.fabricaDao.getBitacoraInspeccionesDao();
            bitacoraInspeccionesDao.modificar(bitacora);
            tx.finalizar();
            return;
        }
        catch (Exception e)
        {
            String mensajeError = "No se obtuvo el registro";
            log.error(mensajeError, e);
            try
            {
                log.warn("Intentando hacer rollback al obtener el registro");
                tx.rollback();
            }
            catch (Exception exRollback)
            {
                log.error("Fallo al hacer rollback al obtener el registro", exRollback);
            }
            throw new Exception(mensajeError);
        }

    }

    /**
     * The whole entity is handed to eliminar, so which of its fields identify the row is decided
     * by the DAO.
     */
    public void elminarBitacoraInspecciones(BitacoraInspecciones bitacora) throws Exception 
    {

        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try
        {
            tx.iniciar();
            this.fabricaDao.setTransaccion(tx);
            BitacoraInspeccionesDao bitacoraInspeccionesDao = this.fabricaDao.getBitacoraInspeccionesDao();
            bitacoraInspeccionesDao.eliminar(bitacora);
            tx.finalizar();
            return;
        }
        catch (Exception e)
        {
            String mensajeError = "No se obtuvo el registro";
            log.error(mensajeError, e);
            try
            {
                log.warn("Intentando hacer rollback al obtener el registro");
                tx.rollback();
            }
            catch (Exception exRollback)
            {
                log.error("Fallo al hacer rollback al obtener el registro", exRollback);
            }
            throw new Exception(mensajeError);
        }

    }




}
