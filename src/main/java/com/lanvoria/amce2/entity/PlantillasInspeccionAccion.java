/*
 * A mutable bean of five nullable properties, four Integers and the String indComentario, with
 * plain accessors.
 */
package com.lanvoria.amce2.entity;

public class PlantillasInspeccionAccion {

	private Integer idPlantillaInspeccion;
	private Integer idAccionInspeccion;
	/**
	 * idTipoRespuesta accepts any Integer or null.
	 */
	private Integer idTipoRespuesta;
	/**
	 * indComentario is a String while indAdjuntarArchivo is an Integer, so the two flags are read
	 * and compared differently; the bean restricts neither value.
	 */
	private String indComentario;
	private Integer indAdjuntarArchivo;

	public Integer getIdPlantillaInspeccion() {
		return idPlantillaInspeccion;
	}

	public void setIdPlantillaInspeccion(Integer idPlantillaInspeccion) {
		this.idPlantillaInspeccion = idPlantillaInspeccion;
	}

	public Integer getIdAccionInspeccion() {
		return idAccionInspeccion;
	}

	public void setIdAccionInspeccion(Integer idAccionInspeccion) {
		this.idAccionInspeccion = idAccionInspeccion;
	}

	public Integer getIdTipoRespuesta() {
		return idTipoRespuesta;
	}

	public void setIdTipoRespuesta(Integer idTipoRespuesta) {
		this.idTipoRespuesta = idTipoRespuesta;
	}

	public String getIndComentario() {
		return indComentario;
	}

	public void setIndComentario(String indComentario) {
		this.indComentario = indComentario;
	}

	public Integer getIndAdjuntarArchivo() {
		return indAdjuntarArchivo;
	}

	public void setIndAdjuntarArchivo(Integer indAdjuntarArchivo) {
		this.indAdjuntarArchivo = indAdjuntarArchivo;
	}

}
