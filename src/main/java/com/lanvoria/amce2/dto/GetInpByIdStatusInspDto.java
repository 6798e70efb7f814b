/*
 * A mutable bean of sixteen nullable properties (eight String, five Integer, three Date) with
 * plain getters and setters and no validation or derived state. Each instance starts with every
 * property null through the implicit constructor.
 */
package com.lanvoria.amce2.dto;

import java.util.Date;

public class GetInpByIdStatusInspDto {

	private String numeroSerie;
	private String idModelo;
	private Integer idTipoInspeccion;
	private String descripcionTipoInspeccion;
	private Integer idInspeccion;
	/**
	 * idPlantillaInspeccion is a String here, while Inspecciones, GetInpByIdSDto and
	 * PlantillasInspeccion declare the same-named property as an Integer. Copying between them
	 * needs an explicit conversion such as Integer.valueOf, which throws NumberFormatException on
	 * non-numeric text.
	 */
	private String idPlantillaInspeccion;
	private String nombrePlantillaInspeccion;
	private Date fechaInicio;
	/**
	 * idEstatusActual is a plain Integer with no range check; any value, or null, is kept as set.
	 */
	private Integer idEstatusActual;
	private Integer tecnico;
	private String nombreTecnico;
	/**
	 * idLugarTrabajo and nombreLugarTrabajo are independent; setting one does not look up or
	 * change the other.
	 */
	private Integer idLugarTrabajo;
	private String nombreLugarTrabajo;
	private Date fechaProcesado;
	/**
	 * Holds one String; the bean neither splits nor parses it.
	 */
	private String numerosMuestraLanvoria;
	/**
	 * fechaInicio, fechaProcesado and fechaCambio share the Date reference they are given, so
	 * mutating a returned Date alters this bean. A null binds SQL NULL of type TIMESTAMP if it is
	 * passed to GenericDaoJdbc.asignar.
	 */
	private Date fechaCambio;

	public String getNumeroSerie() {
		return numeroSerie;
	}

	public void setNumeroSerie(String numeroSerie) {
		this.numeroSerie = numeroSerie;
	}

	public String getIdModelo() {
		return idModelo;
	}

	public void setIdModelo(String idModelo) {
		this.idModelo = idModelo;
	}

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

	public Integer getIdInspeccion() {
		return idInspeccion;
	}

	public void setIdInspeccion(Integer idInspeccion) {
		this.idInspeccion = idInspeccion;
	}

	public String getIdPlantillaInspeccion() {
		return idPlantillaInspeccion;
	}

	public void setIdPlantillaInspeccion(String idPlantillaInspeccion) {
		this.idPlantillaInspeccion = idPlantillaInspeccion;
	}

	public String getNombrePlantillaInspeccion() {
		return nombrePlantillaInspeccion;
	}

	public void setNombrePlantillaInspeccion(String nombrePlantillaInspeccion) {
		this.nombrePlantillaInspeccion = nombrePlantillaInspeccion;
	}

	public Date getFechaInicio() {
		return fechaInicio;
	}

	public void setFechaInicio(Date fechaInicio) {
		this.fechaInicio = fechaInicio;
	}

	public Integer getIdEstatusActual() {
		return idEstatusActual;
	}

	public void setIdEstatusActual(Integer idEstatusActual) {
		this.idEstatusActual = idEstatusActual;
	}

	public Integer getTecnico() {
		return tecnico;
	}

	public void setTecnico(Integer tecnico) {
		this.tecnico = tecnico;
	}

	public String getNombreTecnico() {
		return nombreTecnico;
	}

	public void setNombreTecnico(String nombreTecnico) {
		this.nombreTecnico = nombreTecnico;
	}

	public Integer getIdLugarTrabajo() {
		return idLugarTrabajo;
	}

	public void setIdLugarTrabajo(Integer idLugarTrabajo) {
		this.idLugarTrabajo = idLugarTrabajo;
	}

	public String getNombreLugarTrabajo() {
		return nombreLugarTrabajo;
	}

	public void setNombreLugarTrabajo(String nombreLugarTrabajo) {
		this.nombreLugarTrabajo = nombreLugarTrabajo;
	}

	public Date getFechaProcesado() {
		return fechaProcesado;
	}

	public void setFechaProcesado(Date fechaProcesado) {
		this.fechaProcesado = fechaProcesado;
	}

	public String getNumerosMuestraLanvoria() {
		return numerosMuestraLanvoria;
	}

	public void setNumerosMuestraLanvoria(String numerosMuestraLanvoria) {
		this.numerosMuestraLanvoria = numerosMuestraLanvoria;
	}

	public Date getFechaCambio() {
		return fechaCambio;
	}

	public void setFechaCambio(Date fechaCambio) {
		this.fechaCambio = fechaCambio;
	}

}
