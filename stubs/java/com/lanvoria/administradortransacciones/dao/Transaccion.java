/*
 * Stand-in for the transaction-manager library (administradortransacciones), which can't be had
 * here. Only the members that amce2 calls.
 */
package com.lanvoria.administradortransacciones.dao;

/**
 * One unit of work: iniciar opens it, finalizar confirms it, rollback discards it.
 */
public interface Transaccion {

	void iniciar() throws Exception;

	void finalizar() throws Exception;

	void rollback() throws Exception;

}
