/*
 * Bean for one row of the inspection status catalog: a numeric id, its description and an activo
 * flag.
 */
package com.lanvoria.amce2.entity;

public class StatusInspecciones {

	/**
	 * The inspection tests write status ids 1 and 2 into the inspection log and then list
	 * inspections by those ids.
	 */
	private Integer idStatusInspeccion;
	private String descripcionStatusInspeccion;
	private Integer activo;

	public Integer getIdStatusInspeccion() {
		return idStatusInspeccion;
	}

	public void setIdStatusInspeccion(Integer idStatusInspeccion) {
		this.idStatusInspeccion = idStatusInspeccion;
	}

	public String getDescripcionStatusInspeccion() {
		return descripcionStatusInspeccion;
	}

	public void setDescripcionStatusInspeccion(String descripcionStatusInspeccion) {
		this.descripcionStatusInspeccion = descripcionStatusInspeccion;
	}

	public Integer getActivo() {
		return activo;
	}

	public void setActivo(Integer activo) {
		this.activo = activo;
	}

}
