/*
 * Reads the compartment catalogue through PCK_AMCE.PRO_GET_ALL_CMP; obtenerTodos is the only
 * method that touches the database. It registers a cursor as the first and only parameter,
 * executes the call, and reads the cursor back as a ResultSet. It then builds one Compartimentos
 * per row from COMPARTIMENTO and DESCRIPCIONCOMPARTIMENTO, returning an empty list when no rows
 * come back.
 */
package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.amce2.dao.CompartimentosDao;
import com.lanvoria.amce2.entity.Compartimentos;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class CompartimentosDaoJdbc extends GenericDaoJdbc<Compartimentos, String> implements CompartimentosDao {

	//Nombres de las operaciones PL/SQL para los comapartimentos
	private static final String PRO_GET_ALL_CMP = "{Call PCK_AMCE.PRO_GET_ALL_CMP(?)}";
	
	@Override
	public void guardar(Compartimentos instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(Compartimentos instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(Compartimentos instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<Compartimentos> obtenerTodos() throws Exception {
		List<Compartimentos> resultado = new ArrayList<>();
		int indice = 1;
		// Forward-only and read-only is enough, because the rows are read once, in order, and
		// never updated.
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_CMP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		while (registros.next()) {
			Compartimentos compartimentosDto = new Compartimentos();  
			// COMPARTIMENTO is read as a String, unlike the numeric ids that the other catalogue
			// DAOs read with getInt.
			String compartimento = registros.getString("COMPARTIMENTO");
			compartimentosDto.setCompartimento(compartimento); 
			String descripcion = registros.getString("DESCRIPCIONCOMPARTIMENTO");
			compartimentosDto.setDescripcionCompartimento(descripcion);
			resultado.add(compartimentosDto);
		}
		
		registros.close();
		comando.close();
		return resultado;
	}

	@Override
	public Compartimentos obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

}
