/*
 * A mutable bean with the same two Integer ids as InspeccionesAccionesArchivos and a String
 * comentario in place of archivo, all with plain accessors.
 */
package com.lanvoria.amce2.entity;

public class InspeccionesAccionesComentario {

	private Integer idInspeccion;
	private Integer idAccionInspeccion;
	/**
	 * comentario is stored as given, null or empty included.
	 */
	private String comentario;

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

	public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

}
