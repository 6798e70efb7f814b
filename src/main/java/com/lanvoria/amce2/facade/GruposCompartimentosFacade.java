/*
 * Wraps list, save, update, delete and one lookup for GruposCompartimentos in per-call
 * transactions. Each method starts a Transaccion from fabricaTransacciones, binds it to
 * fabricaDao, asks that factory for GruposCompartimentosDao, makes one DAO call and finishes the
 * transaction before returning. Any exception, including one from finalizar, is logged and
 * followed by a rollback attempt whose failure is only logged. The caller then gets a new
 * Exception with a fixed message and without the original cause. obtenerIdCompartimentosSimples
 * resolves a compartment string to an Integer through the DAO's obtenerIDComps.
 */
package com.lanvoria.amce2.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.dao.GruposCompartimentosDao;
import com.lanvoria.amce2.entity.GruposCompartimentos;

import java.util.List;

import org.apache.log4j.Logger;

public class GruposCompartimentosFacade {
    private static final Logger log = Logger.getLogger(GruposCompartimentosFacade.class);

    /**
     * Rebound by each method to that method's transaction before GruposCompartimentosDao is
     * requested from it.
     */
    private DaoFactory fabricaDao = FactorySingleton.getDaoFactory();
    /**
     * Set in the constructor; supplies the Transaccion every method starts and then finishes or
     * rolls back.
     */
    private TransaccionFactory fabricaTransacciones;


    /**
     * The configuration path is used only to obtain the transaction factory.
     */
    public GruposCompartimentosFacade(String archivoConfiguracion)
    {
        fabricaTransacciones = FactorySingleton.getTransaccionFactory(archivoConfiguracion);
    }

    /**
     * Returns the list from obtenerTodos, handed back only after the transaction finishes; a
     * failure at any step gives the fixed-message Exception.
     */
    public List<GruposCompartimentos> obtenerGruposCompartimentos(GruposCompartimentos gruposCompartimentos) throws Exception {
        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try{
            tx.iniciar();
            // Binding after iniciar and before fetching the DAO keeps the DAO's work inside the
            // transaction just opened.
            this.fabricaDao.setTransaccion(tx);
            GruposCompartimentosDao gruposCompartimentosDao = this.fabricaDao.getGruposCompartimentosDao();
            List<GruposCompartimentos> resultado = gruposCompartimentosDao.obtenerTodos();
            // Inside the try, so a failing finish is rolled back as well.
            tx.finalizar();
            return resultado;
        }catch (Exception e)
        {
                    // Every failure shares this message; the underlying exception and stack trace
                    // exist only in the log line that follows.
                    String mensajeError = "No se obtuvo el registro";
            log.error(mensajeError, e);
            try
            {
                log.warn("Intentando hacer rollback al obtener el registro");
                // If rollback also throws, that error is logged and dropped so the method still
                // ends with the fixed-message Exception.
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
     * Persists the group with guardar, finishing only if guardar returns normally; otherwise the
     * transaction is rolled back.
     */
    public void guardarGruposCompartimentos(GruposCompartimentos gruposCompartimentos) throws Exception
    {
        
        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try
        {
            tx.iniciar();
            this.fabricaDao.setTransaccion(tx);
            GruposCompartimentosDao gruposCompartimentosDao = this.fabricaDao.getGruposCompartimentosDao();
            gruposCompartimentosDao.guardar(gruposCompartimentos);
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
     * Updates the group through modificar, with the same rollback on failure of modificar or
     * finalizar.
     */
    public void modificarGruposCompartimentos(GruposCompartimentos gruposCompartimentos) throws Exception 
    {

        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try
        {
            tx.iniciar();
            this.fabricaDao.setTransaccion(tx);
            GruposCompartimentosDao gruposCompartimentosDao = this.fabricaDao.getGruposCompartimentosDao();
            gruposCompartimentosDao.modificar(gruposCompartimentos);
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
     * The whole entity goes to eliminar, so the DAO decides which of its fields select the row.
     */
    public void elminarGruposCompartimentos(GruposCompartimentos gruposCompartimentos) throws Exception 
    {

        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try
        {
            tx.iniciar();
            this.fabricaDao.setTransaccion(tx);
            GruposCompartimentosDao gruposCompartimentosDao = this.fabricaDao.getGruposCompartimentosDao();
            gruposCompartimentosDao.eliminar(gruposCompartimentos);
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
     * Passes the compartment string unchanged to obtenerIDComps and returns its Integer. If the
     * DAO yields null, null is returned. If the lookup or finalizar throws, the caller gets the
     * fixed-message Exception instead.
     */
    public Integer obtenerIdCompartimentosSimples(String compartimento) throws Exception
    {
        Integer resultado = null;
        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        try
        {
            tx.iniciar();
            this.fabricaDao.setTransaccion(tx);
            GruposCompartimentosDao gruposCompartimentosDao = this.fabricaDao.getGruposCompartimentosDao();
            resultado = gruposCompartimentosDao.obtenerIDComps(compartimento);
            // The id is returned only after finalizar succeeds; a failed finish sends control to
            // the catch, which always throws.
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
