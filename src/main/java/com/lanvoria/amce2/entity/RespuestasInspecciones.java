/*
 * Bean for one row of the inspection answer catalog: a numeric id, its description and an activo
 * flag, each stored as given with no checks.
 */
package com.lanvoria.amce2.entity;

public class RespuestasInspecciones {

	private Integer idRespuestaInspeccion;
	private String descripcionRespuesta;
	/**
	 * The catalog test expects 1 right after saving and 0 after deleting, and expects the deleted
	 * row to stay in the listing.
	 */
	private Integer activo;

	public Integer getIdRespuestaInspeccion() {
		return idRespuestaInspeccion;
	}

	public void setIdRespuestaInspeccion(Integer idRespuestaInspeccion) {
		this.idRespuestaInspeccion = idRespuestaInspeccion;
	}

	public String getDescripcionRespuesta() {
		return descripcionRespuesta;
	}

	public void setDescripcionRespuesta(String descripcionRespuesta) {
		this.descripcionRespuesta = descripcionRespuesta;
	}

	public Integer getActivo() {
		return activo;
	}

	public void setActivo(Integer activo) {
		this.activo = activo;
	}

}
