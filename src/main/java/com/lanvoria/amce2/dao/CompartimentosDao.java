/*
 * Data access for Compartimentos records, offering only GenericDao's String-keyed operations.
 */
package com.lanvoria.amce2.dao;

import com.lanvoria.amce2.entity.Compartimentos;

public interface CompartimentosDao extends GenericDao<Compartimentos, String> {

}
