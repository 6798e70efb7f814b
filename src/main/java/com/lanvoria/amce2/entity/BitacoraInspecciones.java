/*
 * A mutable bean holding two nullable Integer ids and a String usuario, with plain getters and
 * setters and no checks.
 */
package com.lanvoria.amce2.entity;

public class BitacoraInspecciones {

	private Integer idInspeccion;
	private Integer idStatusInspeccion;
	/**
	 * usuario is stored as given; an empty or null value is not rejected.
	 */
	private String usuario;

	public Integer getIdInspeccion() {
		return idInspeccion;
	}

	public void setIdInspeccion(Integer idInspeccion) {
		this.idInspeccion = idInspeccion;
	}

	public Integer getIdStatusInspeccion() {
		return idStatusInspeccion;
	}

	public void setIdStatusInspeccion(Integer idStatusInspeccion) {
		this.idStatusInspeccion = idStatusInspeccion;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

}
