/*
 * Wraps each AccionesInspeccionesDao call in its own transaction. A method takes a Transaccion
 * from fabricaTransacciones, starts it, binds it to fabricaDao, asks that factory for the DAO,
 * makes one call and finishes the transaction before returning. The DAO is fetched only after
 * setTransaccion, so it comes from a factory already bound to the current transaction. On any
 * exception, including one thrown by finalizar, the method logs it, attempts a rollback (logging
 * and dropping any rollback failure), and throws a new Exception that carries only a fixed message
 * and not the original as its cause.
 */
package com.lanvoria.amce2.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.amce2.dao.AccionesInspeccionesDao;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.entity.AccionesInspecciones;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class AccionesInspeccionesFacade 
{
    private static final Logger log = Logger.getLogger(AccionesInspeccionesFacade.class);

    /**
     * Every method rebinds this factory to its own transaction through setTransaccion before
     * asking it for a DAO.
     */
    private DaoFactory fabricaDao = FactorySingleton.getDaoFactory();
    /**
     * Set once in the constructor; each method asks it for the Transaccion it will start, finish
     * or roll back.
     */
    private TransaccionFactory fabricaTransacciones;


    /**
     * The configuration file path is used only to build the transaction factory; the DAO factory
     * field is filled without it.
     */
    public AccionesInspeccionesFacade(String archivoConfiguracion)
    {
        fabricaTransacciones = FactorySingleton.getTransaccionFactory(archivoConfiguracion);
    }
    
    /**
     * Returns the list produced by the DAO's obtenerTodos, read inside one transaction, and
     * returns it only after finalizar succeeds.
     */
    public List<AccionesInspecciones> obtenerAccionesSinInspecciones() throws Exception
    {
        
        List<AccionesInspecciones> resultado = new ArrayList<>();
        
        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try
        {
            // The transaction is started before it is handed to fabricaDao, so the factory and the
            // DAO it returns only ever see an open transaction.
            tx.iniciar();
            this.fabricaDao.setTransaccion(tx);
            AccionesInspeccionesDao accionesSinInspeccionesDao = this.fabricaDao.getAccionesInspeccionesDao();
            resultado = accionesSinInspeccionesDao.obtenerTodos();
            // Because finalizar is inside the try, a failure while finishing also lands in the
            // catch and triggers a rollback; the list is then discarded.
            tx.finalizar();
            return resultado;
        }
        catch (Exception e)
        {
            // Every failure yields the same message, so the caller cannot tell a failed read from
            // a failed finish; only the log entry keeps the original exception and its stack
            // trace.
            String mensajeError = "No se obtuvo el registro";
            log.error(mensajeError, e);
            try
            {
                log.warn("Intentando hacer rollback al obtener el registro");
                // A rollback failure is logged and swallowed so it does not replace the exception
                // below: if obtenerTodos throws and rollback throws too, both are logged and the
                // caller still gets Exception("No se obtuvo el registro").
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
     * Stores accion through the DAO's guardar in a single transaction that is finished only if
     * guardar returns normally; otherwise it is rolled back and the fixed-message Exception is
     * thrown.
     */
    public void guardarAccionesSinInspecciones(AccionesInspecciones accion) throws Exception 
    {

        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try
        {
            tx.iniciar();
            this.fabricaDao.setTransaccion(tx);
            AccionesInspeccionesDao accionesSinInspeccionesDao = this.fabricaDao.getAccionesInspeccionesDao();
            accionesSinInspeccionesDao.guardar(accion);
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
     * Applies modificar to accion in its own transaction, with the same finish-or-rollback
     * handling as the other methods.
     */
    public void modificarAccionesSinInspecciones(AccionesInspecciones accion) throws Exception 
    {

        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try
        {
            tx.iniciar();
            this.fabricaDao.setTransaccion(tx);
            AccionesInspeccionesDao accionesSinInspeccionesDao = this.fabricaDao.getAccionesInspeccionesDao();
            accionesSinInspeccionesDao.modificar(accion);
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
     * Deletes by numeric id, passed to eliminar unchanged; the id is not checked here, so a null
     * reaches the DAO as is.
     */
    public void elminarAccionesSinInspecciones(Integer id) throws Exception 
    {

        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try
        {
            tx.iniciar();
            this.fabricaDao.setTransaccion(tx);
            AccionesInspeccionesDao accionesSinInspeccionesDao = this.fabricaDao.getAccionesInspeccionesDao();
            accionesSinInspeccionesDao.eliminar(id);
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
     * The id arrives as a String and goes straight to obtenerPorId. Whatever that returns,
     * including null, is what the caller gets, because the empty AccionesInspecciones created
     * first is overwritten by the assignment.
     */
    public AccionesInspecciones obtenerAccionesSinInspeccionesPorId(String id) throws Exception
    {
        AccionesInspecciones resultado;
        resultado = new AccionesInspecciones();
        
        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try
        {
            tx.iniciar();
            this.fabricaDao.setTransaccion(tx);
            AccionesInspeccionesDao accionesSinInspeccionesDao = this.fabricaDao.getAccionesInspeccionesDao();
            resultado = accionesSinInspeccionesDao.obtenerPorId(id);
            tx.finalizar();
            return resultado;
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
