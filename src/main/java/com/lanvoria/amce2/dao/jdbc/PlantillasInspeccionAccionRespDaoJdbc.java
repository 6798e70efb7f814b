/*
 * Keeps the answers allowed for an action within an inspection template, where each record is the
 * triple of template, action and answer ids, through procedures in PCK_AMCE. guardar and eliminar
 * both send the full triple in the same slot order. obtenerPorIdPnpIdAccion lists every answer for
 * one template and action pair: it registers a cursor in slot 1, binds the pair after it, and maps
 * the rows. obtenerTodos, modificar and obtenerPorId throw a checked Exception.
 */
package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.amce2.dao.PlantillasInspeccionAccionRespDao;
import com.lanvoria.amce2.entity.PlantillasInspeccionAccionResp;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class PlantillasInspeccionAccionRespDaoJdbc
	extends GenericDaoJdbc<PlantillasInspeccionAccionResp, String>
	implements PlantillasInspeccionAccionRespDao {

	/**
	 * The three placeholders are the template, action and answer ids, in that order.
	 */
	private static final String PRO_ADD_PAR =
			"{Call PCK_AMCE.PRO_ADD_PAR(?,?,?)}";
	
	/**
	 * The delete takes all three ids, so it removes one answer from a template and action pair
	 * rather than the whole pair.
	 */
	private static final String PRO_DEL_PAR =
			"{Call PCK_AMCE.PRO_DEL_PAR(?,?,?)}";
	
	/**
	 * The first placeholder is the output cursor; the next two are the template id and the action
	 * id.
	 */
	private static final String PRO_GET_PIR_BY_IDPNP_IDACCION =
			"{Call PCK_AMCE.PRO_GET_PIR_BY_IDPNP_IDACCION(?,?,?)}";
	
	@Override
	public List<PlantillasInspeccionAccionResp> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void guardar(PlantillasInspeccionAccionResp instancia) throws Exception {
		
		CallableStatement comando =
				getConexion().prepareCall(PRO_ADD_PAR);
		
		// A one-based counter whose post-increment yields slots 1, 2 and 3 in binding order.
		int indice = 1;
		
		Integer idPlantillaInspeccion = instancia.getIdPlantillaInspeccion();
		asignar(indice++, comando, idPlantillaInspeccion);
		
		Integer idAccionInspeccion = instancia.getIdAccionInspeccion();
		asignar(indice++, comando, idAccionInspeccion);
		
		Integer idRespuestaInspeccion = instancia.getIdRespuestaInspeccion();
		asignar(indice++, comando, idRespuestaInspeccion);
		
		comando.execute();
		comando.close();
		
	}

	@Override
	public void modificar(PlantillasInspeccionAccionResp instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(PlantillasInspeccionAccionResp instancia) throws Exception {
		
		CallableStatement comando =
				getConexion().prepareCall(PRO_DEL_PAR);
		
		int indice = 1;
		
		// The same three ids as guardar, bound in the same order, identify the record to remove.
		Integer idPlantillaInspeccion = instancia.getIdPlantillaInspeccion();
		asignar(indice++, comando, idPlantillaInspeccion);
		
		Integer idAccionInspeccion = instancia.getIdAccionInspeccion();
		asignar(indice++, comando, idAccionInspeccion);
		
		Integer idRespuestaInspeccion = instancia.getIdRespuestaInspeccion();
		asignar(indice++, comando, idRespuestaInspeccion);
		
		comando.execute();
		comando.close();
		
	}

	@Override
	public PlantillasInspeccionAccionResp obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<PlantillasInspeccionAccionResp> obtenerPorIdPnpIdAccion(
			PlantillasInspeccionAccionResp instancia) throws Exception {
		
		// The list is returned empty, not null, when the pair has no answers.
		List<PlantillasInspeccionAccionResp> res =
				new ArrayList<>(0);

		CallableStatement comando =
				getConexion().prepareCall(PRO_GET_PIR_BY_IDPNP_IDACCION,
   				ResultSet.TYPE_FORWARD_ONLY,
   				ResultSet.CONCUR_READ_ONLY);

        int indice = 1;
        // The cursor is in slot 1 because getObject(1) below reads it back, which moves the two
        // filter ids to slots 2 and 3.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        
        // Only the template and action ids of the argument are used; its answer id is ignored for
        // this query.
        asignar(indice++, comando, instancia.getIdPlantillaInspeccion());
        asignar(indice++, comando, instancia.getIdAccionInspeccion());

        comando.execute();

        ResultSet registros =
                (ResultSet) comando.getObject(1);

        while (registros.next()) {

        	PlantillasInspeccionAccionResp plantillasInspeccionAccionResp =
        			new PlantillasInspeccionAccionResp();
        	
            // Uppercase labels are used here, and getInt turns a NULL id into 0.
            Integer idPlantillaInspeccion =
                    registros.getInt("IDPLANTILLAINSPECCION");
            plantillasInspeccionAccionResp
            	.setIdPlantillaInspeccion(idPlantillaInspeccion);
            
            Integer idAccionInspeccion =
                    registros.getInt("IDACCIONINSPECCION");
            plantillasInspeccionAccionResp
            	.setIdAccionInspeccion(idAccionInspeccion);

            Integer idRespuestaInspeccion =
                    registros.getInt("IDRESPUESTAINSPECCION");
            plantillasInspeccionAccionResp
            	.setIdRespuestaInspeccion(idRespuestaInspeccion);
            
            // Rows are added in the order the procedure's cursor returns them.
            res.add(plantillasInspeccionAccionResp);
        }

        // The cursor is closed first, then the statement, once every row has been mapped.
        registros.close();
        comando.close();
		
		return res;
	}
}
