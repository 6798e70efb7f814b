/*
 * A mutable bean of sixteen nullable properties (ten String, five Integer, one Date) with plain
 * accessors. It computes nothing, so every value, diasSinAtencion included, is exactly what a
 * caller stored.
 */
package com.lanvoria.amce2.dto;

import java.util.Date;

public class GetMueSosDto {

	/**
	 * The Date setter keeps the caller's reference and the getter hands it back, so an edit made
	 * through either side shows up in both.
	 */
	private Date fechaProcesado;
	/**
	 * numeroMuestra is an Integer and numeroMuestraLanvoria a separate String. The bean derives
	 * neither from the other, so both must be set when both are needed.
	 */
	private Integer numeroMuestra;
	private String numeroMuestraLanvoria;
	private Integer cliente;
	private String razonSocial;
	private String numeroEconomico;
	private String numeroSerie;
	private String idModelo;
	private String compartimento;
	private String descripcionCompartimentoSimple;
	private String descripcionCompartimento;
	private String anormalidad;
	/**
	 * tipoInterpretacion and anormalidad are free Strings with no check on allowed values.
	 */
	private String tipoInterpretacion;
	/**
	 * diasSinAtencion is stored, not calculated, and it is not recomputed when fechaProcesado
	 * changes. It may also be null, and unboxing a null throws NullPointerException.
	 */
	private Integer diasSinAtencion;
	private Integer idStatusInspeccion;
	/**
	 * idMuestraAnterior matches the Integer property of the same name in Muestras, so it can be
	 * copied across without conversion; null is allowed.
	 */
	private Integer idMuestraAnterior;

	public Date getFechaProcesado() {
		return fechaProcesado;
	}

	public void setFechaProcesado(Date fechaProcesado) {
		this.fechaProcesado = fechaProcesado;
	}

	public Integer getNumeroMuestra() {
		return numeroMuestra;
	}

	public void setNumeroMuestra(Integer numeroMuestra) {
		this.numeroMuestra = numeroMuestra;
	}

	public String getNumeroMuestraLanvoria() {
		return numeroMuestraLanvoria;
	}

	public void setNumeroMuestraLanvoria(String numeroMuestraLanvoria) {
		this.numeroMuestraLanvoria = numeroMuestraLanvoria;
	}

	public Integer getCliente() {
		return cliente;
	}

	public void setCliente(Integer cliente) {
		this.cliente = cliente;
	}

	public String getRazonSocial() {
		return razonSocial;
	}

	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}

	public String getNumeroEconomico() {
		return numeroEconomico;
	}

	public void setNumeroEconomico(String numeroEconomico) {
		this.numeroEconomico = numeroEconomico;
	}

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

	public String getCompartimento() {
		return compartimento;
	}

	public void setCompartimento(String compartimento) {
		this.compartimento = compartimento;
	}

	public String getDescripcionCompartimentoSimple() {
		return descripcionCompartimentoSimple;
	}

	public void setDescripcionCompartimentoSimple(String descripcionCompartimentoSimple) {
		this.descripcionCompartimentoSimple = descripcionCompartimentoSimple;
	}

	public String getDescripcionCompartimento() {
		return descripcionCompartimento;
	}

	public void setDescripcionCompartimento(String descripcionCompartimento) {
		this.descripcionCompartimento = descripcionCompartimento;
	}

	public String getAnormalidad() {
		return anormalidad;
	}

	public void setAnormalidad(String anormalidad) {
		this.anormalidad = anormalidad;
	}

	public String getTipoInterpretacion() {
		return tipoInterpretacion;
	}

	public void setTipoInterpretacion(String tipoInterpretacion) {
		this.tipoInterpretacion = tipoInterpretacion;
	}

	public Integer getDiasSinAtencion() {
		return diasSinAtencion;
	}

	public void setDiasSinAtencion(Integer diasSinAtencion) {
		this.diasSinAtencion = diasSinAtencion;
	}

	public Integer getIdStatusInspeccion() {
		return idStatusInspeccion;
	}

	public void setIdStatusInspeccion(Integer idStatusInspeccion) {
		this.idStatusInspeccion = idStatusInspeccion;
	}

	public Integer getIdMuestraAnterior() {
		return idMuestraAnterior;
	}

	public void setIdMuestraAnterior(Integer idMuestraAnterior) {
		this.idMuestraAnterior = idMuestraAnterior;
	}

}
