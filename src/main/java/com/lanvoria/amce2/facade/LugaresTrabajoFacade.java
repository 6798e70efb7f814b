/*
 * Returns the full list of LugaresTrabajo records from a single DAO call. It runs inside a fresh
 * transaction that is started, bound to the DAO factory and finished with finalizar. On failure it
 * logs the error, attempts a rollback, and rethrows a plain Exception carrying a fixed message.
 */
package com.lanvoria.amce2.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.dao.LugaresTrabajoDao;
import com.lanvoria.amce2.entity.LugaresTrabajo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class LugaresTrabajoFacade {
    
    private static final Logger log = Logger.getLogger(LugaresTrabajoFacade.class);

    /**
     * DAO source; the transaction must be set on it before getLugaresTrabajoDao is called.
     */
    private DaoFactory daoFactory;
    private TransaccionFactory fabricaTransacciones;

    /**
     * The transaction factory is built from the configuration file name; the DAO factory is
     * fetched without it.
     */
    public LugaresTrabajoFacade(String archivoConfiguracion) {
        this.daoFactory = FactorySingleton.getDaoFactory();
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactory(archivoConfiguracion);
    }
    
    public List<LugaresTrabajo> obtenerLugaresTrabajo() throws Exception {
        
        // Overwritten by obtenerTodos on success, while failures throw, so this empty list is
        // never returned.
        List<LugaresTrabajo> resultado = new ArrayList<>();
        Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            daoFactory.setTransaccion(tx);
            LugaresTrabajoDao lugaresTrabajoDao = daoFactory.getLugaresTrabajoDao();
            // The DAO list is returned only after finalizar succeeds; if finishing throws, a
            // rollback is attempted instead.
            resultado = lugaresTrabajoDao.obtenerTodos();
            tx.finalizar();
            return resultado;
        } catch (Exception e) {
            String mensajeError = "No se obtuvo el registro";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener el registro");
                // A failed rollback is only logged, so the exception below is still thrown.
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al obtener el registro", exRollback);
            }
            // Callers receive just the message; the original cause stays in the log.
            throw new Exception(mensajeError);
        }
    }

}
