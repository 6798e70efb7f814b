/*
 * Exercises the inspection, inspection log and sample facades against a fixture rebuilt before
 * every test. The fixture holds two workplaces, four technicians, two machines for one client and
 * one brand, one inspection type and template, one grouped compartment and three samples. The read
 * methods return DTOs filled from these related tables, so the assertions check joined values such
 * as the technician name, the machine model and brand, and the two workplace managers. The tests
 * expect an inspection's current status to come from its latest log entry, and a sample to show
 * that status once it is linked to the inspection.
 */
package com.lanvoria.amce2.facade;

import static com.lanvoria.amce2.facade.BaseDatosPrueba.CONFIGURACION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvoria.amce2.dto.GetIeafhdrByNumMueLanvoriaDto;
import com.lanvoria.amce2.dto.GetInpByIdSDto;
import com.lanvoria.amce2.dto.GetInpByIdStatusInspDto;
import com.lanvoria.amce2.dto.GetMueSosDto;
import com.lanvoria.amce2.dto.ParametrosObtenerPorIdStatusInspeccionDto;
import com.lanvoria.amce2.entity.BitacoraInspecciones;
import com.lanvoria.amce2.entity.Inspecciones;
import com.lanvoria.amce2.entity.Muestras;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

/**
 * Inspections, their status log and the SOS samples linked to them, on two work places: Monterrey
 * (warehouse 10, technician 611) and Saltillo (warehouse 20, technician 621).
 */
public class InspeccionesFacadeTest {

	/**
	 * Read once when the class loads; all fixture dates and all date assertions count from this
	 * one day.
	 */
	private static final LocalDate HOY = LocalDate.now();

	/**
	 * JUnit 4 creates a new test instance for each method, so these facades are new in every test.
	 */
	private final InspeccionesFacade inspecciones = new InspeccionesFacade(CONFIGURACION);
	private final BitacoraInspeccionesFacade bitacora = new BitacoraInspeccionesFacade(CONFIGURACION);
	private final MuestrasFacade muestras = new MuestrasFacade(CONFIGURACION);

	@Before
	public void prepararDatos() throws Exception {
		// Clears every table the fixture fills, so the ids and list sizes asserted below count
		// only these rows.
		for (String tabla : new String[] { "inspecciones", "bitacorainspecciones", "muestras", "equipos", "clientes",
				"marcas", "tecnicos", "lugarestrabajo", "tiposinspecciones", "plantillasinspeccion", "compartimentos",
				"compartimentossimples", "gruposcompartimentos" }) {
			BaseDatosPrueba.ejecutar("DELETE FROM " + tabla);
		}
		// Positional values: id, name, warehouse, then two payroll keys that the header test reads
		// back as jefe de taller (601) and administrador SOS (602).
		BaseDatosPrueba.ejecutar("INSERT INTO lugarestrabajo VALUES (?, ?, ?, ?, ?)", 1, "Monterrey", 10, 601, 602);
		// The second workplace gets no managers, which is why the jefe de taller name of its
		// inspection reads null later.
		BaseDatosPrueba.ejecutar("INSERT INTO lugarestrabajo (idlugartrabajo, nombrelugartrabajo, idalmacen) VALUES (?, ?, ?)",
				2, "Saltillo", 20);
		String tecnico = "INSERT INTO tecnicos (clavenomina, nombre, idalmacen) VALUES (?, ?, ?)";
		// 601, 602 and 611 share warehouse 10 with workplace 1; only 621 matches warehouse 20 of
		// workplace 2.
		BaseDatosPrueba.ejecutar(tecnico, 601, "Ana Jefe", 10);
		BaseDatosPrueba.ejecutar(tecnico, 602, "Beto Admin", 10);
		BaseDatosPrueba.ejecutar(tecnico, 611, "Carlos Tecnico", 10);
		BaseDatosPrueba.ejecutar(tecnico, 621, "Diana Tecnica", 20);
		// Positional values: serial, model, brand, economic number, client. Both machines belong
		// to client 900.
		BaseDatosPrueba.ejecutar("INSERT INTO equipos VALUES (?, ?, ?, ?, ?)", "SER-1", "D6T", "CAT", "ECO-1", 900);
		BaseDatosPrueba.ejecutar("INSERT INTO equipos VALUES (?, ?, ?, ?, ?)", "SER-2", "950H", "CAT", "ECO-2", 900);
		BaseDatosPrueba.ejecutar("INSERT INTO clientes VALUES (?, ?)", 900, "Minera Norte");
		BaseDatosPrueba.ejecutar("INSERT INTO marcas VALUES (?, ?)", "CAT", "Caterpillar");
		BaseDatosPrueba.ejecutar("INSERT INTO tiposinspecciones VALUES (?, ?, ?)", 1, "Preventiva", 1);
		BaseDatosPrueba.ejecutar("INSERT INTO plantillasinspeccion (idplantillainspeccion, nombreplantillainspeccion)"
				+ " VALUES (?, ?)", 30, "Agua en motor");
		BaseDatosPrueba.ejecutar("INSERT INTO compartimentos VALUES (?, ?)", "MOT-1", "Motor principal");
		BaseDatosPrueba.ejecutar("INSERT INTO compartimentossimples VALUES (?, ?)", 4, "Motor");
		// Groups MOT-1 under simple compartment 4; the sample reads take the simple compartment's
		// description through this link.
		BaseDatosPrueba.ejecutar("INSERT INTO gruposcompartimentos VALUES (?, ?)", "MOT-1", 4);
		String muestra = "INSERT INTO muestras (numeromuestra, numeromuestramatco, numeroserie, compartimento, anormalidad,"
				+ " tipointerpretacion, fechaprocesado, horometromuestra, idlugartrabajo) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
		// 7001 and 7002 carry an abnormality; they were processed 3 and 5 days ago, at workplaces
		// 1 and 2.
		BaseDatosPrueba.ejecutar(muestra, 7001, "L-7001", "SER-1", "MOT-1", "AGUA", "Critica", hace(3), 1500, 1);
		BaseDatosPrueba.ejecutar(muestra, 7002, "L-7002", "SER-2", "MOT-1", "SILICIO", "Precaucion", hace(5), 800, 2);
		// 7003 has no abnormality and is the sample left out of both sample listings below.
		BaseDatosPrueba.ejecutar(muestra, 7003, "L-7003", "SER-1", "MOT-1", null, "Normal", hace(1), 1510, 1);
	}

