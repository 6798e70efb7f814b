/*
 * Exposes list, save, update and delete for Compartimentos, each carried out in a separate
 * transaction. A method starts a Transaccion from fabricaTransacciones, binds it to fabricaDao,
 * takes CompartimentosDao from that factory, performs one call and finishes. Any exception,
 * including one from finalizar, leads to a logged rollback attempt and a new Exception with a
 * fixed message and no cause. No transaction or DAO outlives a single call; the two factories are
 * the only state.
 */
package com.lanvoria.amce2.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.amce2.dao.CompartimentosDao;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.entity.Compartimentos;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class CompartimentosFacade
{
    private static final Logger log = Logger.getLogger(CompartimentosFacade.class);

    /**
     * Bound again by each method to that method's transaction before CompartimentosDao is
     * requested.
     */
    private DaoFactory fabricaDao = FactorySingleton.getDaoFactory();
    /**
     * Assigned in the constructor; source of the Transaccion every method starts and then finishes
     * or rolls back.
     */
    private TransaccionFactory fabricaTransacciones;


    /**
     * The configuration path is passed only to the transaction factory lookup.
     */
    public CompartimentosFacade(String archivoConfiguracion)
    {
        fabricaTransacciones = FactorySingleton.getTransaccionFactory(archivoConfiguracion);
    }

    /**
     * Returns the list from obtenerTodos once finalizar has succeeded; a failure at any step ends
     * in the catch and not in an empty list.
     */
    public List<Compartimentos> obtenerCompartimentos() throws Exception
    {
        List<Compartimentos> resultado = new ArrayList<>();
        
        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try
        {
            tx.iniciar();
            // Binding happens after iniciar and before the DAO is fetched, so the DAO is obtained
            // from a factory holding an open transaction.
            this.fabricaDao.setTransaccion(tx);
            CompartimentosDao compartimentosDao = this.fabricaDao.getCompartimentosDao();
            resultado = compartimentosDao.obtenerTodos();
            tx.finalizar();
            return resultado;
        }
        catch (Exception e)
        {
            // The same text is used for every kind of failure; the original exception is recorded
            // only here in the log.
            String mensajeError = "No se obtuvo el registro";
            log.error(mensajeError, e);
            try
            {
                log.warn("Intentando hacer rollback al obtener el registro");
                // A rollback that throws is logged and ignored, so the caller always receives the
                // fixed-message Exception rather than the rollback error.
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
     * Persists compartimentos through guardar, finishing the transaction only after guardar
     * returns normally.
     */
    public void guardarCompartimentos(Compartimentos compartimentos) throws Exception 
    {

        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try
        {
            tx.iniciar();
            this.fabricaDao.setTransaccion(tx);
            CompartimentosDao compartimentosDao = this.fabricaDao.getCompartimentosDao();
            compartimentosDao.guardar(compartimentos);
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
     * Updates compartimentos through modificar in its own transaction, rolled back if modificar or
     * finalizar throws.
     */
    public void modificarCompartimentos(Compartimentos compartimentos) throws Exception 
    {

        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try
        {
            tx.iniciar();
            this.fabricaDao.setTransaccion(tx);
            CompartimentosDao compartimentoDao = this.fabricaDao.getCompartimentosDao();
            compartimentoDao.modificar(compartimentos);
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
     * Passes the whole entity to eliminar; which fields select the rows to delete is left to the
     * DAO.
     */
    public void elminarCompartimentos(Compartimentos compartimentos) throws Exception 
    {

        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try
        {
            tx.iniciar();
            this.fabricaDao.setTransaccion(tx);
            CompartimentosDao compartimentosDao = this.fabricaDao.getCompartimentosDao();
            compartimentosDao.eliminar(compartimentos);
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
