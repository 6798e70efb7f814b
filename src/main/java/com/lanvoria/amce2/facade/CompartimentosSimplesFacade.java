/*
 * Carries out list, save, update and delete for CompartimentosSimples, one transaction per call.
 * Each method starts a Transaccion from fabricaTransacciones, binds it to fabricaDao, takes
 * CompartimentosSimplesDao from that factory, makes one DAO call and finishes. On any exception
 * the method logs it, tries a rollback while only logging a failed rollback, and throws a new
 * Exception with a fixed message and no cause. Unlike CompartimentosFacade, deletion here takes an
 * Integer id instead of an entity.
 */
package com.lanvoria.amce2.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.amce2.dao.CompartimentosSimplesDao;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.entity.CompartimentosSimples;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class CompartimentosSimplesFacade 
{
    private static final Logger log = Logger.getLogger(CompartimentosSimplesFacade.class);

    /**
     * Each method sets its own transaction on this factory before requesting
     * CompartimentosSimplesDao from it.
     */
    private DaoFactory fabricaDao = FactorySingleton.getDaoFactory();
    /**
     * Created in the constructor from the configuration file; each method takes from it the
     * Transaccion it drives.
     */
    private TransaccionFactory fabricaTransacciones;


    /**
     * The configuration path reaches only the transaction factory; the DAO factory is fetched
     * without it.
     */
    public CompartimentosSimplesFacade(String archivoConfiguracion)
    {
        fabricaTransacciones = FactorySingleton.getTransaccionFactory(archivoConfiguracion);
    }
    
    /**
     * Returns the list from obtenerTodos, handed back only after finalizar succeeds; any failure
     * ends in the fixed-message Exception.
     */
    public List<CompartimentosSimples> obtenerCompartimentosSimples() throws Exception
    {
        List<CompartimentosSimples> resultado = new ArrayList<>();
        
        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try
        {
            // Opening the transaction before binding it ensures the DAO fetched next works inside
            // an open transaction.
            tx.iniciar();
            this.fabricaDao.setTransaccion(tx);
            CompartimentosSimplesDao compartimentosSimplesDao = this.fabricaDao.getCompartimentosSimplesDao();
            resultado = compartimentosSimplesDao.obtenerTodos();
            tx.finalizar();
            return resultado;
        }
        catch (Exception e)
        {
            // One message covers every failure, so the original cause and stack trace are
            // available only in this log entry.
            String mensajeError = "No se obtuvo el registro";
            log.error(mensajeError, e);
            try
            {
                log.warn("Intentando hacer rollback al obtener el registro");
                // A rollback failure is logged and dropped so that the exception thrown below is
                // always the one the caller receives.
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
     * Saves the entity with guardar; finalizar runs only if guardar returns, otherwise the catch
     * rolls back.
     */
    public void guardarCompartimentosSimples(CompartimentosSimples compartimentosSimples) throws Exception 
    {

        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try
        {
            tx.iniciar();
            this.fabricaDao.setTransaccion(tx);
            CompartimentosSimplesDao compartimentosSimplesDao = this.fabricaDao.getCompartimentosSimplesDao();
            compartimentosSimplesDao.guardar(compartimentosSimples);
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
     * Applies modificar to the entity in its own transaction, rolled back if modificar or
     * finalizar throws.
     */
    public void modificarCompartimentosSimples(CompartimentosSimples compartimentosSimples) throws Exception 
    {

        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try
        {
            tx.iniciar();
            this.fabricaDao.setTransaccion(tx);
            CompartimentosSimplesDao compartimentoDao = this.fabricaDao.getCompartimentosSimplesDao();
            compartimentoDao.modificar(compartimentosSimples);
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
     * The Integer id goes to eliminar unchanged; no null or range check is made here.
     */
    public void elminarCompartimentosSimples(Integer id) throws Exception 
    {

        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try
        {
            tx.iniciar();
            this.fabricaDao.setTransaccion(tx);
            CompartimentosSimplesDao compartimentosSimplesDao = this.fabricaDao.getCompartimentosSimplesDao();
            compartimentosSimplesDao.eliminar(id);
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