	@Test
	public void inspeccionesSeCreanModificanYLeenConSusDatosDerivados() throws Exception {
		// Saved with a null date. The read below expects today's date, so the facade supplies it.
		inspecciones.guardarInspecciones(inspeccion(null, "SER-1", 611, null));
		// funcionGuardarInspecciones returns the new id. The first inspection was saved through
		// guardarInspecciones, so its id is taken from the listing instead.
		Integer idSaltillo = inspecciones.funcionGuardarInspecciones(inspeccion(null, "SER-2", 621, dia(HOY.minusDays(2))));
		// A null workplace returns every inspection, in save order as the next assertions expect.
		List<GetInpByIdStatusInspDto> todas = inspecciones.obtenerPorIdLugarTrabajo(null);
		assertEquals(2, todas.size());
		assertEquals(idSaltillo, todas.get(1).getIdInspeccion());
		Integer idMonterrey = todas.get(0).getIdInspeccion();

		GetInpByIdSDto monterrey = inspecciones.obtenerPorId(idMonterrey);
		assertEquals("SER-1", monterrey.getNumeroSerie());
		assertEquals(Integer.valueOf(1500), monterrey.getHorometroRegistro());
		assertEquals(HOY, fecha(monterrey.getFechaInspeccion()));
		assertEquals(Integer.valueOf(611), monterrey.getClaveNomina());
		// The name comes from the technician row; model, brand and client come from the SER-1
		// machine row; the manager names come from workplace 1, reached through the technician's
		// warehouse 10.
		assertEquals("Carlos Tecnico", monterrey.getNombreTecnico());
		assertEquals("D6T", monterrey.getIdModelo());
		assertEquals("CAT", monterrey.getIdMarca());
		assertEquals("Caterpillar", monterrey.getDescripcionMarca());
		assertEquals(Integer.valueOf(900), monterrey.getCliente());
		assertEquals("Minera Norte", monterrey.getNombreCliente());
		assertEquals("Preventiva", monterrey.getDescripcionTipoInspeccion());
		assertEquals("Agua en motor", monterrey.getNombrePlantillaInspeccion());
		assertEquals("Ana Jefe", monterrey.getNombreJefeTaller());
		assertEquals("Beto Admin", monterrey.getNombreAdminSos());

		// The replacement bean reuses the saved id so that the update targets that row; most
		// fields set below are then read back.
		Inspecciones cambiada = inspeccion(idSaltillo, "SER-2", 621, dia(HOY.minusDays(1)));
		cambiada.setHorometroInspeccion(820);
		cambiada.setIndMuestreado(1);
		cambiada.setIndCorregido(0);
		cambiada.setComentarioGeneral("Se encontro agua en el aceite");
		cambiada.setAvisoA("Luis Rios");
		cambiada.setTelefonoAviso("8441234567");
		cambiada.setPuestoAviso("Supervisor");
		cambiada.setIndCambioAceite(1);
		cambiada.setIndCotizado(1);
		cambiada.setIdSucursalCambio(2);
		// Seven days ahead, so it cannot be confused with the inspection date, which moves to
		// yesterday.
		cambiada.setFechaCambioSucursal(dia(HOY.plusDays(7)));
		inspecciones.modificarInspecciones(cambiada);

		GetInpByIdSDto saltillo = inspecciones.obtenerPorId(idSaltillo);
		assertEquals(Integer.valueOf(820), saltillo.getHorometroInspeccion());
		assertEquals(Integer.valueOf(1), saltillo.getIndMuestreado());
		assertEquals("Se encontro agua en el aceite", saltillo.getComentarioGeneral());
		assertEquals("Luis Rios", saltillo.getAvisoA());
		assertEquals("8441234567", saltillo.getTelefonoAviso());
		assertEquals("Supervisor", saltillo.getPuestoAviso());
		assertEquals(Integer.valueOf(1), saltillo.getIndCambioAceite());
		assertEquals(Integer.valueOf(1), saltillo.getIndCotizado());
		assertEquals(Integer.valueOf(2), saltillo.getIdSucursalCambio());
		assertEquals(HOY.plusDays(7), fecha(saltillo.getFechaCambioSucursal()));
		assertEquals(HOY.minusDays(1), fecha(saltillo.getFechaInspeccion()));
		// Workplace 2 has no jefe de taller, so the joined name is null rather than an error.
		assertNull(saltillo.getNombreJefeTaller());
	}

