/*
 * Produces the JDBC implementation of every DAO the abstract factory declares, building a new DAO
 * on each request and handing it the factory's single current transaction. That transaction is the
 * only state the factory holds, so setTransaccion must run before any getter: each getter passes
 * along whatever the field holds at that moment, null included. DAOs already returned are never
 * touched again, so replacing the transaction later affects only DAOs requested afterwards. The
 * factory runs no SQL itself; all database work happens in the DAOs through the transaction they
 * receive.
 */
package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.jdbc.TransaccionJdbc;
import com.lanvoria.amce2.dao.AccionesInspeccionesDao;
import com.lanvoria.amce2.dao.BitacoraInspeccionesDao;
import com.lanvoria.amce2.dao.CompartimentosDao;
import com.lanvoria.amce2.dao.CompartimentosSimplesDao;
import com.lanvoria.amce2.dao.DaoFactory;
import com.lanvoria.amce2.dao.GruposCompartimentosDao;
import com.lanvoria.amce2.dao.InspeccionesAccionesArchivosDao;
import com.lanvoria.amce2.dao.InspeccionesAccionesComentarioDao;
import com.lanvoria.amce2.dao.InspeccionesDao;
import com.lanvoria.amce2.dao.LugaresTrabajoDao;
import com.lanvoria.amce2.dao.MuestrasDao;
import com.lanvoria.amce2.dao.PlantillasInspeccionAccionDao;
import com.lanvoria.amce2.dao.PlantillasInspeccionAccionRespDao;
import com.lanvoria.amce2.dao.PlantillasInspeccionDao;
import com.lanvoria.amce2.dao.RespuestasInspeccionesDao;
import com.lanvoria.amce2.dao.ResultadosInspeccionesDao;
import com.lanvoria.amce2.dao.SosAnormalidadesDao;
import com.lanvoria.amce2.dao.StatusInspeccionesDao;
import com.lanvoria.amce2.dao.TecnicosDao;
import com.lanvoria.amce2.dao.TiposInspeccionesDao;
import com.lanvoria.amce2.dao.TiposRespuestasDao;

public class DaoFactoryJdbc extends DaoFactory {

    /**
     * Narrowed to the JDBC subtype so that only JDBC transactions reach the DAOs; stays null until
     * setTransaccion succeeds.
     */
    private TransaccionJdbc transaccion;

    @Override
    public Transaccion getTransaccion() {
        // Returns the stored JDBC transaction through the general interface type, or null if none
        // has been set yet.
        return transaccion;
    }

    @Override
    public void setTransaccion(Transaccion conexion) {
        // The instanceof test is also false for null, so passing null throws instead of clearing
        // the field, and the previous transaction, if any, is kept.
        if (conexion instanceof TransaccionJdbc)
            this.transaccion = (TransaccionJdbc) conexion;
        else throw new RuntimeException("Se esperaba un transaccion JDBC");
    }

    /**
     * Not cached: each call builds a separate DAO, so two calls yield two distinct objects that
     * share the same transaction reference.
     */
    @Override
    public InspeccionesDao getInspeccionesDao() {
        InspeccionesDaoJdbc dao = new InspeccionesDaoJdbc();
        // Wiring happens here and nowhere else; if the factory's field is still null at this
        // moment, the DAO receives null.
        dao.setTransaccion(transaccion);
        return dao;
    }
    
    @Override
    public TiposInspeccionesDao getTiposInspeccionesDao() {
        TiposInspeccionesDaoJdbc dao = new TiposInspeccionesDaoJdbc();
        dao.setTransaccion(transaccion);
        return dao;
    }
    
    @Override
    public StatusInspeccionesDao getStatusInspeccionesDao() {
        StatusInspeccionesDaoJdbc dao = new StatusInspeccionesDaoJdbc();
        dao.setTransaccion(transaccion);
        return dao;
    }
    
	/**
	 * Same create-then-wire pattern as the getters above; every getter in this class follows it
	 * and differs only in the concrete DAO type.
	 */
	@Override
	public AccionesInspeccionesDao getAccionesInspeccionesDao() {
		AccionesInspeccionesDaoJdbc dao = new AccionesInspeccionesDaoJdbc();
        dao.setTransaccion(transaccion);
        return dao;
	}
    
