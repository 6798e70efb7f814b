/*
 * Lists the factory kinds that DaoFactory.crearFabrica accepts; JDBC is its only constant.
 */
package com.lanvoria.amce2.dao;

public enum TipoFabrica {
	JDBC;
	
}
