/*
 * A mutable bean of eighteen nullable properties (eleven Integer, five String, two Date) with one
 * plain getter and setter each and no validation. GetInpByIdSDto declares every one of these
 * properties with the same name and type, so copying from this bean into it is a direct
 * getter-to-setter mapping, one property at a time.
 */
package com.lanvoria.amce2.entity;

import java.util.Date;

/**
 * Only the implicit constructor exists, so all properties start null; equals and hashCode are
 * Object's identity versions.
 */
public class Inspecciones {

	private Integer idInspeccion;
	private String numeroSerie;
	/**
	 * horometroRegistro and horometroInspeccion are separate Integers; the bean does not compare
	 * them or require one to be at least the other.
	 */
	private Integer horometroRegistro;
	private Integer idTipoInspeccion;
	private Integer idPlantillaInspeccion;
	private Integer horometroInspeccion;
	private Integer claveNomina;
	/**
	 * The ind properties are Integers with no range check, so any number or null is kept. Test
	 * them with equals or a null check, because unboxing a null throws NullPointerException.
	 */
	private Integer indMuestreado;
	private Integer indCorregido;
	private String comentarioGeneral;
	private String avisoA;
	private String telefonoAviso;
	private String puestoAviso;
	private Integer indCambioAceite;
	private Integer indCotizado;
	/**
	 * idSucursalCambio and fechaCambioSucursal are set independently; the bean does not require
	 * one when the other is present.
	 */
	private Integer idSucursalCambio;
	private Date fechaCambioSucursal;
	/**
	 * Both Date fields keep the caller's reference. Bound through GenericDaoJdbc.asignar, each
	 * becomes a Timestamp of the same getTime() milliseconds, or SQL NULL of type TIMESTAMP when
	 * null.
	 */
	private Date fechaInspeccion;

	public Integer getIdInspeccion() {
		return idInspeccion;
	}

	public void setIdInspeccion(Integer idInspeccion) {
		this.idInspeccion = idInspeccion;
	}

	public String getNumeroSerie() {
		return numeroSerie;
	}

	public void setNumeroSerie(String numeroSerie) {
		this.numeroSerie = numeroSerie;
	}

	public Integer getHorometroRegistro() {
		return horometroRegistro;
	}

	public void setHorometroRegistro(Integer horometroRegistro) {
		this.horometroRegistro = horometroRegistro;
	}

	public Integer getIdTipoInspeccion() {
		return idTipoInspeccion;
	}

	public void setIdTipoInspeccion(Integer idTipoInspeccion) {
		this.idTipoInspeccion = idTipoInspeccion;
	}

	public Integer getIdPlantillaInspeccion() {
		return idPlantillaInspeccion;
	}

	public void setIdPlantillaInspeccion(Integer idPlantillaInspeccion) {
		this.idPlantillaInspeccion = idPlantillaInspeccion;
	}

	public Integer getHorometroInspeccion() {
		return horometroInspeccion;
	}

	public void setHorometroInspeccion(Integer horometroInspeccion) {
		this.horometroInspeccion = horometroInspeccion;
	}

	public Integer getClaveNomina() {
		return claveNomina;
	}

	public void setClaveNomina(Integer claveNomina) {
		this.claveNomina = claveNomina;
	}

	public Integer getIndMuestreado() {
		return indMuestreado;
	}

	public void setIndMuestreado(Integer indMuestreado) {
		this.indMuestreado = indMuestreado;
	}

	public Integer getIndCorregido() {
		return indCorregido;
	}

	public void setIndCorregido(Integer indCorregido) {
		this.indCorregido = indCorregido;
	}

	public String getComentarioGeneral() {
		return comentarioGeneral;
	}

	public void setComentarioGeneral(String comentarioGeneral) {
		this.comentarioGeneral = comentarioGeneral;
	}

	public String getAvisoA() {
		return avisoA;
	}

	public void setAvisoA(String avisoA) {
		this.avisoA = avisoA;
	}

	public String getTelefonoAviso() {
		return telefonoAviso;
	}

	public void setTelefonoAviso(String telefonoAviso) {
		this.telefonoAviso = telefonoAviso;
	}

	public String getPuestoAviso() {
		return puestoAviso;
	}

	public void setPuestoAviso(String puestoAviso) {
		this.puestoAviso = puestoAviso;
	}

	public Integer getIndCambioAceite() {
		return indCambioAceite;
	}

	public void setIndCambioAceite(Integer indCambioAceite) {
		this.indCambioAceite = indCambioAceite;
	}

	public Integer getIndCotizado() {
		return indCotizado;
	}

	public void setIndCotizado(Integer indCotizado) {
		this.indCotizado = indCotizado;
	}

	public Integer getIdSucursalCambio() {
		return idSucursalCambio;
	}

	public void setIdSucursalCambio(Integer idSucursalCambio) {
		this.idSucursalCambio = idSucursalCambio;
	}

	public Date getFechaCambioSucursal() {
		return fechaCambioSucursal;
	}

	public void setFechaCambioSucursal(Date fechaCambioSucursal) {
		this.fechaCambioSucursal = fechaCambioSucursal;
	}

	public Date getFechaInspeccion() {
		return fechaInspeccion;
	}

	public void setFechaInspeccion(Date fechaInspeccion) {
		this.fechaInspeccion = fechaInspeccion;
	}

}
