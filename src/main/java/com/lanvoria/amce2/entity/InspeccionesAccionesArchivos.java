/*
 * A mutable bean pairing two nullable Integer ids, idInspeccion and idAccionInspeccion, with a
 * String archivo, through plain accessors.
 */
package com.lanvoria.amce2.entity;

public class InspeccionesAccionesArchivos {

	private Integer idInspeccion;
	private Integer idAccionInspeccion;
	/**
	 * archivo is kept as an unchecked String; the bean does not open or validate it.
	 */
	private String archivo;

	public Integer getIdInspeccion() {
		return idInspeccion;
	}

	public void setIdInspeccion(Integer idInspeccion) {
		this.idInspeccion = idInspeccion;
	}

	public Integer getIdAccionInspeccion() {
		return idAccionInspeccion;
	}

	public void setIdAccionInspeccion(Integer idAccionInspeccion) {
		this.idAccionInspeccion = idAccionInspeccion;
	}

	public String getArchivo() {
		return archivo;
	}

	public void setArchivo(String archivo) {
		this.archivo = archivo;
	}

}
