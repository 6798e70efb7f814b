/*
 * Data access for LugaresTrabajo records, offering only GenericDao's String-keyed operations.
 */
package com.lanvoria.amce2.dao;

import com.lanvoria.amce2.entity.LugaresTrabajo;

public interface LugaresTrabajoDao extends GenericDao<LugaresTrabajo, String> {
	
}
