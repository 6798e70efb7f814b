/*
 * Bean for one row of the SOS abnormality catalog. The row is keyed by the anormalidad text itself
 * rather than by a number.
 */
package com.lanvoria.amce2.entity;

public class SosAnormalidades {

	private String anormalidad;
	private String descripcion;
	private Integer activo;
	/**
	 * The catalog test saves "AGUA%" here and expects the same text back after a read and after a
	 * modify that only changes descripcion.
	 */
	private String textoABuscar;

	public String getAnormalidad() {
		return anormalidad;
	}

	public void setAnormalidad(String anormalidad) {
		this.anormalidad = anormalidad;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public Integer getActivo() {
		return activo;
	}

	public void setActivo(Integer activo) {
		this.activo = activo;
	}

	public String getTextoABuscar() {
		return textoABuscar;
	}

	public void setTextoABuscar(String textoABuscar) {
		this.textoABuscar = textoABuscar;
	}

}
