/*
 * Bean for one row of the answer type catalog, with only an id and a description. Unlike the other
 * catalogs it has no activo flag, and the catalog test expects a delete to drop the row from the
 * listing.
 */
package com.lanvoria.amce2.entity;

public class TiposRespuestas {

	private Integer idTipoRespuesta;
	private String descripcionRespuesta;

	public Integer getIdTipoRespuesta() {
		return idTipoRespuesta;
	}

	public void setIdTipoRespuesta(Integer idTipoRespuesta) {
		this.idTipoRespuesta = idTipoRespuesta;
	}

	public String getDescripcionRespuesta() {
		return descripcionRespuesta;
	}

	public void setDescripcionRespuesta(String descripcionRespuesta) {
		this.descripcionRespuesta = descripcionRespuesta;
	}

}
