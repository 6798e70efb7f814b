/*
 * A mutable bean of an Integer idLugarTrabajo, a String nombreLugarTrabajo and an Integer
 * idAlmacen, each with a plain getter and setter and no checks.
 */
package com.lanvoria.amce2.entity;

public class LugaresTrabajo {

	private Integer idLugarTrabajo;
	private String nombreLugarTrabajo;
	/**
	 * idAlmacen is nullable, and nothing here links it to any other bean.
	 */
	private Integer idAlmacen;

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

	public Integer getIdAlmacen() {
		return idAlmacen;
	}

	public void setIdAlmacen(Integer idAlmacen) {
		this.idAlmacen = idAlmacen;
	}

}
