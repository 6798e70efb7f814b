/*
 * A mutable bean of three nullable Integer ids with plain accessors. The first two share name and
 * type with PlantillasInspeccionAccion.
 */
package com.lanvoria.amce2.entity;

public class PlantillasInspeccionAccionResp {

	private Integer idPlantillaInspeccion;
	private Integer idAccionInspeccion;
	/**
	 * idRespuestaInspeccion is kept as set; the bean does not check it against the other two ids.
	 */
	private Integer idRespuestaInspeccion;

	public Integer getIdPlantillaInspeccion() {
		return idPlantillaInspeccion;
	}

	public void setIdPlantillaInspeccion(Integer idPlantillaInspeccion) {
		this.idPlantillaInspeccion = idPlantillaInspeccion;
	}

	public Integer getIdAccionInspeccion() {
		return idAccionInspeccion;
	}

	public void setIdAccionInspeccion(Integer idAccionInspeccion) {
		this.idAccionInspeccion = idAccionInspeccion;
	}

	public Integer getIdRespuestaInspeccion() {
		return idRespuestaInspeccion;
	}

	public void setIdRespuestaInspeccion(Integer idRespuestaInspeccion) {
		this.idRespuestaInspeccion = idRespuestaInspeccion;
	}

}
