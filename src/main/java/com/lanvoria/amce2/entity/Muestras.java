/*
 * A mutable bean of four nullable Integer values with plain accessors; no property is derived from
 * another.
 */
package com.lanvoria.amce2.entity;

public class Muestras {

	private Integer numeroMuestra;
	private Integer idInspeccion;
	/**
	 * idMuestraAnterior is just another Integer. The bean does not check that it differs from
	 * numeroMuestra or that the value it names exists, so a self-reference or a null is accepted.
	 */
	private Integer idMuestraAnterior;
	private Integer idLugarTrabajo;

	public Integer getNumeroMuestra() {
		return numeroMuestra;
	}

	public void setNumeroMuestra(Integer numeroMuestra) {
		this.numeroMuestra = numeroMuestra;
	}

	public Integer getIdInspeccion() {
		return idInspeccion;
	}

	public void setIdInspeccion(Integer idInspeccion) {
		this.idInspeccion = idInspeccion;
	}

	public Integer getIdMuestraAnterior() {
		return idMuestraAnterior;
	}

	public void setIdMuestraAnterior(Integer idMuestraAnterior) {
		this.idMuestraAnterior = idMuestraAnterior;
	}

	public Integer getIdLugarTrabajo() {
		return idLugarTrabajo;
	}

	public void setIdLugarTrabajo(Integer idLugarTrabajo) {
		this.idLugarTrabajo = idLugarTrabajo;
	}

}
