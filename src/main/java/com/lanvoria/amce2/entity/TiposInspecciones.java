/*
 * Bean for one row of the inspection type catalog: a numeric id, its description and an activo
 * flag.
 */
package com.lanvoria.amce2.entity;

public class TiposInspecciones {

	private Integer idTipoInspeccion;
	private String descripcionTipoInspeccion;
	/**
	 * The catalog test expects 1 after saving, and 0 after deleting with the row still listed.
	 */
	private Integer activo;

	public Integer getIdTipoInspeccion() {
		return idTipoInspeccion;
	}

	public void setIdTipoInspeccion(Integer idTipoInspeccion) {
		this.idTipoInspeccion = idTipoInspeccion;
	}

	public String getDescripcionTipoInspeccion() {
		return descripcionTipoInspeccion;
	}

	public void setDescripcionTipoInspeccion(String descripcionTipoInspeccion) {
		this.descripcionTipoInspeccion = descripcionTipoInspeccion;
	}

	public Integer getActivo() {
		return activo;
	}

	public void setActivo(Integer activo) {
		this.activo = activo;
	}

}
