/*
 * Runs each operation on samples (Muestras) in a transaction of its own. A public method takes a
 * new Transaccion from the transaction factory, starts it, hands it to the DAO factory, fetches
 * MuestrasDao, makes a single DAO call and calls finalizar before returning. Any exception raised
 * after the transaction is obtained is logged, a rollback is attempted, and the caller gets a new
 * Exception that holds only a fixed message. The DAO factory gets the transaction on every call,
 * and each method then fetches the DAO anew.
 */
package com.lanvoria.amce2.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.dao.MuestrasDao;
import com.lanvoria.amce2.dto.GetIeafhdrByNumMueLanvoriaDto;
import com.lanvoria.amce2.dto.GetMueSosDto;
import com.lanvoria.amce2.entity.Muestras;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class MuestrasFacade {
    private static final Logger log = Logger.getLogger(MuestrasFacade.class);

    /**
     * Set by field initialization before the constructor body runs. Each method passes its own
     * transaction to it through setTransaccion before asking for a DAO.
     */
    private DaoFactory fabricaDao = FactorySingleton.getDaoFactory();
    private TransaccionFactory fabricaTransacciones;

    /**
     * The configuration file name selects, through FactorySingleton, the transaction factory that
     * every method of this instance draws its transactions from.
     */
    public MuestrasFacade(String archivoConfiguracion) {
        fabricaTransacciones = FactorySingleton.getTransaccionFactory(archivoConfiguracion);
    }

    /**
     * Returns exactly what the DAO's lookup yields for the sample number, null included; the
     * initial null is only a placeholder.
     */
    public GetIeafhdrByNumMueLanvoriaDto obtenerEncabezadoPorNumeroMuestra(String numeroMuestraLanvoria) throws Exception {
        GetIeafhdrByNumMueLanvoriaDto resultado = null; 

		// Taken outside the try block, so a failure to obtain a transaction reaches the caller
		// unchanged, without logging or rollback.
		Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            // Binding comes before getMuestrasDao so the DAO is obtained from a factory that
            // already holds this call's transaction.
            fabricaDao.setTransaccion(tx);
            MuestrasDao muestrasDao = fabricaDao.getMuestrasDao(); 
            resultado = muestrasDao.obtenerEncabezadoPorNumeroMuestra(numeroMuestraLanvoria);
            // Kept inside the try: if finalizar throws, the read result is dropped and the catch
            // block attempts a rollback.
            tx.finalizar();
            return resultado; 
        } catch (Exception e) {
            String mensajeError = "No se obtuvo el registro";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener el registro");
                tx.rollback();
            } catch (Exception ex) {
                // A failed rollback is only logged, so the exception thrown below is still the
                // generic one.
                log.error("Fallo al hacer rollback al obtener el registro", ex);
            }
            // The cause is not attached; callers see just the message, and the underlying stack
            // trace survives only in the log.
            throw new Exception(mensajeError);
        }
    }

    /**
     * The list returned is the DAO's own result for the workplace id, which replaces the empty
     * list created first.
     */
    public List<GetMueSosDto> obtenerMuestras(Integer idLugarTrabajo) throws Exception {
        List<GetMueSosDto> resultado = new ArrayList<>();

		Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            MuestrasDao muestrasDao = fabricaDao.getMuestrasDao(); 
            resultado = muestrasDao.obtenerPorIdLugarTrabajo(idLugarTrabajo);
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
     * Inserts the sample in its own transaction; with no return value, success shows only as the
     * absence of an exception.
     */
    public void guardarMuestras(Muestras muestra) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            MuestrasDao muestrasDao = fabricaDao.getMuestrasDao(); 
            muestrasDao.guardar(muestra);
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
     * Same begin, bind, call, finish order as the other methods, applied to the DAO's modificar.
     */
    public void modificarMuestras(Muestras muestra) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            MuestrasDao muestrasDao = fabricaDao.getMuestrasDao(); 
            muestrasDao.modificar(muestra);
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
     * The whole Muestras object goes to eliminar; which of its fields identify the rows removed is
     * up to the DAO.
     */
    public void elminarMuestras(Muestras muestras) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
        try {
            tx.iniciar();
            fabricaDao.setTransaccion(tx);
            MuestrasDao muestrasDao = fabricaDao.getMuestrasDao(); 
            muestrasDao.eliminar(muestras);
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
}
