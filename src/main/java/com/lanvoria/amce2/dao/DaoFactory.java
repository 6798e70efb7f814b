package com.lanvoria.amce2.dao;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.amce2.dao.jdbc.DaoFactoryJdbc;

/**
 * Central place for obtaining every DAO; crearFabrica chooses the implementation from a
 * TipoFabrica value.
 */
public abstract class DaoFactory {

	/**
	 * Consulta y devuelve la implementacion JDBC de la fabrica
	 * 
	 * @param tipoFabrica el tipo de fabrica.
	 * @return la fabrica correspondiente al tipo indicado.
	 */
	public static DaoFactoryJdbc crearFabrica(TipoFabrica tipoFabrica) {
		// The return type is the concrete JDBC factory rather than DaoFactory, so callers are
		// bound to that class.
		DaoFactoryJdbc daoFactory = null;
		// A null tipoFabrica throws NullPointerException at the switch itself, before any case is
		// evaluated.
		switch (tipoFabrica) {
		case JDBC:
			daoFactory = new DaoFactoryJdbc();
			break;
		// Reached only if a TipoFabrica constant is added without a matching case here; the caller
		// then gets a RuntimeException naming that constant.
		default:
			throw new RuntimeException("No se encontro la implementacion de la fabrica: " + tipoFabrica);
		}
		return daoFactory;
	}

	/**
	 * @return implementación del acceso de la entidad Tecnicos
	 */
	public abstract TecnicosDao getTecnicosDao();

	/**
	 * @return implementación del acceso de la entidad LugaresTrabajo
	 */
	public abstract LugaresTrabajoDao getLugaresTrabajoDao();

	/**
	 * @return implementación del acceso de la entidad Muestras
	 */
	public abstract MuestrasDao getMuestrasDao();

	/**
	 * @return implementación del acceso de la entidad PlantillasInspeccion
	 */
	public abstract PlantillasInspeccionDao getPlantillasInspeccionDao();

	/**
	 * @return implementación del acceso de la entidad PlantillasInspeccionAccion
	 */
	public abstract PlantillasInspeccionAccionDao getPlantillasInspeccionAccionDao();
	
	/**
	 * @return implementación del acceso de la entidad BitacoraInspecciones
	 */
	public abstract BitacoraInspeccionesDao getBitacoraInspeccionesDao();

	/**
	 * @return implementación del acceso de la entidad PlantillasInspeccionAccionResp
	 */
	public abstract PlantillasInspeccionAccionRespDao getPlantillasInspeccionAccionRespDao();

	/**
	 * @return implementación del acceso de la entidad TiposRespuestas
	 */
	public abstract TiposRespuestasDao getTiposRespuestasDao();

	/**
	 * @return implementación del acceso de la entidad GruposCompartimentos
	 */
	public abstract GruposCompartimentosDao getGruposCompartimentosDao();

	/**
	 * @return implementación del acceso de la entidad ResultadosInspecciones
	 */
	public abstract ResultadosInspeccionesDao getResultadosInspeccionesDao();

	/**
	 * @return implementación del acceso de la entidad InspeccionesAccionesComentario
	 */
	public abstract InspeccionesAccionesComentarioDao getInspeccionesAccionesComentarioDao();

	/**
	 * @return implementación del acceso de la entidad InspeccionesAccionesArchivos
	 */
	public abstract InspeccionesAccionesArchivosDao getInspeccionesAccionesArchivosDao();

	public abstract InspeccionesDao getInspeccionesDao();

	public abstract TiposInspeccionesDao getTiposInspeccionesDao();

	public abstract StatusInspeccionesDao getStatusInspeccionesDao();

	public abstract AccionesInspeccionesDao getAccionesInspeccionesDao();

	/**
	 * @return implementación del acceso de la entidad RespuestaInspecciones
	 */
	public abstract RespuestasInspeccionesDao getRespuestasInspeccionesDao();

	/**
	 * @return implementación del acceso de la entidad CompartimentosSimples
	 */
	public abstract CompartimentosSimplesDao getCompartimentosSimplesDao();
	
	/**
	 * @return implementación del acceso de la entidad Compartimentos
	 */
	public abstract CompartimentosDao getCompartimentosDao();

	/**
	 * @return implementación del acceso de la entidad SosAnormalidades
	 */
	public abstract SosAnormalidadesDao getSosAnormalidadesDao();

	public abstract Transaccion getTransaccion();

	public abstract void setTransaccion(Transaccion transaccion);

}
