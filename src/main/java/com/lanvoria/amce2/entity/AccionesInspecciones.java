/*
 * A mutable bean of one String and two nullable Integer values with plain accessors.
 */
package com.lanvoria.amce2.entity;

public class AccionesInspecciones {

	private Integer idAccionInspeccion;
	private String descripcionAccion;
	/**
	 * activo is an Integer, not a boolean. The bean accepts any value or null, and unboxing a null
	 * throws NullPointerException.
	 */
	private Integer activo;

	public Integer getIdAccionInspeccion() {
		return idAccionInspeccion;
	}

	public void setIdAccionInspeccion(Integer idAccionInspeccion) {
		this.idAccionInspeccion = idAccionInspeccion;
	}

	public String getDescripcionAccion() {
		return descripcionAccion;
	}

	public void setDescripcionAccion(String descripcionAccion) {
		this.descripcionAccion = descripcionAccion;
	}

	public Integer getActivo() {
		return activo;
	}

	public void setActivo(Integer activo) {
		this.activo = activo;
	}

}