	@Test
	public void elLugarDeUnaInspeccionEsElDeSuTecnicoYNuloDaTodos() throws Exception {
		// Both inspections are saved with today's date, so only the technician decides the
		// workplace.
		Integer idMonterrey = inspecciones.funcionGuardarInspecciones(inspeccion(null, "SER-1", 611, dia(HOY)));
		Integer idSaltillo = inspecciones.funcionGuardarInspecciones(inspeccion(null, "SER-2", 621, dia(HOY)));

		// Technician 611 is in warehouse 10, which belongs to workplace 1.
		List<GetInpByIdStatusInspDto> monterrey = inspecciones.obtenerPorIdLugarTrabajo(1);
		assertEquals(Arrays.asList(idMonterrey), ids(monterrey));
		assertEquals("Monterrey", monterrey.get(0).getNombreLugarTrabajo());
		assertEquals(Integer.valueOf(611), monterrey.get(0).getTecnico());
		// The template id comes back as a String.
		assertEquals("30", monterrey.get(0).getIdPlantillaInspeccion());
		assertEquals(Arrays.asList(idSaltillo), ids(inspecciones.obtenerPorIdLugarTrabajo(2)));
		// A null workplace returns both inspections, in save order.
		assertEquals(Arrays.asList(idMonterrey, idSaltillo), ids(inspecciones.obtenerPorIdLugarTrabajo(null)));
	}

