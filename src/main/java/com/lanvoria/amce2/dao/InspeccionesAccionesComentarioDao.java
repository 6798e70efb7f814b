/*
 * Data access for InspeccionesAccionesComentario. Besides generic CRUD, it offers a lookup that
 * takes an entity as its filter and returns a single match.
 */
package com.lanvoria.amce2.dao;

import com.lanvoria.amce2.entity.InspeccionesAccionesComentario;

import java.sql.SQLException;

public interface InspeccionesAccionesComentarioDao extends GenericDao<InspeccionesAccionesComentario, String> {

	InspeccionesAccionesComentario obtenerICMByIdpnpIdAccion(InspeccionesAccionesComentario iaC) throws SQLException;

}
