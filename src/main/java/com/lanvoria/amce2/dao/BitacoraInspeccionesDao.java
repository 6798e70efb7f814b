/*
 * Data access for BitacoraInspecciones records, offering only GenericDao's String-keyed
 * operations.
 */
package com.lanvoria.amce2.dao;

import com.lanvoria.amce2.entity.BitacoraInspecciones;

public interface BitacoraInspeccionesDao extends GenericDao<BitacoraInspecciones, String> {
	
}
