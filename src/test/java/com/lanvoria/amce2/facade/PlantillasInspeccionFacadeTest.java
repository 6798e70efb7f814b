/*
 * Exercises the three inspection-template facades against the test database. Templates are added,
 * changed, looked up by compartment and anomaly, and marked as removed. Actions and allowed
 * responses for each template are added, listed and deleted by key. The helpers at the end set
 * only the fields a call needs and leave the rest null.
 */
package com.lanvoria.amce2.facade;

import static com.lanvoria.amce2.facade.BaseDatosPrueba.CONFIGURACION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.lanvoria.amce2.entity.PlantillasInspeccion;
import com.lanvoria.amce2.entity.PlantillasInspeccionAccion;
import com.lanvoria.amce2.entity.PlantillasInspeccionAccionResp;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

public class PlantillasInspeccionFacadeTest {

	/**
	 * Clears all three tables before every test, so the counts and orders below depend only on
	 * rows the test inserts itself.
	 */
	@Before
	public void vaciarPlantillas() throws Exception {
		BaseDatosPrueba.ejecutar("DELETE FROM plantillasinspeccion");
		BaseDatosPrueba.ejecutar("DELETE FROM plantillasinspeccionaccion");
		BaseDatosPrueba.ejecutar("DELETE FROM plantillasinspeccionaccionresp");
	}

	@Test
	public void plantillasSeDanDeAltaModificanBuscanYDanDeBaja() throws Exception {
		PlantillasInspeccionFacade fachada = new PlantillasInspeccionFacade(CONFIGURACION);
		// guardar returns nothing, so this template's id is read back from the listing below;
		// funcionGuardar returns the new id directly.
		fachada.guardarPlantillasInspeccion(plantilla(null, "Agua en motor", 4, "AGUA"));
		Integer idSilicio = fachada.funcionGuardarPlantillasInspeccion(plantilla(null, "Silicio en motor", 4, "SILICIO"));

		List<PlantillasInspeccion> plantillas = fachada.obtenerPlantillasInspeccion();
		assertEquals(Arrays.asList("Agua en motor", "Silicio en motor"), plantillas.stream()
				.map(PlantillasInspeccion::getNombrePlantillaInspeccion).collect(Collectors.toList()));
		assertEquals(idSilicio, plantillas.get(1).getIdPlantillaInspeccion());
		// A fresh row has a creation date but no update date; the update date appears only after
		// modificar.
		assertNotNull(plantillas.get(0).getFechaCreacion());
		assertNull(plantillas.get(0).getFechaActualizacion());
		Integer idAgua = plantillas.get(0).getIdPlantillaInspeccion();

		fachada.modificarPlantillasInspeccion(plantilla(idAgua, "Agua en transmision", 9, "AGUA"));
		PlantillasInspeccion leida = fachada.obtenerPlantillasInspeccionPorID(idAgua.toString());
		assertEquals("Agua en transmision", leida.getNombrePlantillaInspeccion());
		assertEquals(Integer.valueOf(9), leida.getIdCompartimentoSimple());
		assertEquals("AGUA", leida.getAnormalidad());
		assertNotNull(leida.getFechaActualizacion());

		// The pair (9, AGUA) now finds the first template, so modificar moved it from compartment
		// 4 to 9. The old pair (4, AGUA) then yields 0, not null or an exception.
		assertEquals(idAgua, fachada.obtenerIdPlantillasInspeccionbyIdCmpsAnmld(plantilla(null, null, 9, "AGUA")));
		assertEquals(idSilicio, fachada.obtenerIdPlantillasInspeccionbyIdCmpsAnmld(plantilla(null, null, 4, "SILICIO")));
		assertEquals(Integer.valueOf(0), fachada.obtenerIdPlantillasInspeccionbyIdCmpsAnmld(plantilla(null, null, 4, "AGUA")));

		// Deletion marks the row rather than dropping it. Both rows are still listed, only the
		// second gets fechaBaja, and the lookup on its pair then returns 0, as it does for no
		// match.
		fachada.elminarPlantillasInspeccion(idSilicio);
		List<PlantillasInspeccion> despues = fachada.obtenerPlantillasInspeccion();
		assertEquals(2, despues.size());
		assertNull(despues.get(0).getFechaBaja());
		assertNotNull(despues.get(1).getFechaBaja());
		assertEquals(Integer.valueOf(0), fachada.obtenerIdPlantillasInspeccionbyIdCmpsAnmld(plantilla(null, null, 4, "SILICIO")));
	}

	@Test
	public void sinCompartimentoSimpleLaBusquedaTerminaEnLaExcepcionDeLaFachada() {
		try {
			// A null idCompartimentoSimple makes the lookup fail with the facade's message instead
			// of returning 0.
			new PlantillasInspeccionFacade(CONFIGURACION).obtenerIdPlantillasInspeccionbyIdCmpsAnmld(plantilla(null, null, null, "AGUA"));
			fail("Se esperaba la excepcion de la fachada");
		} catch (Exception e) {
			assertEquals("No se obtuvo el registro", e.getMessage());
		}
	}

