/*
 * Maps inspection-template rows to PlantillasInspeccion objects by calling stored procedures and
 * functions of the PCK_AMCE package over the connection returned by the inherited getConexion.
 * Each method prepares one CallableStatement from a constant, binds parameters positionally with a
 * counter that starts at 1, executes, and closes the statement before returning. Reads register
 * position 1 for a cursor and take it back as a ResultSet, copying named columns onto a new
 * entity. Writes send name, compartment id and abnormality, and the edit call puts the template id
 * in front of them. funcionGuardar sends the same three values as guardar but also returns the
 * value the database function hands back at position 1.
 */
package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.amce2.dao.PlantillasInspeccionDao;
import com.lanvoria.amce2.entity.PlantillasInspeccion;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * The generic key type is String, which is why obtenerPorId takes a String id while deletion takes
 * an Integer.
 */
public class PlantillasInspeccionDaoJdbc extends GenericDaoJdbc<PlantillasInspeccion, String>
		implements PlantillasInspeccionDao {

	/**
	 * The placeholder count in each call string must equal the binds its method makes: three for
	 * add, one for delete, four for edit.
	 */
	private static final String PRO_ADD_PIN = "{Call PCK_AMCE.PRO_ADD_PIN(?,?,?)}";
	private static final String PRO_DEL_PIN = "{Call PCK_AMCE.PRO_DEL_PIN(?)}";
	private static final String PRO_EDIT_PIN = "{Call PCK_AMCE.PRO_EDIT_PIN(?,?,?,?)}";
	private static final String PRO_GET_PIN = "{Call PCK_AMCE.PRO_GET_PIN(?)}";
	private static final String PRO_GET_PIN_BY_IDPLANTINP = "{Call PCK_AMCE.PRO_GET_PIN_BY_IDPLANTINP(?,?)}";
	/**
	 * In the "? = call" form the first placeholder is the function's return value, so the inputs
	 * start at position 2.
	 */
	private static final String FUN_GET_IDPLTINP_BY_IDCS_ANMLD = "{? = call PCK_AMCE.FUN_GET_IDPLTINP_BY_IDCS_ANMLD(?,?)}";
	private static final String FUN_ADD_PIN = "{? = call PCK_AMCE.FUN_ADD_PIN(?,?,?)}";

	@Override
	public List<PlantillasInspeccion> obtenerTodos()
			throws Exception {
		final List<PlantillasInspeccion> resultado = new ArrayList<>();
		final CallableStatement comando = this.getConexion().prepareCall(PRO_GET_PIN,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		int indice = 1;

		// Position 1 is registered before execute so that the driver can return the cursor through
		// getObject(1) afterwards.
		registrarParametroSalida(indice ++, comando, OracleTypes.CURSOR);
		comando.execute();
		final ResultSet registros = (ResultSet) comando.getObject(1);

		while (registros.next()) {
			PlantillasInspeccion plantillasInspeccion;
			plantillasInspeccion = new PlantillasInspeccion();

			Integer idPlantillaInspeccion;
			// getInt turns a SQL NULL into 0, so a missing id or compartment id arrives on the
			// entity as 0, not null.
			idPlantillaInspeccion = registros.getInt(
					"idPlantillaInspeccion");
			plantillasInspeccion.setIdPlantillaInspeccion(idPlantillaInspeccion);

			String nombrePlantillaInspeccion;
			nombrePlantillaInspeccion = registros.getString(
					"nombrePlantillaInspeccion");
			plantillasInspeccion.setNombrePlantillaInspeccion(nombrePlantillaInspeccion);

			Date fechaCreacion;
			// getDate, unlike getInt, gives null for a NULL column, so the dates may be null on
			// the entity.
			fechaCreacion = registros.getDate(
					"fechaCreacion");
			plantillasInspeccion.setFechaCreacion(fechaCreacion);

			Date fechaActualizacion;
			fechaActualizacion = registros.getDate(
					"fechaActualizacion");
			plantillasInspeccion.setFechaActualizacion(fechaActualizacion);

			Integer idCompartimentoSimple;
			idCompartimentoSimple = registros.getInt(
					"idCompartimentoSimple");
			plantillasInspeccion.setIdCompartimentoSimple(idCompartimentoSimple);

			String anormalidad;
			anormalidad = registros.getString(
					"anormalidad");
			plantillasInspeccion.setAnormalidad(anormalidad);

			Date fechaBaja;
			fechaBaja = registros.getDate(
					"fechaBaja");
			plantillasInspeccion.setFechaBaja(fechaBaja);

			resultado.add(plantillasInspeccion);
		}

		// The list is fully built at this point, so closing the cursor and then its statement
		// loses no data.
		registros.close();
		comando.close();
		return resultado;
	}

	@Override
	public void guardar(final PlantillasInspeccion instancia)
			throws Exception {
		final CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_PIN);
		int indice = 1;

		String nombrePlantillaInspeccion;
		nombrePlantillaInspeccion = instancia.getNombrePlantillaInspeccion();
		// Binding order is name=1, compartment=2, abnormality=3 and must follow the procedure's
		// parameter order, or the values shift into the wrong slots.
		asignar(indice ++, comando, nombrePlantillaInspeccion);

		Integer idCompartimentoSimple;
		idCompartimentoSimple = instancia.getIdCompartimentoSimple();
		asignar(indice ++, comando, idCompartimentoSimple);

		String anormalidad;
		anormalidad = instancia.getAnormalidad();
		asignar(indice ++, comando, anormalidad);

		comando.execute();
		comando.close();
	}

	@Override
	public void modificar(final PlantillasInspeccion instancia)
			throws Exception {
		final CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_PIN);
		int indice = 1;

		Integer idPlantillaInspeccion;
		idPlantillaInspeccion = instancia.getIdPlantillaInspeccion();
		// Edit puts the template id first, so the positions run id=1, name=2, compartment=3,
		// abnormality=4.
		asignar(indice ++, comando, idPlantillaInspeccion);

		String nombrePlantillaInspeccion;
		nombrePlantillaInspeccion = instancia.getNombrePlantillaInspeccion();
		asignar(indice ++, comando, nombrePlantillaInspeccion);

		Integer idCompartimentoSimple;
		idCompartimentoSimple = instancia.getIdCompartimentoSimple();
		asignar(indice ++, comando, idCompartimentoSimple);

		String anormalidad;
		anormalidad = instancia.getAnormalidad();
		asignar(indice ++, comando, anormalidad);

		comando.execute();
		comando.close();
	}

	@Override
	public void eliminar(PlantillasInspeccion instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public PlantillasInspeccion obtenerPorId(String id)
			throws Exception {
		final CallableStatement comando = this.getConexion().prepareCall(PRO_GET_PIN_BY_IDPLANTINP,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		int indice = 1;

		// The cursor output takes position 1, so the id input goes to position 2.
		registrarParametroSalida(indice ++, comando, OracleTypes.CURSOR);
		asignar(indice ++, comando, id);

		comando.execute();
		final ResultSet registros = (ResultSet) comando.getObject(1);
		// Created before the loop, so a lookup with no matching row returns an empty entity rather
		// than null, and with several rows the fields of the last row remain.
		PlantillasInspeccion plantillasInspeccion = new PlantillasInspeccion();

		while (registros.next()) {

			Integer idPlantillaInspeccion;
			idPlantillaInspeccion = registros.getInt(
					"idPlantillaInspeccion");
			plantillasInspeccion.setIdPlantillaInspeccion(idPlantillaInspeccion);

			String nombrePlantillaInspeccion;
			nombrePlantillaInspeccion = registros.getString(
					"nombrePlantillaInspeccion");
			plantillasInspeccion.setNombrePlantillaInspeccion(nombrePlantillaInspeccion);

			Date fechaCreacion;
			fechaCreacion = registros.getDate(
					"fechaCreacion");
			plantillasInspeccion.setFechaCreacion(fechaCreacion);

			Date fechaActualizacion;
			fechaActualizacion = registros.getDate(
					"fechaActualizacion");
			plantillasInspeccion.setFechaActualizacion(fechaActualizacion);

			Integer idCompartimentoSimple;
			idCompartimentoSimple = registros.getInt(
					"idCompartimentoSimple");
			plantillasInspeccion.setIdCompartimentoSimple(idCompartimentoSimple);

			String anormalidad;
			anormalidad = registros.getString(
					"anormalidad");
			plantillasInspeccion.setAnormalidad(anormalidad);

			Date fechaBaja;
			fechaBaja = registros.getDate(
					"fechaBaja");
			plantillasInspeccion.setFechaBaja(fechaBaja);

		}

		registros.close();
		comando.close();

		return plantillasInspeccion;
	}

	@Override
	public Integer obtenerIDPLTINPbyIdCmpsAnmld(final PlantillasInspeccion instancia) throws SQLException
	{
		Integer idPlantillaInspeccion = null;
		int indice = 1; //Bind count
		CallableStatement comando = this.getConexion().prepareCall(FUN_GET_IDPLTINP_BY_IDCS_ANMLD,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		// The return slot at position 1 is registered before the compartment id at 2 and the
		// abnormality at 3 are bound.
		comando.registerOutParameter(indice ++, Types.VARCHAR);
		// setInt takes a primitive int, so a null compartment id on the instance throws
		// NullPointerException while unboxing.
		comando.setInt(indice ++, instancia.getIdCompartimentoSimple());
		comando.setString(indice ++, instancia.getAnormalidad());

		comando.executeQuery();
		// A NULL function result reaches the caller as 0, never as null.
		idPlantillaInspeccion = comando.getInt(1);

		comando.close();
		return idPlantillaInspeccion;
	}

	@Override
	public void eliminar(Integer idPlantillaInspeccion)
	throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_PIN);
		int indice = 1;

		asignar(indice ++, comando, idPlantillaInspeccion);

		comando.execute();
		comando.close();
	}

	@Override
	public Integer funcionGuardar(final PlantillasInspeccion instancia) throws Exception
	{
		Integer idPlantilla = null;
		final CallableStatement comando = this.getConexion().prepareCall(FUN_ADD_PIN,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		int indice = 1;

		// The NUMERIC return slot at position 1 pushes name, compartment and abnormality to
		// positions 2, 3 and 4.
		comando.registerOutParameter(indice ++, Types.NUMERIC);

		String nombrePlantillaInspeccion;
		nombrePlantillaInspeccion = instancia.getNombrePlantillaInspeccion();
		asignar(indice ++, comando, nombrePlantillaInspeccion);

		Integer idCompartimentoSimple;
		idCompartimentoSimple = instancia.getIdCompartimentoSimple();
		asignar(indice ++, comando, idCompartimentoSimple);

		String anormalidad;
		anormalidad = instancia.getAnormalidad();
		asignar(indice ++, comando, anormalidad);

		comando.executeQuery();
		// Returns the function's numeric result to the caller; a NULL result becomes 0.
		idPlantilla = comando.getInt(1);

		comando.close();

		return idPlantilla;
	}

}
