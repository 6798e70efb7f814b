/*
 * Bean that ties one action of an inspection to the answer chosen for it. All three ids are
 * Integer references, so any of them may be null.
 */
package com.lanvoria.amce2.entity;

public class ResultadosInspecciones {

	/**
	 * The facade test looks a result up by idInspeccion and idAccionInspeccion with the answer id
	 * left null, and expects the stored answer id back.
	 */
	private Integer idInspeccion;
	private Integer idAccionInspeccion;
	private Integer idRespuestaInspeccion;

	public Integer getIdInspeccion() {
		return idInspeccion;
	}

	public void setIdInspeccion(Integer idInspeccion) {
		this.idInspeccion = idInspeccion;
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
