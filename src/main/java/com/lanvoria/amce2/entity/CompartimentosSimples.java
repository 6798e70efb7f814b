/*
 * A mutable bean pairing an Integer idCompartimentoSimple with a String description, with plain
 * accessors and no checks.
 */
package com.lanvoria.amce2.entity;

public class CompartimentosSimples {

	/**
	 * The id is a boxed Integer, so null is a possible state of a new or partly filled instance.
	 */
	private Integer idCompartimentoSimple;
	private String descripcionCompartimentoSimple;

	public Integer getIdCompartimentoSimple() {
		return idCompartimentoSimple;
	}

	public void setIdCompartimentoSimple(Integer idCompartimentoSimple) {
		this.idCompartimentoSimple = idCompartimentoSimple;
	}

	public String getDescripcionCompartimentoSimple() {
		return descripcionCompartimentoSimple;
	}

	public void setDescripcionCompartimentoSimple(String descripcionCompartimentoSimple) {
		this.descripcionCompartimentoSimple = descripcionCompartimentoSimple;
	}

}