	@Test
	public void unNuevoRegistroDeBitacoraPasaLaInspeccionDeUnaListaDeStatusALaOtra() throws Exception {
		Integer idMonterrey = inspecciones.funcionGuardarInspecciones(inspeccion(null, "SER-1", 611, dia(HOY)));
		Integer idSaltillo = inspecciones.funcionGuardarInspecciones(inspeccion(null, "SER-2", 621, dia(HOY)));
		// Both inspections start in status 1.
		bitacora.guardarBitacoraInspecciones(bitacora(idMonterrey, 1));
		bitacora.guardarBitacoraInspecciones(bitacora(idSaltillo, 1));

		// status(1, null) means status 1 at any workplace; status(1, 2) narrows the result to
		// workplace 2.
		assertEquals(Arrays.asList(idMonterrey, idSaltillo), ids(inspecciones.obtenerPorIdStatusInspeccion(status(1, null))));
		assertEquals(Arrays.asList(idSaltillo), ids(inspecciones.obtenerPorIdStatusInspeccion(status(1, 2))));

		// A second log entry for the same inspection moves it: it leaves the status 1 list and
		// appears under status 2, so only the latest entry counts.
		bitacora.guardarBitacoraInspecciones(bitacora(idMonterrey, 2));
		assertEquals(Arrays.asList(idSaltillo), ids(inspecciones.obtenerPorIdStatusInspeccion(status(1, null))));
		List<GetInpByIdStatusInspDto> enStatus2 = inspecciones.obtenerPorIdStatusInspeccion(status(2, 1));
		assertEquals(Arrays.asList(idMonterrey), ids(enStatus2));
		assertEquals(Integer.valueOf(2), enStatus2.get(0).getIdEstatusActual());
		assertEquals("Carlos Tecnico", enStatus2.get(0).getNombreTecnico());
	}

	@Test
	public void muestrasConAnormalidadSeLiganAUnaInspeccionYDanSuEncabezado() throws Exception {
		// With no workplace, only samples with an abnormality come back, 7002 before 7001; 7002
		// has the older processing date of the two.
		assertEquals(Arrays.asList(7002, 7001), muestras.obtenerMuestras(null).stream()
				.map(GetMueSosDto::getNumeroMuestra).collect(Collectors.toList()));
		List<GetMueSosDto> deMonterrey = muestras.obtenerMuestras(1);
		assertEquals(1, deMonterrey.size());
		GetMueSosDto muestra = deMonterrey.get(0);
		assertEquals("L-7001", muestra.getNumeroMuestraLanvoria());
		assertEquals("Minera Norte", muestra.getRazonSocial());
		assertEquals("ECO-1", muestra.getNumeroEconomico());
		assertEquals("D6T", muestra.getIdModelo());
		assertEquals("Motor", muestra.getDescripcionCompartimentoSimple());
		assertEquals("Motor principal", muestra.getDescripcionCompartimento());
		assertEquals("AGUA", muestra.getAnormalidad());
		assertEquals("Critica", muestra.getTipoInterpretacion());
		// 3 is the number of days from the processing date, hace(3), to today.
		assertEquals(Integer.valueOf(3), muestra.getDiasSinAtencion());
		// The sample is not yet linked to any inspection, so its status reads 0.
		assertEquals(Integer.valueOf(0), muestra.getIdStatusInspeccion());

		Integer idInspeccion = inspecciones.funcionGuardarInspecciones(inspeccion(null, "SER-1", 611, dia(HOY)));
		// Gives the new inspection status 1, which the sample should show once it is linked.
		bitacora.guardarBitacoraInspecciones(bitacora(idInspeccion, 1));
		Muestras ligada = new Muestras();
		ligada.setNumeroMuestra(7001);
		ligada.setIdInspeccion(idInspeccion);
		ligada.setIdMuestraAnterior(6990);
		ligada.setIdLugarTrabajo(1);
		// Only the sample number and the link fields are set. The header read below still expects
		// horometer 1500 and the machine data, so the update must keep the other sample fields.
		muestras.modificarMuestras(ligada);

		GetMueSosDto trasLigar = muestras.obtenerMuestras(1).get(0);
		// The sample now reports the status of its linked inspection.
		assertEquals(Integer.valueOf(1), trasLigar.getIdStatusInspeccion());
		assertEquals(Integer.valueOf(6990), trasLigar.getIdMuestraAnterior());
		GetInpByIdSDto inspeccion = inspecciones.obtenerPorId(idInspeccion);
		// The inspection now shows the linked sample's text number and processing date.
		assertEquals("L-7001", inspeccion.getNumeroMuestraLanvoria());
		assertEquals(HOY.minusDays(3), fecha(inspeccion.getFechaProcesado()));

		// Looked up by the "L-" text number, not by the numeric 7001.
		GetIeafhdrByNumMueLanvoriaDto encabezado = muestras.obtenerEncabezadoPorNumeroMuestra("L-7001");
		assertEquals("L-7001", encabezado.getNumeroMuestraLanvoria());
		assertEquals(Integer.valueOf(1500), encabezado.getHorometroMuestra());
		assertEquals("SER-1", encabezado.getNumeroSerie());
		assertEquals("Caterpillar", encabezado.getDescripcionMarca());
		assertEquals(Integer.valueOf(900), encabezado.getCliente());
		// The technician comes from the linked inspection (611); the managers and the place come
		// from workplace 1.
		assertEquals(Integer.valueOf(611), encabezado.getTecnico());
		assertEquals("Carlos Tecnico", encabezado.getNombreTecnico());
		assertEquals("Motor", encabezado.getDescripcionCompartimentoSimple());
		assertEquals(Integer.valueOf(601), encabezado.getJefeTaller());
		assertEquals("Ana Jefe", encabezado.getNombreJefeTaller());
		assertEquals(Integer.valueOf(602), encabezado.getAdministradorSos());
		assertEquals("Beto Admin", encabezado.getNombreAdministradorSos());
		assertEquals(Integer.valueOf(1), encabezado.getIdLugarTrabajo());
		assertEquals("Monterrey", encabezado.getNombreLugarTrabajo());
	}

