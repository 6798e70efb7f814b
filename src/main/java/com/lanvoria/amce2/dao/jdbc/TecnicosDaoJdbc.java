/*
 * Looks up technicians for a text search by calling one packaged procedure that returns a cursor
 * of matching rows. obtenerTecnicos turns each row into a Tecnicos. The cursor is registered as
 * output parameter 1 and the search text is bound as parameter 2, matching the procedure's two
 * placeholders. The result set and the statement are both closed before the list is returned.
 */
package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.amce2.dao.TecnicosDao;
import com.lanvoria.amce2.entity.Tecnicos;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class TecnicosDaoJdbc extends GenericDaoJdbc<Tecnicos, String> implements TecnicosDao {

	private static final String PRO_GET_TEC_AUTOCPLTE = "{Call PCK_AMCE.PRO_GET_TEC_AUTOCPLTE(?,?)}";
	
	
	@Override
	public List<Tecnicos> obtenerTecnicos(String parametro) throws Exception{
		List<Tecnicos> resultado = new ArrayList<Tecnicos>();
		
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_TEC_AUTOCPLTE,ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		int indice = 1;
		// The cursor is registered first and the search text second, which is the order the two
		// placeholders expect. The result is read back from index 1 below.
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The text is passed unchanged; no wildcards, trimming or case changes are added on the
		// Java side.
		this.asignar(indice++, comando, parametro);
		
		comando.execute();
		// Calling getObject on the cursor's index yields the ResultSet the loop walks. An empty
		// cursor gives an empty list.
		ResultSet registros = (ResultSet)comando.getObject(1);
		
		while(registros.next()){
			Tecnicos tecnicos = new Tecnicos();
			// getInt maps SQL NULL to 0, so CLAVENOMINA, IDCATEGORIA, IDALMACEN and
			// IDAREASUPERVISION never come back null even when the column is empty.
			Integer claveNomina = registros.getInt("CLAVENOMINA");
			tecnicos.setClaveNomina(claveNomina);
			String nombre = registros.getString("NOMBRE");
			tecnicos.setNombre(nombre);
			Integer idCategoria = registros.getInt("IDCATEGORIA");
			tecnicos.setIdCategoria(idCategoria);
			// getDate and getTimestamp return null for SQL NULL, so a technician with no FECHABAJA
			// keeps a null date.
			Date fechaBaja = registros.getDate("FECHABAJA");
			tecnicos.setFechaBaja(fechaBaja);
			String creadoPor = registros.getString("CREADOPOR");
			tecnicos.setCreadoPor(creadoPor);
			Timestamp fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
			tecnicos.setFechaHoraCreacion(fechaHoraCreacion);
			String modificadoPor = registros.getString("MODIFICADOPOR");
			tecnicos.setModificadoPor(modificadoPor);
			Timestamp fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
			tecnicos.setFechaHoraModificacion(fechaHoraModificacion);
			Integer idAlmacen = registros.getInt("IDALMACEN");
			tecnicos.setIdAlmancen(idAlmacen);
			Integer idAreaSupervision = registros.getInt("IDAREASUPERVISION");
			tecnicos.setIdAreaSupervision(idAreaSupervision);
			resultado.add(tecnicos);
		}
		
		registros.close();
		comando.close();
		return resultado;
	}
	
	@Override
	public List<Tecnicos> obtenerTodos() throws Exception {		
		throw new Exception("Método no implementado.");
	}

	@Override
	public void guardar(Tecnicos instancia) throws Exception {
		throw new Exception("Método no implementado.");
		
	}

	@Override
	public void modificar(Tecnicos instancia) throws Exception {
		throw new Exception("Método no implementado.");
		
	}

	@Override
	public void eliminar(Tecnicos instancia) throws Exception {
		throw new Exception("Método no implementado.");
		
	}

	@Override
	public Tecnicos obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}
	
	
}
