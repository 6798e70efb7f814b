/*
 * Runs sample operations as stored procedures in an Oracle package, using JDBC callable statements
 * built on the connection from the inherited getConexion. The update sends four positional inputs
 * to an edit procedure and reads nothing back. Both reads follow the same order: register a cursor
 * as parameter 1, bind the filter as parameter 2, execute, then read the cursor back with
 * getObject(1) and copy columns by name into DTOs. Each method opens and closes its own statement.
 * obtenerTodos, guardar, eliminar and obtenerPorId do not touch the database and throw a checked
 * Exception on every call.
 */
package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.amce2.dao.MuestrasDao;
import com.lanvoria.amce2.dto.GetIeafhdrByNumMueLanvoriaDto;
import com.lanvoria.amce2.dto.GetMueSosDto;
import com.lanvoria.amce2.entity.Muestras;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class MuestrasDaoJdbc extends GenericDaoJdbc<Muestras, String>
		implements MuestrasDao {
	
	/**
	 * JDBC escape syntax with two placeholders: slot 1 is the output cursor and slot 2 is the
	 * workplace id.
	 */
	private static final String PRO_GET_MUE_SOS =
    		"{Call PCK_AMCE.PRO_GET_MUE_SOS(?,?)}";

	/**
	 * The four placeholders are filled in the order modificar binds them: sample number,
	 * inspection id, previous sample id, workplace id.
	 */
	private static final String PRO_EDIT_MUE =
			"{Call PCK_AMCE.PRO_EDIT_MUE(?,?,?,?)}";
	
	/**
	 * Slot 1 is the output cursor and slot 2 is the sample number string.
	 */
	private static final String PRO_GET_IEAFHDR_BY_NUMMUEMATCO = 
			"{Call PCK_REPORTESAMCE.PRO_GET_IEAFHDR_BY_NUMMUEMATCO(?,?)}";
	
	@Override
	public List<Muestras> obtenerTodos() throws Exception {
		// Code that calls the generic DAO contract on this class gets a checked Exception here
		// instead of a list.
		throw new Exception("Método no implementado.");
	}

	@Override
	public void guardar(Muestras instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(Muestras instancia) throws Exception {
		
		// This is a one-based position counter. Each post-increment gives the next slot (1, 2, 3,
		// 4), so moving an asignar call changes which value lands in which procedure parameter.
		int indice = 1;
		
		CallableStatement comando =
				getConexion().prepareCall(PRO_EDIT_MUE);
		
		Integer numeroMuestra = instancia.getNumeroMuestra();
		asignar(indice++, comando, numeroMuestra);
		
		Integer idInspeccion = instancia.getIdInspeccion();
		asignar(indice++, comando, idInspeccion);
		
		Integer idMuestraAnterior = instancia.getIdMuestraAnterior();
		asignar(indice++, comando, idMuestraAnterior);
		
		Integer idLugarTrabajo = instancia.getIdLugarTrabajo();
		asignar(indice++, comando, idLugarTrabajo);
		
		// The statement is executed only for its side effect; no output parameter or result is
		// read before it is closed.
		comando.execute();
		comando.close();
		
	}

	@Override
	public void eliminar(Muestras muestra) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public Muestras obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<GetMueSosDto> obtenerPorIdLugarTrabajo(
			Integer idLugarTrabajo) throws Exception {
		
		List<GetMueSosDto> resultado = new ArrayList<>();
		
		// A forward-only, read-only statement is enough because the cursor is walked once from
		// start to end.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_MUE_SOS,
				               ResultSet.TYPE_FORWARD_ONLY,
				               ResultSet.CONCUR_READ_ONLY);

        int indice = 1;
        
        // The cursor must take slot 1 because getObject(1) below reads it back; this moves the
        // filter to slot 2.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // A null workplace id is bound explicitly as SQL NULL of INTEGER type instead of going
        // through asignar.
        if (idLugarTrabajo == null) {
            comando.setNull(indice++, Types.INTEGER);
        } else {
        	asignar(indice++, comando, idLugarTrabajo);
        }

        comando.execute();

        // With the Oracle driver, a parameter registered as OracleTypes.CURSOR comes back from
        // getObject as a ResultSet. It can only be fetched after execute.
        ResultSet registros =
                (ResultSet) comando.getObject(1);

        // One DTO is built per row, in cursor order. An empty cursor gives an empty list, never
        // null.
        while (registros.next()) {

            GetMueSosDto getMueSosDto = new GetMueSosDto();
            
            Date fechaProcesado = registros.getDate("FECHAPROCESADO");
            getMueSosDto.setFechaProcesado(fechaProcesado);
            
            // ResultSet.getInt returns 0 for SQL NULL, so after autoboxing every Integer field in
            // this loop holds 0, not null, when its column is empty.
            Integer numeroMuestra = registros.getInt("NUMEROMUESTRA");
            getMueSosDto.setNumeroMuestra(numeroMuestra);
            
            // The column label differs from the setter name, so renaming one does not rename the
            // other.
            String numeroMuestraLanvoria = registros.getString("NUMEROSMUESTRAMATCO");
            getMueSosDto.setNumeroMuestraLanvoria(numeroMuestraLanvoria);
            
            Integer cliente = registros.getInt("CLIENTE");
            getMueSosDto.setCliente(cliente);
            
            String razonSocial = registros.getString("RAZONSOCIAL");
            getMueSosDto.setRazonSocial(razonSocial);
            
            String numeroEconomico = registros.getString("NUMEROECONOMICO");
            getMueSosDto.setNumeroEconomico(numeroEconomico);
            
            String numeroSerie = registros.getString("NUMEROSERIE");
            getMueSosDto.setNumeroSerie(numeroSerie);
            
            String idModelo = registros.getString("IDMODELO");
            getMueSosDto.setIdModelo(idModelo);
            
            String compartimento = registros.getString("COMPARTIMENTO");
            getMueSosDto.setCompartimento(compartimento);
            
            String descripcionCompartimentoSimple = registros.getString("DESCRIPCIONCOMPARTIMENTOSIMPLE");
            getMueSosDto.setDescripcionCompartimentoSimple(descripcionCompartimentoSimple);
            
            String descripcionCompartimento = registros.getString("DESCRIPCIONCOMPARTIMENTO");
            getMueSosDto.setDescripcionCompartimento(descripcionCompartimento);
            
            String anormalidad = registros.getString("ANORMALIDAD");
            getMueSosDto.setAnormalidad(anormalidad);
            
            String tipoInterpretacion = registros.getString("TIPOINTERPRETACION");
            getMueSosDto.setTipoInterpretacion(tipoInterpretacion);
            
            // Like the other int columns, a NULL here reads as 0, which cannot be told apart from
            // a real zero.
            Integer diasSinAtencion = registros.getInt("DIASSINATENCION");
            getMueSosDto.setDiasSinAtencion(diasSinAtencion);
            
            Integer idStatusInspeccion = registros.getInt("IDSTATUSINSPECCION");
            getMueSosDto.setIdStatusInspeccion(idStatusInspeccion);
            
            Integer idMuestraAnterior = registros.getInt("IDMUESTRAANTERIOR");
            getMueSosDto.setIdMuestraAnterior(idMuestraAnterior);
            
            resultado.add(getMueSosDto);
        }

        // The cursor is closed before the statement that produced it.
        registros.close();
        comando.close();
		
		return resultado;
	}

	/**
	 * Returns the header for a LANVORIA sample number, or null when the cursor has no rows. Only the
	 * first row is read and any further rows are ignored.
	 */
	@Override
	public GetIeafhdrByNumMueLanvoriaDto obtenerEncabezadoPorNumeroMuestra(
			String numeroMuestraLanvoria) throws Exception {
		
		// This stays null unless the cursor yields a row, which is how callers tell that the
		// sample was not found.
		GetIeafhdrByNumMueLanvoriaDto resultado = null;
		
		int indice = 1;
		
		CallableStatement comando =
				getConexion().prepareCall(PRO_GET_IEAFHDR_BY_NUMMUEMATCO,
						ResultSet.TYPE_FORWARD_ONLY,
			               ResultSet.CONCUR_READ_ONLY);
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		// A null sample number is bound as SQL NULL instead of going through asignar.
		if (numeroMuestraLanvoria == null) {
			comando.setNull(indice++, Types.INTEGER);
	    } else {
	    	asignar(indice++, comando, numeroMuestraLanvoria);
	    }
		
        comando.execute();
        
        // The cursor comes back through output slot 1, the same slot that was registered above.
        ResultSet registros =
                (ResultSet) comando.getObject(1);
        
        if (registros.next()) {
        	
        	resultado = new GetIeafhdrByNumMueLanvoriaDto();
        	
        	// These labels are mixed-case, while the listing method uses uppercase ones. JDBC
        	// matches column labels without regard to case, so both styles resolve to the same
        	// Oracle columns.
        	Integer horometroMuestra = registros.getInt("horometroMuestra");
        	resultado.setHorometroMuestra(horometroMuestra);
        	
        	// This value is copied from the argument, not read from the cursor, so the DTO echoes
        	// exactly what the caller passed.
        	resultado.setNumeroMuestraLanvoria(numeroMuestraLanvoria);
        	
        	String idMarca = registros.getString("idMarca");
        	resultado.setIdMarca(idMarca);
        	
        	String descripcionMarca = registros.getString("descripcionMarca");
        	resultado.setDescripcionMarca(descripcionMarca);
        	
        	String idModelo = registros.getString("idModelo");
        	resultado.setIdModelo(idModelo);
        	
        	String numeroSerie = registros.getString("numeroSerie");
        	resultado.setNumeroSerie(numeroSerie);
        	
        	Integer cliente = registros.getInt("cliente");
        	resultado.setCliente(cliente);
        	
        	String razonSocial = registros.getString("razonSocial");
        	resultado.setRazonSocial(razonSocial);
        	
        	
        	// A NULL technician column reads as 0 through getInt, as do the other Integer fields
        	// in this block.
        	Integer tecnico = registros.getInt("tecnico");
        	resultado.setTecnico(tecnico);
        	
        	String nombreTecnico = registros.getString("nombreTecnico");
        	resultado.setNombreTecnico(nombreTecnico);
        	
        	String compartimento = registros.getString("compartimento");
        	resultado.setCompartimento(compartimento);
        	
        	String anormalidad = registros.getString("anormalidad");
        	resultado.setAnormalidad(anormalidad);
        	
        	String descripcionCompartimentoSimple = registros.getString("descripcionCompartimentoSimple");
        	resultado.setDescripcionCompartimentoSimple(descripcionCompartimentoSimple);
        	
        	Integer jefeTaller = registros.getInt("jefeTaller");
        	resultado.setJefeTaller(jefeTaller);
        	
        	String nombreJefeTaller = registros.getString("nombreJefeTaller");
        	resultado.setNombreJefeTaller(nombreJefeTaller);
        	
        	Integer administradorSos = registros.getInt("administradorSos");
        	resultado.setAdministradorSos(administradorSos);
        	
        	String nombreAdministradorSos = registros.getString("nombreAdministradorSos");
        	resultado.setNombreAdministradorSos(nombreAdministradorSos);
        	
        	String nombreLugarTrabajo = registros.getString("nombreLugarTrabajo");
        	resultado.setNombreLugarTrabajo(nombreLugarTrabajo);
        	
        	Integer idLugarTrabajo = registros.getInt("idLugarTrabajo");
        	resultado.setIdLugarTrabajo(idLugarTrabajo);
        	
        	String descripcionCompartimento = registros.getString("descripcionCompartimento");
        	resultado.setDescripcionCompartimento(descripcionCompartimento);
        }
        
        // Both closes run only on the normal path, after the single row, if there is one, has been
        // copied.
        registros.close();
        comando.close();
        
		return resultado;
	}
}