	@Test
	public void unNumeroDeMuestraDesconocidoONuloNoTieneEncabezado() throws Exception {
		// Both an unknown number and a null number give null, not an exception.
		assertNull(muestras.obtenerEncabezadoPorNumeroMuestra("L-9999"));
		assertNull(muestras.obtenerEncabezadoPorNumeroMuestra(null));
	}

	private static Inspecciones inspeccion(Integer id, String numeroSerie, Integer claveNomina, Date fechaInspeccion) {
		Inspecciones inspeccion = new Inspecciones();
		inspeccion.setIdInspeccion(id);
		inspeccion.setNumeroSerie(numeroSerie);
		// 1500 and 800 match the horometers of samples 7001 and 7002, which are on the same
		// machines.
		inspeccion.setHorometroRegistro(numeroSerie.equals("SER-1") ? 1500 : 800);
		inspeccion.setIdTipoInspeccion(1);
		// Type 1 and template 30 both exist in the fixture, so their joined names resolve.
		inspeccion.setIdPlantillaInspeccion(30);
		inspeccion.setClaveNomina(claveNomina);
		inspeccion.setFechaInspeccion(fechaInspeccion);
		return inspeccion;
	}

	private static BitacoraInspecciones bitacora(Integer idInspeccion, Integer idStatus) {
		BitacoraInspecciones registro = new BitacoraInspecciones();
		registro.setIdInspeccion(idInspeccion);
		registro.setIdStatusInspeccion(idStatus);
		registro.setUsuario("ana.jefe");
		return registro;
	}

	private static ParametrosObtenerPorIdStatusInspeccionDto status(Integer idStatus, Integer idLugarTrabajo) {
		ParametrosObtenerPorIdStatusInspeccionDto parametros = new ParametrosObtenerPorIdStatusInspeccionDto();
		parametros.setIdStatusInsp(idStatus);
		parametros.setIdLugarTrabajo(idLugarTrabajo);
		return parametros;
	}

	private static List<Integer> ids(List<GetInpByIdStatusInspDto> lista) {
		return lista.stream().map(GetInpByIdStatusInspDto::getIdInspeccion).collect(Collectors.toList());
	}

	/**
	 * A Timestamp at 09:30 local time, dias days before HOY; for example, hace(3) gives 09:30
	 * three days ago.
	 */
	private static Timestamp hace(int dias) {
		return Timestamp.valueOf(HOY.minusDays(dias).atTime(9, 30));
	}

	/**
	 * Midnight of the given day as a Timestamp, used where a java.util.Date is expected.
	 */
	private static Date dia(LocalDate dia) {
		return Timestamp.valueOf(dia.atStartOfDay());
	}

	/**
	 * Drops the time of day using the default time zone, so fecha(dia(HOY)) gives HOY back. A null
	 * argument throws NullPointerException.
	 */
	private static LocalDate fecha(Date fecha) {
		return new java.sql.Date(fecha.getTime()).toLocalDate();
	}

}
