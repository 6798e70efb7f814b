/*
 * A mutable pair of nullable Integer values, idStatusInsp and idLugarTrabajo, with plain
 * accessors; a fresh instance has both null.
 */
package com.lanvoria.amce2.dto;

public class ParametrosObtenerPorIdStatusInspeccionDto {

	private Integer idStatusInsp;
	private Integer idLugarTrabajo;

	public Integer getIdStatusInsp() {
		return idStatusInsp;
	}

	public void setIdStatusInsp(Integer idStatusInsp) {
		this.idStatusInsp = idStatusInsp;
	}

	public Integer getIdLugarTrabajo() {
		return idLugarTrabajo;
	}

	public void setIdLugarTrabajo(Integer idLugarTrabajo) {
		this.idLugarTrabajo = idLugarTrabajo;
	}

}
