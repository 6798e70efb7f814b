/*
 * A mutable bean that carries twenty nullable values, six Integer and fourteen String, with one
 * plain getter and setter per field and no validation, defaults or derived values. Nothing ties
 * one property to another, so a number and its matching name (for example tecnico and
 * nombreTecnico) stay consistent only if whoever fills the bean sets both.
 */
package com.lanvoria.amce2.dto;

/**
 * Has only the implicit no-argument constructor, so an instance starts with every property null
 * and is filled through the setters. equals and hashCode come from Object, so two beans holding
 * identical values are not equal and cannot serve as set or map keys by content.
 */
public class GetIeafhdrByNumMueLanvoriaDto {

	/**
	 * Boxed Integer rather than int: null is a legal, unset state, and assigning the getter's
	 * result to an int unboxes it and throws NullPointerException when it is null.
	 */
	private Integer horometroMuestra;
	private String numeroMuestraLanvoria;
	private String idMarca;
	private String descripcionMarca;
	private String idModelo;
	private String numeroSerie;
	private Integer cliente;
	private String razonSocial;
	private Integer tecnico;
	private String nombreTecnico;
	private String compartimento;
	private String anormalidad;
	/**
	 * descripcionCompartimentoSimple and descripcionCompartimento sit beside compartimento as
	 * independent strings; setting one never updates the others.
	 */
	private String descripcionCompartimentoSimple;
	private Integer jefeTaller;
	private String nombreJefeTaller;
	private Integer administradorSos;
	private String nombreAdministradorSos;
	private String nombreLugarTrabajo;
	/**
	 * idLugarTrabajo is an Integer while nombreLugarTrabajo is a String. If it is bound with
	 * GenericDaoJdbc.asignar, a null here is sent as SQL NULL of type INTEGER.
	 */
	private Integer idLugarTrabajo;
	private String descripcionCompartimento;

	public Integer getHorometroMuestra() {
		return horometroMuestra;
	}

	public void setHorometroMuestra(Integer horometroMuestra) {
		this.horometroMuestra = horometroMuestra;
	}

	public String getNumeroMuestraLanvoria() {
		return numeroMuestraLanvoria;
	}

	public void setNumeroMuestraLanvoria(String numeroMuestraLanvoria) {
		this.numeroMuestraLanvoria = numeroMuestraLanvoria;
	}

	public String getIdMarca() {
		return idMarca;
	}

	public void setIdMarca(String idMarca) {
		this.idMarca = idMarca;
	}

	public String getDescripcionMarca() {
		return descripcionMarca;
	}

	public void setDescripcionMarca(String descripcionMarca) {
		this.descripcionMarca = descripcionMarca;
	}

	public String getIdModelo() {
		return idModelo;
	}

	public void setIdModelo(String idModelo) {
		this.idModelo = idModelo;
	}

	public String getNumeroSerie() {
		return numeroSerie;
	}

	public void setNumeroSerie(String numeroSerie) {
		this.numeroSerie = numeroSerie;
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

	public String getCompartimento() {
		return compartimento;
	}

	public void setCompartimento(String compartimento) {
		this.compartimento = compartimento;
	}

	public String getAnormalidad() {
		return anormalidad;
	}

	public void setAnormalidad(String anormalidad) {
		this.anormalidad = anormalidad;
	}

	public String getDescripcionCompartimentoSimple() {
		return descripcionCompartimentoSimple;
	}

	public void setDescripcionCompartimentoSimple(String descripcionCompartimentoSimple) {
		this.descripcionCompartimentoSimple = descripcionCompartimentoSimple;
	}

	public Integer getJefeTaller() {
		return jefeTaller;
	}

	public void setJefeTaller(Integer jefeTaller) {
		this.jefeTaller = jefeTaller;
	}

	public String getNombreJefeTaller() {
		return nombreJefeTaller;
	}

	public void setNombreJefeTaller(String nombreJefeTaller) {
		this.nombreJefeTaller = nombreJefeTaller;
	}

	public Integer getAdministradorSos() {
		return administradorSos;
	}

	public void setAdministradorSos(Integer administradorSos) {
		this.administradorSos = administradorSos;
	}

	public String getNombreAdministradorSos() {
		return nombreAdministradorSos;
	}

	public void setNombreAdministradorSos(String nombreAdministradorSos) {
		this.nombreAdministradorSos = nombreAdministradorSos;
	}

	public String getNombreLugarTrabajo() {
		return nombreLugarTrabajo;
	}

	public void setNombreLugarTrabajo(String nombreLugarTrabajo) {
		this.nombreLugarTrabajo = nombreLugarTrabajo;
	}

	public Integer getIdLugarTrabajo() {
		return idLugarTrabajo;
	}

	public void setIdLugarTrabajo(Integer idLugarTrabajo) {
		this.idLugarTrabajo = idLugarTrabajo;
	}

	public String getDescripcionCompartimento() {
		return descripcionCompartimento;
	}

	public void setDescripcionCompartimento(String descripcionCompartimento) {
		this.descripcionCompartimento = descripcionCompartimento;
	}

}