	@Test
	public void accionesDeUnaPlantilla() throws Exception {
		PlantillasInspeccionAccionFacade fachada = new PlantillasInspeccionAccionFacade(CONFIGURACION);
		// Template 21 also gets action 1. The checks below therefore show that rows are filtered
		// by template and that the same action id under another template survives a delete.
		fachada.guardarPlantillasInspeccionAccion(accion(20, 1, 3, "S", 0));
		fachada.guardarPlantillasInspeccionAccion(accion(20, 2, 4, "N", 1));
		fachada.guardarPlantillasInspeccionAccion(accion(21, 1, 3, "N", 0));

		List<PlantillasInspeccionAccion> acciones = fachada.obtenerPlantillasInspeccionAccionPorID("20");
		assertEquals(2, acciones.size());
		PlantillasInspeccionAccion segunda = acciones.get(1);
		assertEquals(Integer.valueOf(20), segunda.getIdPlantillaInspeccion());
		assertEquals(Integer.valueOf(2), segunda.getIdAccionInspeccion());
		assertEquals(Integer.valueOf(4), segunda.getIdTipoRespuesta());
		assertEquals("N", segunda.getIndComentario());
		assertEquals(Integer.valueOf(1), segunda.getIndAdjuntarArchivo());

		// Only the template and action ids are set. The stored row, with type 3 and flags S and 0,
		// is removed all the same.
		fachada.elminarPlantillasInspeccionAccion(accion(20, 1, null, null, null));
		assertEquals(Arrays.asList(2), fachada.obtenerPlantillasInspeccionAccionPorID("20").stream()
				.map(PlantillasInspeccionAccion::getIdAccionInspeccion).collect(Collectors.toList()));
		assertEquals(1, fachada.obtenerPlantillasInspeccionAccionPorID("21").size());
	}

	@Test
	public void respuestasPermitidasPorAccionDeUnaPlantilla() throws Exception {
		PlantillasInspeccionAccionRespFacade fachada = new PlantillasInspeccionAccionRespFacade(CONFIGURACION);
		// Response 5 is allowed for both action 1 and action 2 of template 20. The delete below
		// must therefore match the whole triple and leave (20, 2, 5) in place.
		fachada.guardarPlantillasInspeccionAccionResp(respuesta(20, 1, 5));
		fachada.guardarPlantillasInspeccionAccionResp(respuesta(20, 1, 6));
		fachada.guardarPlantillasInspeccionAccionResp(respuesta(20, 2, 5));

		assertEquals(Arrays.asList(5, 6), respuestasPermitidas(fachada, 20, 1));

		fachada.elminarPlantillasInspeccionAccionResp(respuesta(20, 1, 5));
		assertEquals(Arrays.asList(6), respuestasPermitidas(fachada, 20, 1));
		assertEquals(Arrays.asList(5), respuestasPermitidas(fachada, 20, 2));
	}

	/**
	 * Returns the response ids stored for one template and action, in the facade's order. It
	 * asserts that every row belongs to that pair, so a stray row fails the test; an empty result
	 * yields an empty list.
	 */
	private static List<Integer> respuestasPermitidas(PlantillasInspeccionAccionRespFacade fachada,
			Integer idPlantilla, Integer idAccion) throws Exception {
		List<PlantillasInspeccionAccionResp> respuestas = fachada.obtenerPorIdPnpIdAccion(respuesta(idPlantilla, idAccion, null));
		for (PlantillasInspeccionAccionResp respuesta : respuestas) {
			assertEquals(idPlantilla, respuesta.getIdPlantillaInspeccion());
			assertEquals(idAccion, respuesta.getIdAccionInspeccion());
		}
		return respuestas.stream().map(PlantillasInspeccionAccionResp::getIdRespuestaInspeccion).collect(Collectors.toList());
	}

	/**
	 * Builds a template with only id, name, compartment and anomaly set; callers pass a null id
	 * for inserts and lookups.
	 */
	private static PlantillasInspeccion plantilla(Integer id, String nombre, Integer idCompartimentoSimple, String anormalidad) {
		PlantillasInspeccion plantilla = new PlantillasInspeccion();
		plantilla.setIdPlantillaInspeccion(id);
		plantilla.setNombrePlantillaInspeccion(nombre);
		plantilla.setIdCompartimentoSimple(idCompartimentoSimple);
		plantilla.setAnormalidad(anormalidad);
		return plantilla;
	}

	/**
	 * Builds an action row; the delete call passes null for the response type and both flags.
	 */
	private static PlantillasInspeccionAccion accion(Integer idPlantilla, Integer idAccion, Integer idTipoRespuesta,
			String indComentario, Integer indAdjuntarArchivo) {
		PlantillasInspeccionAccion accion = new PlantillasInspeccionAccion();
		accion.setIdPlantillaInspeccion(idPlantilla);
		accion.setIdAccionInspeccion(idAccion);
		accion.setIdTipoRespuesta(idTipoRespuesta);
		accion.setIndComentario(indComentario);
		accion.setIndAdjuntarArchivo(indAdjuntarArchivo);
		return accion;
	}

	/**
	 * Builds a response row; a null response id is used to query by template and action alone.
	 */
	private static PlantillasInspeccionAccionResp respuesta(Integer idPlantilla, Integer idAccion, Integer idRespuesta) {
		PlantillasInspeccionAccionResp respuesta = new PlantillasInspeccionAccionResp();
		respuesta.setIdPlantillaInspeccion(idPlantilla);
		respuesta.setIdAccionInspeccion(idAccion);
		respuesta.setIdRespuestaInspeccion(idRespuesta);
		return respuesta;
	}

}
