/*
 * Manages simple compartments through four PCK_AMCE procedures: list, add, edit, and delete by
 * numeric id. Each call prepares a CallableStatement, binds values by an index starting at 1,
 * executes, and closes it. obtenerTodos registers a cursor as parameter 1, reads it back with
 * getObject(1), and maps IDCOMPARTIMENTOSIMPLE and DESCRIPCIONCOMPARTIMENTOSIMPLE into one entity
 * per row. The entity overload of eliminar and obtenerPorId throw an Exception, so deletes go
 * through the Integer overload.
 */
package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.amce2.dao.CompartimentosSimplesDao;
import com.lanvoria.amce2.entity.CompartimentosSimples;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CompartimentosSimplesDaoJdbc extends GenericDaoJdbc<CompartimentosSimples, String> implements CompartimentosSimplesDao{

	//Nombres de las operaciones PL/SQL para los compartimentos simples
	private static final String PRO_GET_ALL_CMPS = "{Call PCK_AMCE.PRO_GET_ALL_CMPS(?)}";
	/**
	 * Only the description is sent; the procedure receives no id from guardar.
	 */
	private static final String PRO_ADD_CMPS = "{Call PCK_AMCE.PRO_ADD_CMPS(?)}";
	/**
	 * Takes the id first, then the new description; modificar binds them in that order.
	 */
	private static final String PRO_EDIT_CMPS = "{Call PCK_AMCE.PRO_EDIT_CMPS(?,?)}";
	/**
	 * Single argument: the numeric id of the compartment to delete.
	 */
	private static final String PRO_DEL_CMPS = "{Call PCK_AMCE.PRO_DEL_CMPS(?)}";
	
	@Override
	public List<CompartimentosSimples> obtenerTodos() throws SQLException {
		List<CompartimentosSimples> resultado = new ArrayList<>();
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_CMPS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		// Registering the cursor output before execute is what lets getObject(1) return the rows
		// afterwards.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		while (registros.next()) {
			CompartimentosSimples compartimentosSimplesDto = new CompartimentosSimples();  
			// getInt maps a SQL NULL id to 0, so such rows carry id 0 instead of null.
			Integer numUnIdenCompartimentos = registros.getInt("IDCOMPARTIMENTOSIMPLE");
			compartimentosSimplesDto.setIdCompartimentoSimple(numUnIdenCompartimentos); 
			String descripcion = registros.getString("DESCRIPCIONCOMPARTIMENTOSIMPLE");
			compartimentosSimplesDto.setDescripcionCompartimentoSimple(descripcion);
			resultado.add(compartimentosSimplesDto);
		}
		
		registros.close();
		comando.close();
		return resultado;
	}

	@Override
	public void guardar(CompartimentosSimples instancia) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_CMPS);
		//indice que representa la posicion de cada valor en la operacion.
		int indice = 1;	
		//Se asigna la descripcion.
		String descripcionCompartimentoSimple = instancia.getDescripcionCompartimentoSimple();
		asignar(indice++, comando, descripcionCompartimentoSimple); 
		comando.execute();
		comando.close();
	}

	@Override
	public void modificar(CompartimentosSimples compartimentosSimples) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_CMPS);
		//indice que representa la posicion de cada valor en la operacion.
		int indice = 1;	
		//Se asignan los valores a la operacion.
		Integer idCompartimentoSimple = compartimentosSimples.getIdCompartimentoSimple();
		// The id has to sit at position 1 and the description at 2, or PRO_EDIT_CMPS receives them
		// swapped.
		asignar(indice++, comando, idCompartimentoSimple);
		String descripcionCompartimentoSimple = compartimentosSimples.getDescripcionCompartimentoSimple();
		asignar(indice++, comando, descripcionCompartimentoSimple); 
		comando.execute();
		comando.close();
	}

	@Override
	public void eliminar(CompartimentosSimples compartimentosSimples) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(Integer idCompartimentoSimple) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_CMPS);
		//indice que representa la posicion de cada valor en la operacion.
		int indice = 1;	
		// Binds the Integer id as the only argument of PRO_DEL_CMPS.
		asignar(indice++, comando, idCompartimentoSimple); 
		comando.execute();
		comando.close();
	}

	@Override
	public CompartimentosSimples obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

}
