/*
 * A mutable bean linking an Integer idCompartimentoSimple to a String compartimento, which match
 * in name and type the properties of CompartimentosSimples and Compartimentos.
 */
package com.lanvoria.amce2.entity;

public class GruposCompartimentos {

	private Integer idCompartimentoSimple;
	private String compartimento;

	public Integer getIdCompartimentoSimple() {
		return idCompartimentoSimple;
	}

	public void setIdCompartimentoSimple(Integer idCompartimentoSimple) {
		this.idCompartimentoSimple = idCompartimentoSimple;
	}

	public String getCompartimento() {
		return compartimento;
	}

	public void setCompartimento(String compartimento) {
		this.compartimento = compartimento;
	}

}
