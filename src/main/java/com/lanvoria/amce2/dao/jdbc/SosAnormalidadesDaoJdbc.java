/*
 * Manages abnormality catalogue entries keyed by their anormalidad string, mapping cursor rows to
 * SosAnormalidades with a description, an active flag and a search text. Each method prepares one
 * PCK_AMCE call, binds inputs positionally from 1, executes and closes the statement. Reads first
 * register a cursor output at position 1 and then iterate the ResultSet it yields. Add and edit
 * send the same three values in the same order, anormalidad, descripcion, textoABuscar, so the
 * only identifier edit sends is anormalidad.
 */
package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.amce2.dao.SosAnormalidadesDao;
import com.lanvoria.amce2.entity.SosAnormalidades;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SosAnormalidadesDaoJdbc extends GenericDaoJdbc<SosAnormalidades, String>
           implements SosAnormalidadesDao {

	/**
	 * Its single placeholder is the cursor output that obtenerTodos reads.
	 */
	private static final String PRO_GET_ALL_SOA                  = "{Call PCK_AMCE.PRO_GET_ALL_SOA(?)}";
	private static final String PRO_ADD_SOA                      = "{Call PCK_AMCE.PRO_ADD_SOA(?,?,?)}";
	private static final String PRO_DEL_SOA                      = "{Call PCK_AMCE.PRO_DEL_SOA(?)}";
	private static final String PRO_EDIT_SOA                     = "{Call PCK_AMCE.PRO_EDIT_SOA(?,?,?)}";
	/**
	 * Cursor output first, then the anormalidad key.
	 */
	private static final String PRO_GET_SOA_BY_ID                = "{Call PCK_AMCE.PRO_GET_SOA_BY_ID(?,?)}";


    /* --- Operaciones comunes del CRUD --- */

	@Override
	public List<SosAnormalidades> obtenerTodos() throws SQLException
	{
		List<SosAnormalidades> resultado = new ArrayList<SosAnormalidades>();
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_SOA,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		// The cursor slot must be registered before execute for getObject(1) to return the rows.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();
		final  ResultSet registros = (ResultSet) comando.getObject(1);

		while (registros.next())
		{
			SosAnormalidades sosAnormalidadesDto = new SosAnormalidades();

			String anormalidad;
			anormalidad = registros.getString("ANORMALIDAD");
			sosAnormalidadesDto.setAnormalidad(anormalidad);

			String descripcion;
			descripcion = registros.getString("DESCRIPCION");
			sosAnormalidadesDto.setDescripcion(descripcion);

			Integer activo;
			// getInt gives 0 for a NULL ACTIVO, so the entity never receives a null flag from
			// here.
			activo = registros.getInt("ACTIVO");
			sosAnormalidadesDto.setActivo(activo);

			String textoABuscar;
			textoABuscar = registros.getString("TEXTOABUSCAR");
			sosAnormalidadesDto.setTextoABuscar(textoABuscar);

			resultado.add(sosAnormalidadesDto);

		}
		registros.close();
		comando.close();

		return resultado;
	}

	@Override
	public void guardar(final SosAnormalidades instancia) throws Exception
	{
		CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_SOA);
		int indice = 1; // bind counter

		String anormalidad;
		anormalidad = instancia.getAnormalidad();
		// Binding order anormalidad=1, descripcion=2, textoABuscar=3 must match PRO_ADD_SOA.
		asignar(indice++, comando, anormalidad);

		String descripcionAccion;
		descripcionAccion = instancia.getDescripcion();
		asignar(indice++, comando, descripcionAccion);

		String textoABuscar;
		textoABuscar = instancia.getTextoABuscar();
		asignar(indice++, comando, textoABuscar);

		comando.execute();
		comando.close();
	}

	@Override
	public void modificar(SosAnormalidades sosAnormalidades) throws Exception
	{
		int indice = 1; // bind counter
		CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_SOA);

		String anormalidad;
		anormalidad = sosAnormalidades.getAnormalidad();
		// Edit has no separate id slot: position 1 carries anormalidad, which both identifies the
		// entry and comes from the same getter that guardar uses.
		asignar(indice++, comando, anormalidad);

		String descripcion;
		descripcion = sosAnormalidades.getDescripcion();
		asignar(indice++, comando, descripcion);

		String textoABuscar;
		textoABuscar = sosAnormalidades.getTextoABuscar();
		asignar(indice++, comando, textoABuscar);

		comando.execute();
		comando.close();
	}

	@Override
	public void eliminar(SosAnormalidades sosAnormalidades) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(String idSosAnormalidades) throws Exception
	{
		int indice = 1; // bind counter
		CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_SOA);

		// Deletion is keyed by the anormalidad string, unlike the Integer ids used by the other
		// DAOs here.
		asignar(indice++, comando, idSosAnormalidades);
		comando.execute();
		comando.close();
	}

	@Override
	public SosAnormalidades obtenerPorId(String anormalidad) throws Exception
	{
		// Returned empty when no row matches, and overwritten by each row so the last wins.
		SosAnormalidades resultado = new SosAnormalidades();
		int indice = 1; // bind counter
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_SOA_BY_ID,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The key goes to position 2 because position 1 holds the cursor output.
		asignar(indice++, comando, anormalidad);

		comando.execute();
		final  ResultSet registros = (ResultSet) comando.getObject(1);

		while (registros.next())
		{
			String nanormalidad;
			nanormalidad = registros.getString("ANORMALIDAD");
			// The row's ANORMALIDAD replaces the key on the result, so after a match the entity
			// carries the value stored in the database.
			resultado.setAnormalidad(nanormalidad);

			String descripcion;
			descripcion = registros.getString("DESCRIPCION");
			resultado.setDescripcion(descripcion);

			Integer activo;
			activo = registros.getInt("ACTIVO");
			resultado.setActivo(activo);

			String textoABuscar;
			textoABuscar = registros.getString("TEXTOABUSCAR");
			resultado.setTextoABuscar(textoABuscar);
		}

		// All rows have been read, so the cursor is closed before its statement.
		registros.close();
		comando.close();

		return resultado;
	}

}
