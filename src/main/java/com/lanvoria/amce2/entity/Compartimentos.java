/*
 * A mutable bean of two String values, compartimento and descripcionCompartimento, with plain
 * accessors. Both start null and are stored unchecked.
 */
package com.lanvoria.amce2.entity;

public class Compartimentos {

	private String compartimento;
	private String descripcionCompartimento;

	public String getCompartimento() {
		return compartimento;
	}

	public void setCompartimento(String compartimento) {
		this.compartimento = compartimento;
	}

	public String getDescripcionCompartimento() {
		return descripcionCompartimento;
	}

	public void setDescripcionCompartimento(String descripcionCompartimento) {
		this.descripcionCompartimento = descripcionCompartimento;
	}

}
