/*
 * Reads and writes inspection records by calling stored routines of the PCK_AMCE database package
 * through JDBC CallableStatements. Each method prepares a call on the connection from getConexion
 * and binds parameters by position with a running index, using asignar for inputs and
 * registrarParametroSalida for the cursor output. It then executes the call and copies the results
 * into DTOs or returns them. The read methods get their rows back as a ref cursor in output
 * position 1 and read each row by column name. Inserts come in two forms: a procedure that returns
 * nothing, and a function that returns the new inspection id.
 */
package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.amce2.dao.InspeccionesDao;
import com.lanvoria.amce2.dto.GetInpByIdSDto;
import com.lanvoria.amce2.dto.GetInpByIdStatusInspDto;
import com.lanvoria.amce2.dto.ParametrosObtenerPorIdStatusInspeccionDto;
import com.lanvoria.amce2.entity.Inspecciones;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InspeccionesDaoJdbc extends GenericDaoJdbc<Inspecciones, String> implements InspeccionesDao {

    /**
     * The three placeholders are, in order, the output cursor, the status id and the work-place
     * id. obtenerPorIdStatusInspeccion binds them in that order, so the order here and there must
     * stay in step.
     */
    private static final String PRO_GET_INP_BY_IDSTATUSINSP = 
            "{Call PCK_AMCE.PRO_GET_INP_BY_IDSTATUSINSP(?,?,?)}";
    
    /**
     * There are two placeholders: the output cursor in position 1, then the work-place id.
     */
    private static final String PRO_GET_INP_BY_IDLUGARTRABAJO = 
            "{Call PCK_AMCE.PRO_GET_INP_BY_IDLUGARTRABAJO(?,?)}";
    
    /**
     * There are two placeholders: the output cursor in position 1, then the inspection id.
     */
    private static final String PRO_GET_INP_BY_ID = 
            "{Call PCK_AMCE.PRO_GET_INP_BY_ID(?,?)}";
    
    /**
     * The five input placeholders match the five asignar calls in guardar. The call has no output,
     * so guardar cannot learn the id that was created.
     */
    private static final String PRO_ADD_INP = 
            "{Call PCK_AMCE.PRO_ADD_INP(?,?,?,?,?)}";
    
    /**
     * In the JDBC function-call form, the leading ? is the return value and takes position 1. The
     * six arguments therefore take positions 2 through 7.
     */
    private static final String FUN_ADD_INP = 
            "{? = call PCK_AMCE.FUN_ADD_INP(?,?,?,?,?,?)}";

    /**
     * The eighteen input placeholders match, one to one, the eighteen binds in modificar. Adding
     * or removing a bind there needs the same change here.
     */
    private static final String PRO_EDIT_INP = 
            "{Call PCK_AMCE.PRO_EDIT_INP(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
    
    
    /**
     * Inserts an inspection through PRO_ADD_INP, sending serial number, hour meter, inspection
     * type, template and payroll key. No date is sent and no id is returned; funcionGuardar is the
     * variant that does both.
     */
    @Override
    public void guardar(Inspecciones instancia) throws Exception {
        CallableStatement comando = 
                this.getConexion().prepareCall(PRO_ADD_INP);

        // The index goes up after each bind, so each numbered comment below is the placeholder
        // position it fills. Reordering or removing one bind shifts every later value into the
        // wrong parameter.
        int indice = 1;

        // 1 NUMEROSERIE, C
        String numeroSerie = instancia.getNumeroSerie();
        asignar(indice++, comando, numeroSerie);
        
        // 2 HOROMETROREGISTRO, N
        Integer horometroRegistro = instancia.getHorometroRegistro();
        asignar(indice++, comando, horometroRegistro);
        
        // 3 IDTIPOINSPECCION, N
        Integer idTipoInspecciones = instancia.getIdTipoInspeccion();
        asignar(indice++, comando, idTipoInspecciones);
        
        // 4 IDPLANTILLAINSPECCION, N
        Integer idPlantillaInspeccion = instancia.getIdPlantillaInspeccion();
        asignar(indice++, comando, idPlantillaInspeccion);
        
        // 5 CLAVENOMINA, N
        Integer claveNomina = instancia.getClaveNomina();
        asignar(indice++, comando, claveNomina);
        
        // The statement is executed and then closed; nothing is read back from it.
        comando.execute();
        comando.close();
    }

    /**
     * Inserts through the FUN_ADD_INP function with the same five fields as guardar plus the
     * inspection date, and returns the value the function gives back.
     */
    @Override
    public Integer funcionGuardar(Inspecciones instancia) throws Exception {
        Integer idInspeccion = null;
        CallableStatement comando = this.getConexion().prepareCall(FUN_ADD_INP,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);

        int indice = 1;

        // The return slot must be registered at position 1 before the inputs are bound, so the
        // inputs start at 2. For example, NUMEROSERIE goes to position 2 and FECHAINSPECCION to
        // position 7, while the inline comments number them 1 to 6.
        comando.registerOutParameter(indice++, java.sql.Types.NUMERIC);

        // 1 NUMEROSERIE, C
        String numeroSerie = instancia.getNumeroSerie();
        asignar(indice++, comando, numeroSerie);
        
        // 2 HOROMETROREGISTRO, N
        Integer horometroRegistro = instancia.getHorometroRegistro();
        asignar(indice++, comando, horometroRegistro);
        
        // 3 IDTIPOINSPECCION, N
        Integer idTipoInspecciones = instancia.getIdTipoInspeccion();
        asignar(indice++, comando, idTipoInspecciones);
        
        // 4 IDPLANTILLAINSPECCION, N
        Integer idPlantillaInspeccion = instancia.getIdPlantillaInspeccion();
        asignar(indice++, comando, idPlantillaInspeccion);
        
        // 5 CLAVENOMINA, N
        Integer claveNomina = instancia.getClaveNomina();
        asignar(indice++, comando, claveNomina);
        
        // 6 FECHAINSPECCION, F
        Date fechaInspeccion = instancia.getFechaInspeccion();
        asignar(indice++, comando, fechaInspeccion);
        
        comando.executeQuery();
        // The function result is read from position 1 with getInt, which yields a primitive int. A
        // SQL NULL result therefore comes back as 0, not as null.
        idInspeccion = comando.getInt(1);
        
        comando.close();
        
        return idInspeccion;
    }

    /**
     * Updates an inspection through PRO_EDIT_INP. The record id goes first, followed by seventeen
     * more fields. Every field is sent on each call, so the caller must fill the whole entity, not
     * just the fields being changed.
     */
    @Override
    public void modificar(Inspecciones inspeccion) throws Exception {
        // The index starts at 1 because the procedure has no return slot, unlike the function call
        // in funcionGuardar.
        int indice = 1;
        
        CallableStatement comando = this.getConexion().
                prepareCall(PRO_EDIT_INP);
        
        // 1 IDINSPECCION, N
        Integer idInspecciones = inspeccion.getIdInspeccion();
        asignar(indice++, comando, idInspecciones);

        // 2 NUMEROSERIE, C
        String numeroSerie = inspeccion.getNumeroSerie();
        asignar(indice++, comando, numeroSerie);
        
        // 3 HOROMETROREGISTRO, N
        Integer horometroRegistro = inspeccion.getHorometroRegistro();
        asignar(indice++, comando, horometroRegistro);
        
        // 4 IDTIPOINSPECCION, N
        Integer idTipoInspecciones = inspeccion.getIdTipoInspeccion();
        asignar(indice++, comando, idTipoInspecciones);
        
        // 5 IDPLANTILLAINSPECCION, N
        Integer idPlantillaInspeccion = inspeccion.getIdPlantillaInspeccion();
        asignar(indice++, comando, idPlantillaInspeccion);
        
        // 6 HOROMETROINSPECCION, N
        Integer horometroInspeccion = inspeccion.getHorometroInspeccion();
        asignar(indice++, comando, horometroInspeccion);
        
        // 7 CLAVENOMINA, N
        Integer claveNomina = inspeccion.getClaveNomina();
        asignar(indice++, comando, claveNomina);
        
        // 8 INDMUESTREADO, N
        Integer indMuestreado = inspeccion.getIndMuestreado();
        asignar(indice++, comando, indMuestreado);
        
        // 9 INDCORREGIDO, N
        Integer indCorregido = inspeccion.getIndCorregido();
        asignar(indice++, comando, indCorregido);
        
        // 10 COMENTARIOGENERAL, C
        String comentarioGeneral = inspeccion.getComentarioGeneral();
        asignar(indice++, comando, comentarioGeneral);
        
        // 11 AVISOA, C
        String avisoA = inspeccion.getAvisoA();
        asignar(indice++, comando, avisoA);

        // 12 TELEFONOAVISO, C
        String telefonoAviso = inspeccion.getTelefonoAviso();
        asignar(indice++, comando, telefonoAviso);

        // 13 PUESTO, C
        String puestoAviso = inspeccion.getPuestoAviso();
        asignar(indice++, comando, puestoAviso);

        // 14 INDICADORCAMBIOACEITE, N
        Integer indCambioAceite = inspeccion.getIndCambioAceite();
        asignar(indice++, comando, indCambioAceite);
        
        // 15 INDICADORCOTIZACION, N
        Integer indCotizacion = inspeccion.getIndCotizado();
        asignar(indice++, comando, indCotizacion);
        
        // 16 IDSUCURSALCAMBIO, N
        Integer idSucursalCambio = inspeccion.getIdSucursalCambio();
        asignar(indice++, comando, idSucursalCambio);
        
        // 17 FECHACAMBIOSUCURSAL, F
        Date fechaCambio = inspeccion.getFechaCambioSucursal();
        asignar(indice++, comando, fechaCambio);
        
        // 18 FECHAINSPECCION, F
        Date fechaInspeccion = inspeccion.getFechaInspeccion();
        // FECHAINSPECCION is the eighteenth and last placeholder. The count of binds here must
        // equal the eighteen ? marks in PRO_EDIT_INP.
        asignar(indice++, comando, fechaInspeccion);

        comando.execute();
        comando.close();
    }

    /**
     * Lists the inspections with a given status, optionally filtered by work place, mapping each
     * cursor row to a GetInpByIdStatusInspDto. It returns an empty list when the cursor has no
     * rows.
     */
    @Override
    public List<GetInpByIdStatusInspDto> obtenerPorIdStatusInspeccion(
            ParametrosObtenerPorIdStatusInspeccionDto instancia)
            throws Exception {
        List<GetInpByIdStatusInspDto> resultado = 
                new ArrayList<GetInpByIdStatusInspDto>();

        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_INP_BY_IDSTATUSINSP,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);

        // Position 1 is registered as an Oracle CURSOR output. This makes the status id position 2
        // and the work-place id position 3.
        int indice = 1;

        // 1 RECORDSET (OUT) SYS_REFCURSOR, C -10
        registrarParametroSalida(indice++, comando,
                oracle.jdbc.OracleTypes.CURSOR);
        
        // 2 IDSTATUSINSP (IN)
        asignar(indice++, comando, instancia.getIdStatusInsp());
        
        // 3 IDLUGARTRABAJO (IN) INTEGER, N
        if (instancia.getIdLugarTrabajo() == null) {
            // A missing work place is bound as an explicit SQL NULL of type INTEGER instead of
            // going through asignar. The index still moves forward, so the placeholder count stays
            // correct.
            comando.setNull(indice++, java.sql.Types.INTEGER);
        } else {
            asignar(indice++, comando, instancia.getIdLugarTrabajo());
        }
        
        comando.execute();

        // Once the call has run, output 1 holds the ref cursor, which the driver hands back as a
        // ResultSet. It must be read before the statement is closed below.
        ResultSet registros = (ResultSet) comando.getObject(1);

        // Each row becomes a new DTO that is added to the list, in the order the cursor returns
        // the rows.
        while (registros.next()) {
            GetInpByIdStatusInspDto getInpByIdStatusInspDto =
                    new GetInpByIdStatusInspDto();
            
            // 1 NUMEROSERIE
            String numeroSerie = registros.getString("NUMEROSERIE");
            getInpByIdStatusInspDto.setNumeroSerie(numeroSerie);

            // 2 IDMODELO
            String idModelo = registros.getString("IDMODELO");
            getInpByIdStatusInspDto.setIdModelo(idModelo);
            
            // 3 IDTIPOINSPECCION
            Integer idTipoInspeccion = registros.getInt("IDTIPOINSPECCION");
            // getInt returns 0 for SQL NULL. For this column and the other numeric ones read with
            // getInt, an absent value therefore shows up as 0 in the DTO.
            getInpByIdStatusInspDto.setIdTipoInspeccion(idTipoInspeccion);
            
            // 4 DESCRIPCIONTIPOINSPECCION
            String descripcionTipoInspeccion = registros.getString("DESCRIPCIONTIPOINSPECCION");
            getInpByIdStatusInspDto.setDescripcionTipoInspeccion(descripcionTipoInspeccion);
            
            // 5 IDINSPECCION
            Integer idInspeccion = registros.getInt("IDINSPECCION");
            getInpByIdStatusInspDto.setIdInspeccion(idInspeccion);
            
            // 6 IDPLANTILLAINSPECCION
            String idPlantillaInspeccion = registros.getString("IDPLANTILLAINSPECCION");
            // IDPLANTILLAINSPECCION is read as a String here. obtenerInpPorId reads the same
            // column with getInt into an Integer.
            getInpByIdStatusInspDto.setIdPlantillaInspeccion(idPlantillaInspeccion);
            
            // 7 NOMBREPLANTILLAINSPECCION
            String nombrePlantillaInspeccion = registros.getString("NOMBREPLANTILLAINSPECCION");
            getInpByIdStatusInspDto.setNombrePlantillaInspeccion(nombrePlantillaInspeccion);
            
            // 8 FECHAINICIO
            Date fechaIncio = registros.getDate("FECHAINICIO");
            // getDate returns a java.sql.Date, a subclass of java.util.Date, so it fits the setter
            // as is. It carries only the calendar date, not the time of day.
            getInpByIdStatusInspDto.setFechaInicio(fechaIncio);
            
            // 9 IDESTATUSACTUAL
            Integer idEstatusActual = registros.getInt("IDESTATUSACTUAL");
            getInpByIdStatusInspDto.setIdEstatusActual(idEstatusActual);
            
            // 10 TECNICO
            Integer tecnico = registros.getInt("TECNICO");
            getInpByIdStatusInspDto.setTecnico(tecnico);
            
            // 11 NOMBRETECNICO
            String nombreTecnico = registros.getString("NOMBRETECNICO");
            getInpByIdStatusInspDto.setNombreTecnico(nombreTecnico);
            
            // 12 IDLUGARTRABAJO
            Integer idLugarTrabajo = registros.getInt("IDLUGARTRABAJO");
            getInpByIdStatusInspDto.setIdLugarTrabajo(idLugarTrabajo);
            
            // 13 NOMBRELUGARTRABAJO
            String nombreLugarTrabajo = registros.getString("NOMBRELUGARTRABAJO");
            getInpByIdStatusInspDto.setNombreLugarTrabajo(nombreLugarTrabajo);
            
            // 14 FECHAPROCESADO
            Date fechaProcesado = registros.getDate("FECHAPROCESADO");
            getInpByIdStatusInspDto.setFechaProcesado(fechaProcesado);
            
            // 15 NUMEROSMUESTRAMATCO
            String numerosMuestraLanvoria = registros.getString("NUMEROSMUESTRAMATCO");
            // The column name read here is a fixed cursor column; the DTO field it fills has a
            // different name.
            getInpByIdStatusInspDto.setNumerosMuestraLanvoria(numerosMuestraLanvoria);
            
            // 16 FECHACAMBIO
            Date fechaCambio = registros.getDate("FECHACAMBIO");
            getInpByIdStatusInspDto.setFechaCambio(fechaCambio);
            
            resultado.add(getInpByIdStatusInspDto);
        }

        // The cursor is closed first, then the statement that produced it.
        registros.close();
        comando.close();

        return resultado;
    }

    /**
     * Loads one inspection by id from the PRO_GET_INP_BY_ID cursor into a GetInpByIdSDto with
     * thirty fields.
     */
    @Override
    public GetInpByIdSDto obtenerInpPorId(Integer id) throws Exception {
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_INP_BY_ID,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);

        int indice = 1;

        // 1 RECORDSET (OUT) SYS_REFCURSOR, C -10
        registrarParametroSalida(indice++, comando,
                oracle.jdbc.OracleTypes.CURSOR);
        
        // 2 IDINSPECCION (IN) INTEGER, N
        asignar(indice++, comando, id);
        
        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        
        // The DTO is created before the loop. If no row matches, an empty DTO is returned rather
        // than null. If several rows come back, each overwrites the fields and the last row wins.
        GetInpByIdSDto getInpByIdSDto = new GetInpByIdSDto();

        while (registros.next()) {
            // 1 IDINSPECCION
            Integer idInspeccion = registros.getInt("IDINSPECCION");
            getInpByIdSDto.setIdInspeccion(idInspeccion);
            
            // 2 NUMEROSERIE
            String numeroSerie = registros.getString("NUMEROSERIE");
            getInpByIdSDto.setNumeroSerie(numeroSerie);
            
            // 3 HOROMETROREGISTRO
            Integer horometroRegistro = registros.getInt("HOROMETROREGISTRO");
            getInpByIdSDto.setHorometroRegistro(horometroRegistro);
            
            // 4 IDTIPOINSPECCION
            Integer idTipoInspeccion = registros.getInt("IDTIPOINSPECCION");
            getInpByIdSDto.setIdTipoInspeccion(idTipoInspeccion);
            
            // 5 IDPLANTILLAINSPECCION
            Integer idPlantillaInspeccion = registros.getInt("IDPLANTILLAINSPECCION");
            getInpByIdSDto.setIdPlantillaInspeccion(idPlantillaInspeccion);
            
            // 6 HOROMETROINSPECCION
            Integer horometroInspeccion = registros.getInt("HOROMETROINSPECCION");
            getInpByIdSDto.setHorometroInspeccion(horometroInspeccion);
            
            // 7 CLAVENOMINA
            Integer claveNomina = registros.getInt("CLAVENOMINA");
            getInpByIdSDto.setClaveNomina(claveNomina);
            
            // 8 INDMUESTREADO
            Integer indMuestreado = registros.getInt("INDMUESTREADO");
            getInpByIdSDto.setIndMuestreado(indMuestreado);
            
            // 9 INDCORREGIDO
            Integer indCorregido = registros.getInt("INDCORREGIDO");
            getInpByIdSDto.setIndCorregido(indCorregido);
            
            // 10 COMENTARIOGENERAL
            String comentarioGeneral = registros.getString("COMENTARIOGENERAL");
            getInpByIdSDto.setComentarioGeneral(comentarioGeneral);
            
            // 11 AVISOA
            String avisoA = registros.getString("AVISOA");
            getInpByIdSDto.setAvisoA(avisoA);
            
            // 12 TELEFONOAVISO
            String telefonoAviso = registros.getString("TELEFONOAVISO");
            getInpByIdSDto.setTelefonoAviso(telefonoAviso);
            
            // 13 CLIENTE
            Integer cliente = registros.getInt("CLIENTE");
            getInpByIdSDto.setCliente(cliente);
            
            // 14 IDMARCA
            String idMarca = registros.getString("IDMARCA");
            getInpByIdSDto.setIdMarca(idMarca);
            
            // 15 DESCRIPCIONMARCA
            String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
            getInpByIdSDto.setDescripcionMarca(descripcionMarca);
            
            // 16 IDMODELO
            String idModelo = registros.getString("IDMODELO");
            getInpByIdSDto.setIdModelo(idModelo);
            
            // 17 DESCRIPCIONTIPOINSPECCION
            String descripcionTipoInspeccion = registros.getString("DESCRIPCIONTIPOINSPECCION");
            getInpByIdSDto.setDescripcionTipoInspeccion(descripcionTipoInspeccion);
            
            // 18 NOMBREPLANTILLAINSPECCION
            String nombrePlantillaInspeccion =  
                    registros.getString("NOMBREPLANTILLAINSPECCION");
            getInpByIdSDto.setNombrePlantillaInspeccion(nombrePlantillaInspeccion);
            
            // 19 NUMEROSMUESTRAMATCO
            String numeroMuestraLanvoria = registros.getString("NUMEROSMUESTRAMATCO");
            getInpByIdSDto.setNumeroMuestraLanvoria(numeroMuestraLanvoria);
            
            // 20 NOMBRETECNICO
            String nombreTecnico = registros.getString("NOMBRETECNICO");
            getInpByIdSDto.setNombreTecnico(nombreTecnico);
            
            // 21 RAZONSOCIAL
            String nombreCliente = registros.getString("RAZONSOCIAL");
            getInpByIdSDto.setNombreCliente(nombreCliente);
            
            // 22 PUESTOAVISO
            String puestoAviso = registros.getString("PUESTOAVISO");
            getInpByIdSDto.setPuestoAviso(puestoAviso);
            
            // 23 INDICADORCAMBIOACEITE
            Integer indCambioAceite = registros.getInt("INDICADORCAMBIOACEITE");
            getInpByIdSDto.setIndCambioAceite(indCambioAceite);
            
            // 24 INDICADORCOTIZACION
            Integer indCotizacion = registros.getInt("INDICADORCOTIZACION");
            getInpByIdSDto.setIndCotizado(indCotizacion);
            
            // 25 IDSUCURSALCAMBIO
            Integer idSucursalCambio = registros.getInt("IDSUCURSALCAMBIO");
            getInpByIdSDto.setIdSucursalCambio(idSucursalCambio);
            
            // 26 FECHACAMBIOSUCURSAL
            Date fechaCambioSuc = registros.getDate("FECHACAMBIOSUCURSAL");
            getInpByIdSDto.setFechaCambioSucursal(fechaCambioSuc);
            
            // 27 NOMBREJEFETALLER
            String nombreJefeTaller = registros.getString("NOMBREJEFETALLER");
            getInpByIdSDto.setNombreJefeTaller(nombreJefeTaller);
            
            // 28 NOMBREADMINISTRADORSOS
            String administradorSos = registros.getString("NOMBREADMINISTRADORSOS");
            getInpByIdSDto.setNombreAdminSos(administradorSos);
            
            // 29 FECHAPROCESADO
            Date fechaProcesado = registros.getDate("FECHAPROCESADO");
            getInpByIdSDto.setFechaProcesado(fechaProcesado);
            
            // 30 FECHAINSPECCION
            Date fechaInspeccion = registros.getDate("FECHAINSPECCION");
            getInpByIdSDto.setFechaInspeccion(fechaInspeccion);
        }

        registros.close();
        comando.close();

        // The caller cannot use null to tell whether the id was found. An id of 0 (getInt on NULL)
        // or unset fields are the only signs that no row matched.
        return getInpByIdSDto;
    }

    @Override
    public List<Inspecciones> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(Inspecciones inspecciones) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public Inspecciones obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Lists inspections for one work place, or calls the procedure with NULL when none is given.
     * It fills the same DTO type as obtenerPorIdStatusInspeccion, but this cursor has no
     * FECHAPROCESADO, so that field stays unset.
     */
    @Override
    public List<GetInpByIdStatusInspDto> obtenerPorIdLugarTrabajo(
            Integer idLugarTrabajo) throws Exception {
        List<GetInpByIdStatusInspDto> resultado = 
                new ArrayList<GetInpByIdStatusInspDto>();

        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_INP_BY_IDLUGARTRABAJO,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);

        int indice = 1;

        // 1 RECORDSET (OUT) SYS_REFCURSOR, C -10
        registrarParametroSalida(indice++, comando,
                oracle.jdbc.OracleTypes.CURSOR);
        
        // 2 IDLUGARTRABAJO (IN) INTEGER, N
        if (idLugarTrabajo == null) {
            // A null id is bound as an explicit SQL INTEGER NULL, the same way as in
            // obtenerPorIdStatusInspeccion. What the procedure does with NULL is decided on the
            // database side.
            comando.setNull(indice++, java.sql.Types.INTEGER);
        } else {
            asignar(indice++, comando, idLugarTrabajo);
        }
        
        comando.execute();

        // The ref cursor comes back as output 1 and is read by column name.
        ResultSet registros = (ResultSet) comando.getObject(1);

        while (registros.next()) {
            GetInpByIdStatusInspDto getInpByIdStatusInspDto =
                    new GetInpByIdStatusInspDto();
            
            // 1 NUMEROSERIE
            String numeroSerie = registros.getString("NUMEROSERIE");
            getInpByIdStatusInspDto.setNumeroSerie(numeroSerie);

            // 2 IDMODELO
            String idModelo = registros.getString("IDMODELO");
            getInpByIdStatusInspDto.setIdModelo(idModelo);
            
            // 3 IDTIPOINSPECCION
            Integer idTipoInspeccion = registros.getInt("IDTIPOINSPECCION");
            getInpByIdStatusInspDto.setIdTipoInspeccion(idTipoInspeccion);
            
            // 4 DESCRIPCIONTIPOINSPECCION
            String descripcionTipoInspeccion = registros.getString("DESCRIPCIONTIPOINSPECCION");
            getInpByIdStatusInspDto.setDescripcionTipoInspeccion(descripcionTipoInspeccion);
            
            // 5 IDINSPECCION
            Integer idInspeccion = registros.getInt("IDINSPECCION");
            getInpByIdStatusInspDto.setIdInspeccion(idInspeccion);
            
            // 6 IDPLANTILLAINSPECCION
            String idPlantillaInspeccion = registros.getString("IDPLANTILLAINSPECCION");
            getInpByIdStatusInspDto.setIdPlantillaInspeccion(idPlantillaInspeccion);
            
            // 7 NOMBREPLANTILLAINSPECCION
            String nombrePlantillaInspeccion = registros.getString("NOMBREPLANTILLAINSPECCION");
            getInpByIdStatusInspDto.setNombrePlantillaInspeccion(nombrePlantillaInspeccion);
            
            // 8 FECHAINICIO
            Date fechaIncio = registros.getDate("FECHAINICIO");
            getInpByIdStatusInspDto.setFechaInicio(fechaIncio);
            
            // 9 IDESTATUSACTUAL
            Integer idEstatusActual = registros.getInt("IDESTATUSACTUAL");
            getInpByIdStatusInspDto.setIdEstatusActual(idEstatusActual);
            
            // 10 TECNICO
            Integer tecnico = registros.getInt("TECNICO");
            getInpByIdStatusInspDto.setTecnico(tecnico);
            
            // 11 NOMBRETECNICO
            String nombreTecnico = registros.getString("NOMBRETECNICO");
            getInpByIdStatusInspDto.setNombreTecnico(nombreTecnico);
            
            // 12 IDLUGARTRABAJO
            Integer idLugarTrabajoDto = registros.getInt("IDLUGARTRABAJO");
            getInpByIdStatusInspDto.setIdLugarTrabajo(idLugarTrabajoDto);
            
            // 13 NOMBRELUGARTRABAJO
            String nombreLugarTrabajo = registros.getString("NOMBRELUGARTRABAJO");
            getInpByIdStatusInspDto.setNombreLugarTrabajo(nombreLugarTrabajo);
            
            // 14 NUMEROSMUESTRAMATCO
            String numerosMuestraLanvoria = registros.getString("NUMEROSMUESTRAMATCO");
            getInpByIdStatusInspDto.setNumerosMuestraLanvoria(numerosMuestraLanvoria);
            
            // 15 FECHACAMBIO
            Date fechaCambio = registros.getDate("FECHACAMBIO");
            getInpByIdStatusInspDto.setFechaCambio(fechaCambio);
            
            resultado.add(getInpByIdStatusInspDto);
        }

        // The cursor is closed before the statement that owns it.
        registros.close();
        comando.close();

        return resultado;
    }
}
