/*
 * A mutable bean of seven nullable properties (two Integer, two String, three Date) with plain
 * accessors and no validation.
 */
package com.lanvoria.amce2.entity;

import java.util.Date;

public class PlantillasInspeccion {

	private Integer idPlantillaInspeccion;
	private String nombrePlantillaInspeccion;
	/**
	 * fechaCreacion, fechaActualizacion and fechaBaja are set only by callers. The bean neither
	 * stamps them nor checks their order, and each getter returns the same Date object the setter
	 * received.
	 */
	private Date fechaCreacion;
	private Date fechaActualizacion;
	/**
	 * idCompartimentoSimple is an Integer, the same type as the matching property of
	 * CompartimentosSimples and GruposCompartimentos.
	 */
	private Integer idCompartimentoSimple;
	private String anormalidad;
	/**
	 * A null fechaBaja is a legal state.
	 */
	private Date fechaBaja;

	public Integer getIdPlantillaInspeccion() {
		return idPlantillaInspeccion;
	}

	public void setIdPlantillaInspeccion(Integer idPlantillaInspeccion) {
		this.idPlantillaInspeccion = idPlantillaInspeccion;
	}

	public String getNombrePlantillaInspeccion() {
		return nombrePlantillaInspeccion;
	}

	public void setNombrePlantillaInspeccion(String nombrePlantillaInspeccion) {
		this.nombrePlantillaInspeccion = nombrePlantillaInspeccion;
	}

	public Date getFechaCreacion() {
		return fechaCreacion;
	}

	public void setFechaCreacion(Date fechaCreacion) {
		this.fechaCreacion = fechaCreacion;
	}

	public Date getFechaActualizacion() {
		return fechaActualizacion;
	}

	public void setFechaActualizacion(Date fechaActualizacion) {
		this.fechaActualizacion = fechaActualizacion;
	}

	public Integer getIdCompartimentoSimple() {
		return idCompartimentoSimple;
	}

	public void setIdCompartimentoSimple(Integer idCompartimentoSimple) {
		this.idCompartimentoSimple = idCompartimentoSimple;
	}

	public String getAnormalidad() {
		return anormalidad;
	}

	public void setAnormalidad(String anormalidad) {
		this.anormalidad = anormalidad;
	}

	public Date getFechaBaja() {
		return fechaBaja;
	}

	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}

}