    @Override
    public RespuestasInspeccionesDao getRespuestasInspeccionesDao() {
        RespuestasInspeccionesDaoJdbc dao = new RespuestasInspeccionesDaoJdbc();
        dao.setTransaccion(transaccion);
        return dao;
    }
    
    @Override
    public CompartimentosSimplesDao getCompartimentosSimplesDao() {
        CompartimentosSimplesDaoJdbc dao = new CompartimentosSimplesDaoJdbc();
        dao.setTransaccion(transaccion);
        return dao;
    }

    @Override
    public CompartimentosDao getCompartimentosDao() {
        CompartimentosDaoJdbc dao = new CompartimentosDaoJdbc();
        dao.setTransaccion(transaccion);
        return dao;
    }
    
    @Override
    public SosAnormalidadesDao getSosAnormalidadesDao() {
        SosAnormalidadesDaoJdbc dao = new SosAnormalidadesDaoJdbc();
        dao.setTransaccion(transaccion);
        return dao;
    }

	/**
	 * The file and comment DAOs built here and in the next getter both key their records on an
	 * inspection id plus an action id.
	 */
	@Override
	public InspeccionesAccionesArchivosDao getInspeccionesAccionesArchivosDao() {
		InspeccionesAccionesArchivosDaoJdbc dao = new InspeccionesAccionesArchivosDaoJdbc();
        dao.setTransaccion(transaccion);
        return dao;
	}

	@Override
	public InspeccionesAccionesComentarioDao getInspeccionesAccionesComentarioDao() {
		InspeccionesAccionesComentarioDaoJdbc dao = new InspeccionesAccionesComentarioDaoJdbc();
        dao.setTransaccion(transaccion);
        return dao;
	}

	@Override
	public ResultadosInspeccionesDao getResultadosInspeccionesDao() {
		ResultadosInspeccionesDaoJdbc dao = new ResultadosInspeccionesDaoJdbc();
        dao.setTransaccion(transaccion);
        return dao;
	}

	@Override
	public GruposCompartimentosDao getGruposCompartimentosDao() {
		GruposCompartimentosDaoJdbc dao = new GruposCompartimentosDaoJdbc();
        dao.setTransaccion(transaccion);
        return dao;
	}

	@Override
	public TiposRespuestasDao getTiposRespuestasDao() {
		TiposRespuestasDaoJdbc dao = new TiposRespuestasDaoJdbc();
        dao.setTransaccion(transaccion);
        return dao;
	}

	@Override
	public PlantillasInspeccionAccionRespDao getPlantillasInspeccionAccionRespDao() {
		PlantillasInspeccionAccionRespDaoJdbc dao = new PlantillasInspeccionAccionRespDaoJdbc();
        dao.setTransaccion(transaccion);
        return dao;
	}

	@Override
	public BitacoraInspeccionesDao getBitacoraInspeccionesDao() {
		BitacoraInspeccionesDaoJdbc dao = new BitacoraInspeccionesDaoJdbc();
        dao.setTransaccion(transaccion);
        return dao;
	}

	@Override
	public PlantillasInspeccionAccionDao getPlantillasInspeccionAccionDao() {
		PlantillasInspeccionAccionDaoJdbc dao = new PlantillasInspeccionAccionDaoJdbc();
        dao.setTransaccion(transaccion);
        return dao;
	}

	@Override
	public PlantillasInspeccionDao getPlantillasInspeccionDao() {
		PlantillasInspeccionDaoJdbc dao = new PlantillasInspeccionDaoJdbc();
        dao.setTransaccion(transaccion);
        return dao;
	}

	@Override
	public MuestrasDao getMuestrasDao() {
		MuestrasDaoJdbc dao = new MuestrasDaoJdbc();
        dao.setTransaccion(transaccion);
        return dao;
	}

	@Override
	public LugaresTrabajoDao getLugaresTrabajoDao() {
		LugaresTrabajoDaoJdbc dao = new LugaresTrabajoDaoJdbc();
        dao.setTransaccion(transaccion);
        return dao;
	}

	/**
	 * Any DAO type added to the factory needs the same setTransaccion step as these, since that
	 * call is the only way the factory shares its transaction.
	 */
	@Override
	public TecnicosDao getTecnicosDao() {
		TecnicosDaoJdbc dao = new TecnicosDaoJdbc();
        dao.setTransaccion(transaccion);
        return dao;
	}
}
