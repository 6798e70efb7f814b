/*
 * Data access for InspeccionesAccionesArchivos. Besides generic CRUD, it offers a lookup that
 * takes an InspeccionesAccionesArchivos as its filter and returns a list.
 */
package com.lanvoria.amce2.dao;

import com.lanvoria.amce2.entity.InspeccionesAccionesArchivos;

import java.sql.SQLException;
import java.util.List;

public interface InspeccionesAccionesArchivosDao extends GenericDao<InspeccionesAccionesArchivos,String> {

	List<InspeccionesAccionesArchivos> obtenerIAAByIdpnpIdAccion(InspeccionesAccionesArchivos iaA) throws SQLException;

}
