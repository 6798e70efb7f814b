/*
 * Adds, deletes and lists the actions linked to an inspection template by calling procedures in
 * PCK_AMCE over JDBC. guardar binds five values from the entity in positional order. eliminar
 * binds only the template and action ids to remove one link. obtenerPlantillasPorId registers a
 * cursor in slot 1, binds the template id in slot 2 and maps each cursor row to a new entity.
 * obtenerTodos, modificar and obtenerPorId throw a checked Exception.
 */
package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.amce2.dao.PlantillasInspeccionAccionDao;
import com.lanvoria.amce2.entity.PlantillasInspeccionAccion;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class PlantillasInspeccionAccionDaoJdbc
		extends GenericDaoJdbc<PlantillasInspeccionAccion, String>
		implements PlantillasInspeccionAccionDao {

	/**
	 * The five placeholders match guardar's binding order: template, action, answer type, comment
	 * indicator, attachment indicator.
	 */
	private static final String PRO_ADD_PIA =
			"{Call PCK_AMCE.PRO_ADD_PIA(?,?,?,?,?)}";
	
	/**
	 * The two placeholders take the template id and the action id that together identify the link.
	 */
	private static final String PRO_DEL_PIA =
			"{Call PCK_AMCE.PRO_DEL_PIA(?,?)}";
	
	/**
	 * Slot 1 is the output cursor and slot 2 is the template id.
	 */
	private static final String PRO_GET_PIA_BY_IDPLANTINP =
			"{Call PCK_AMCE.PRO_GET_PIA_BY_IDPLANTINP(?,?)}";
	
	@Override
	public List<PlantillasInspeccionAccion> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void guardar(PlantillasInspeccionAccion instancia) throws Exception {
		
		CallableStatement comando =
				getConexion().prepareCall(PRO_ADD_PIA);
		
		// Slots are filled from 1 in the order below, which must match the procedure's parameter
		// list.
		int indice = 1;
		
		Integer idPlantillaInspeccion = instancia.getIdPlantillaInspeccion();
		asignar(indice++, comando, idPlantillaInspeccion);
		
		Integer idAccionInspeccion = instancia.getIdAccionInspeccion();
		asignar(indice++, comando, idAccionInspeccion);
		
		Integer idTipoRespuesta = instancia.getIdTipoRespuesta();
		asignar(indice++, comando, idTipoRespuesta);
		
		// The comment indicator is a String while the attachment indicator is an Integer, so each
		// is bound through the asignar overload for its own type.
		String indComentario = instancia.getIndComentario();
		asignar(indice++, comando, indComentario);
		
		Integer indAdjuntarArchivo = instancia.getIndAdjuntarArchivo();
		asignar(indice++, comando, indAdjuntarArchivo);
		
		comando.execute();
		comando.close();
		
	}

	@Override
	public void modificar(PlantillasInspeccionAccion instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(PlantillasInspeccionAccion instancia) throws Exception {
		
		CallableStatement comando =
				getConexion().prepareCall(PRO_DEL_PIA);
		
		int indice = 1;
		
		// Only the template and action ids are read, so any other fields set on the instance have
		// no effect on the delete.
		Integer idPlantillaInspeccion = instancia.getIdPlantillaInspeccion();
		asignar(indice++, comando, idPlantillaInspeccion);
		
		Integer idAccionInspeccion = instancia.getIdAccionInspeccion();
		asignar(indice++, comando, idAccionInspeccion);
		
		comando.execute();
		comando.close();
		
	}

	@Override
	public PlantillasInspeccionAccion obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<PlantillasInspeccionAccion> obtenerPlantillasPorId(
			String id) throws Exception {

		// The list starts with capacity 0 and is returned empty, not null, when the cursor has no
		// rows.
		List<PlantillasInspeccionAccion> listaPlantillasInspeccionAccion =
				new ArrayList<>(0);

		CallableStatement comando =
				getConexion().prepareCall(PRO_GET_PIA_BY_IDPLANTINP, ResultSet.TYPE_FORWARD_ONLY,
						               ResultSet.CONCUR_READ_ONLY);

        int indice = 1;
        // The cursor takes slot 1 so that getObject(1) can read it back. Unlike the sample reads,
        // the id goes to asignar even when it is null, with no separate setNull branch.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        asignar(indice++, comando, id);

        comando.execute();

        ResultSet registros =
                (ResultSet) comando.getObject(1);

        while (registros.next()) {

            PlantillasInspeccionAccion plantillasInspeccionAccion =
            		new PlantillasInspeccionAccion();
            
            // getInt returns 0 for SQL NULL, so a missing id or indicator becomes 0 in the entity.
            Integer idPlantillaInspeccion = 
            		registros.getInt("idPlantillaInspeccion");
            plantillasInspeccionAccion
            	.setIdPlantillaInspeccion(idPlantillaInspeccion);
            
            Integer idAccionInspeccion =
            		registros.getInt("idAccionInspeccion");
            plantillasInspeccionAccion
            	.setIdAccionInspeccion(idAccionInspeccion);
            
            Integer idTipoRespuesta =
            		registros.getInt("idTipoRespuesta");
            plantillasInspeccionAccion
            	.setIdTipoRespuesta(idTipoRespuesta);
            
            // The comment indicator is read as text and keeps null when the column is NULL.
            String indComentario =
            		registros.getString("indComentario");
            plantillasInspeccionAccion
            	.setIndComentario(indComentario);
            
            Integer indAdjuntarArchivo =
            		registros.getInt("indAdjuntarArchivo");
            plantillasInspeccionAccion
            	.setIndAdjuntarArchivo(indAdjuntarArchivo);
            
            listaPlantillasInspeccionAccion.add(plantillasInspeccionAccion);
        }

        // The cursor is closed before its statement, and only after every row has been copied.
        registros.close();
        comando.close();

		return listaPlantillasInspeccionAccion;
	}

}
