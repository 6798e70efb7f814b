/*
 * Runs each catalog facade through the same save, list, edit, read and delete cycle against a real
 * database. The before step empties the tables, so the listings hold only the rows the test itself
 * adds. Most catalogs keep a deleted row and set its activo to 0; the answer type and simple
 * compartment catalogs remove the row instead. A final test checks that a bad id reaches the
 * caller as the facade's own exception message.
 */
package com.lanvoria.amce2.facade;

import static com.lanvoria.amce2.facade.BaseDatosPrueba.CONFIGURACION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.lanvoria.amce2.entity.AccionesInspecciones;
import com.lanvoria.amce2.entity.CompartimentosSimples;
import com.lanvoria.amce2.entity.RespuestasInspecciones;
import com.lanvoria.amce2.entity.SosAnormalidades;
import com.lanvoria.amce2.entity.StatusInspecciones;
import com.lanvoria.amce2.entity.TiposInspecciones;
import com.lanvoria.amce2.entity.TiposRespuestas;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

/**
 * Each catalog: add two, list, edit one, get it by id, delete one and see the listing change.
 */
public class CatalogosFacadeTest {

	/**
	 * Runs before every test. Without it, rows left by earlier runs would change the expected list
	 * contents and the positions used by get(0) and get(1).
	 */
	@Before
	public void vaciarCatalogos() throws Exception {
		// Only these seven tables are cleared; other tables stay as they are.
		for (String tabla : new String[] { "accionesinspecciones", "respuestasinspecciones", "statusinspecciones",
				"tiposinspecciones", "tiposrespuestas", "sosanormalidades", "compartimentossimples" }) {
			BaseDatosPrueba.ejecutar("DELETE FROM " + tabla);
		}
	}

	@Test
	public void accionesInspecciones() throws Exception {
		AccionesInspeccionesFacade fachada = new AccionesInspeccionesFacade(CONFIGURACION);
		// Saves beans with no id and no activo value; the assertions below show that the facade
		// supplies both.
		for (String descripcion : new String[] { "Revisar nivel", "Cambiar filtro" }) {
			AccionesInspecciones accion = new AccionesInspecciones();
			accion.setDescripcionAccion(descripcion);
			fachada.guardarAccionesSinInspecciones(accion);
		}
		List<AccionesInspecciones> acciones = fachada.obtenerAccionesSinInspecciones();
		// The listing is expected to come back in the order the rows were saved.
		assertEquals(Arrays.asList("Revisar nivel", "Cambiar filtro"),
				acciones.stream().map(AccionesInspecciones::getDescripcionAccion).collect(Collectors.toList()));
		// Both rows read back as active even though the test never set activo.
		assertEquals(Arrays.asList(1, 1), acciones.stream().map(AccionesInspecciones::getActivo).collect(Collectors.toList()));

		// Edits the bean taken from the listing, so it carries the database id that the update
		// needs to find the row.
		AccionesInspecciones cambiada = acciones.get(0);
		cambiada.setDescripcionAccion("Revisar nivel de aceite");
		fachada.modificarAccionesSinInspecciones(cambiada);
		// The get-by-id method takes the id as a String, hence the toString.
		AccionesInspecciones leida = fachada.obtenerAccionesSinInspeccionesPorId(cambiada.getIdAccionInspeccion().toString());
		assertEquals(cambiada.getIdAccionInspeccion(), leida.getIdAccionInspeccion());
		assertEquals("Revisar nivel de aceite", leida.getDescripcionAccion());

		// Deletes the second action. The listing still returns that row, now with activo 0, so the
		// delete changes the flag rather than removing the row.
		fachada.elminarAccionesSinInspecciones(acciones.get(1).getIdAccionInspeccion());
		assertEquals(Arrays.asList(1, 0), fachada.obtenerAccionesSinInspecciones().stream()
				.map(AccionesInspecciones::getActivo).collect(Collectors.toList()));
	}

	@Test
	public void respuestasInspecciones() throws Exception {
		RespuestasInspeccionesFacade fachada = new RespuestasInspeccionesFacade(CONFIGURACION);
		for (String descripcion : new String[] { "Bien", "Mal" }) {
			RespuestasInspecciones respuesta = new RespuestasInspecciones();
			respuesta.setDescripcionRespuesta(descripcion);
			fachada.guardarRespuestasInspecciones(respuesta);
		}
		List<RespuestasInspecciones> respuestas = fachada.obtenerRespuestasInspecciones();
		assertEquals(Arrays.asList("Bien", "Mal"), respuestas.stream()
				.map(RespuestasInspecciones::getDescripcionRespuesta).collect(Collectors.toList()));

		// This time the second row is edited, so an update that hit the first row would be caught.
		RespuestasInspecciones cambiada = respuestas.get(1);
		cambiada.setDescripcionRespuesta("Requiere cambio");
		fachada.modificarRespuestasInspecciones(cambiada);
		RespuestasInspecciones leida = fachada.obtenerRespuestasInspeccionesPorID(cambiada.getIdRespuestaInspeccion().toString());
		assertEquals("Requiere cambio", leida.getDescripcionRespuesta());
		// The update leaves activo at 1.
		assertEquals(Integer.valueOf(1), leida.getActivo());

		// Deleting the first row gives [0, 1], the mirror image of the actions case.
		fachada.eliminarRespuestasInspecciones(respuestas.get(0).getIdRespuestaInspeccion());
		assertEquals(Arrays.asList(0, 1), fachada.obtenerRespuestasInspecciones().stream()
				.map(RespuestasInspecciones::getActivo).collect(Collectors.toList()));
	}

	@Test
	public void statusInspecciones() throws Exception {
		StatusInspeccionesFacade fachada = new StatusInspeccionesFacade(CONFIGURACION);
		for (String descripcion : new String[] { "Abierta", "Cerrada" }) {
			StatusInspecciones status = new StatusInspecciones();
			status.setDescripcionStatusInspeccion(descripcion);
			fachada.guardarStatusInspecciones(status);
		}
		List<StatusInspecciones> estados = fachada.obtenerStatusInspecciones();
		assertEquals(Arrays.asList("Abierta", "Cerrada"), estados.stream()
				.map(StatusInspecciones::getDescripcionStatusInspeccion).collect(Collectors.toList()));

		// Edits the first status and deletes the second, giving [1, 0] below.
		StatusInspecciones cambiado = estados.get(0);
		cambiado.setDescripcionStatusInspeccion("En proceso");
		fachada.modificarStatusInspecciones(cambiado);
		StatusInspecciones leido = fachada.obtenerStatusInspeccionesPorId(cambiado.getIdStatusInspeccion().toString());
		assertEquals("En proceso", leido.getDescripcionStatusInspeccion());

		fachada.eliminarStatusInspecciones(estados.get(1).getIdStatusInspeccion());
		assertEquals(Arrays.asList(1, 0), fachada.obtenerStatusInspecciones().stream()
				.map(StatusInspecciones::getActivo).collect(Collectors.toList()));
	}

	@Test
	public void tiposInspecciones() throws Exception {
		TiposInspeccionesFacade fachada = new TiposInspeccionesFacade(CONFIGURACION);
		for (String descripcion : new String[] { "Preventiva", "Correctiva" }) {
			TiposInspecciones tipo = new TiposInspecciones();
			tipo.setDescripcionTipoInspeccion(descripcion);
			fachada.guardarTiposInspecciones(tipo);
		}
		List<TiposInspecciones> tipos = fachada.obtenerTiposInspecciones();
		assertEquals(Arrays.asList("Preventiva", "Correctiva"), tipos.stream()
				.map(TiposInspecciones::getDescripcionTipoInspeccion).collect(Collectors.toList()));

		// Edits the second type and deletes the first, giving [0, 1] below.
		TiposInspecciones cambiado = tipos.get(1);
		cambiado.setDescripcionTipoInspeccion("Correctiva mayor");
		fachada.modificarTiposInspecciones(cambiado);
		TiposInspecciones leido = fachada.obtenerTiposInspeccionesPorId(cambiado.getIdTipoInspeccion().toString());
		assertEquals("Correctiva mayor", leido.getDescripcionTipoInspeccion());

		// This catalog's delete takes the id as a String, while the acciones, respuestas and
		// status deletes take the Integer.
		fachada.eliminarTiposInspecciones(tipos.get(0).getIdTipoInspeccion().toString());
		assertEquals(Arrays.asList(0, 1), fachada.obtenerTiposInspecciones().stream()
				.map(TiposInspecciones::getActivo).collect(Collectors.toList()));
	}

	@Test
	public void tiposRespuestas() throws Exception {
		TiposRespuestasFacade fachada = new TiposRespuestasFacade(CONFIGURACION);
		for (String descripcion : new String[] { "Si o no", "Lista" }) {
			TiposRespuestas tipo = new TiposRespuestas();
			tipo.setDescripcionRespuesta(descripcion);
			fachada.guardarTiposRespuestas(tipo);
		}
		List<TiposRespuestas> tipos = fachada.obtenerTiposRespuestas();
		assertEquals(Arrays.asList("Si o no", "Lista"), tipos.stream()
				.map(TiposRespuestas::getDescripcionRespuesta).collect(Collectors.toList()));

		TiposRespuestas cambiado = tipos.get(1);
		cambiado.setDescripcionRespuesta("Lista de opciones");
		fachada.modificarTiposRespuestas(cambiado);
		// For this catalog, get-by-id is an overload of the list method that takes a String id.
		TiposRespuestas leido = fachada.obtenerTiposRespuestas(cambiado.getIdTipoRespuesta().toString());
		assertEquals(cambiado.getIdTipoRespuesta(), leido.getIdTipoRespuesta());
		assertEquals("Lista de opciones", leido.getDescripcionRespuesta());

		// With no activo flag, the deleted type disappears from the listing, leaving only the
		// renamed one.
		fachada.eliminarTiposRespuestas(tipos.get(0).getIdTipoRespuesta());
		assertEquals(Arrays.asList("Lista de opciones"), fachada.obtenerTiposRespuestas().stream()
				.map(TiposRespuestas::getDescripcionRespuesta).collect(Collectors.toList()));
	}

	@Test
	public void sosAnormalidadesConservaElTextoABuscarTrasLeerYModificar() throws Exception {
		SosAnormalidadesFacade fachada = new SosAnormalidadesFacade(CONFIGURACION);
		// Rows are keyed by the anormalidad text, so no id is read back; the same strings are
		// later used to fetch and to delete.
		for (String anormalidad : new String[] { "AGUA", "SILICIO" }) {
			SosAnormalidades sosAnormalidad = new SosAnormalidades();
			sosAnormalidad.setAnormalidad(anormalidad);
			sosAnormalidad.setDescripcion("Presencia de " + anormalidad.toLowerCase());
			// This gives "AGUA%" and "SILICIO%".
			sosAnormalidad.setTextoABuscar(anormalidad + "%");
			fachada.guardarSosAnormalidades(sosAnormalidad);
		}
		assertEquals(Arrays.asList("AGUA", "SILICIO"), fachada.obtenerSosAnormalidades().stream()
				.map(SosAnormalidades::getAnormalidad).collect(Collectors.toList()));

		SosAnormalidades leida = fachada.obtenerSosAnormalidadesPorId("AGUA");
		assertEquals("AGUA%", leida.getTextoABuscar());
		leida.setDescripcion("Agua en el aceite");
		// The bean passed to modify is the one just read, so textoABuscar goes back with its
		// stored value; the assertion below checks that the value survives the update.
		fachada.modificarSosAnormalidades(leida);
		SosAnormalidades modificada = fachada.obtenerSosAnormalidadesPorId("AGUA");
		assertEquals("Agua en el aceite", modificada.getDescripcion());
		assertEquals("AGUA%", modificada.getTextoABuscar());

		// The delete takes the anormalidad text. The row stays in the listing with activo 0, so
		// the activo values read [1, 0].
		fachada.eliminarSosAnormalidades("SILICIO");
		assertEquals(Arrays.asList(1, 0), fachada.obtenerSosAnormalidades().stream()
				.map(SosAnormalidades::getActivo).collect(Collectors.toList()));
	}

	@Test
	public void compartimentosSimples() throws Exception {
		CompartimentosSimplesFacade fachada = new CompartimentosSimplesFacade(CONFIGURACION);
		for (String descripcion : new String[] { "Motor", "Transmision" }) {
			CompartimentosSimples compartimento = new CompartimentosSimples();
			compartimento.setDescripcionCompartimentoSimple(descripcion);
			fachada.guardarCompartimentosSimples(compartimento);
		}
		List<CompartimentosSimples> compartimentos = fachada.obtenerCompartimentosSimples();
		assertEquals(Arrays.asList("Motor", "Transmision"), compartimentos.stream()
				.map(CompartimentosSimples::getDescripcionCompartimentoSimple).collect(Collectors.toList()));

		// Renames the second compartment before deleting the first, so the single survivor shows
		// that both the update and the delete hit the intended rows.
		CompartimentosSimples cambiado = compartimentos.get(1);
		cambiado.setDescripcionCompartimentoSimple("Transmision automatica");
		fachada.modificarCompartimentosSimples(cambiado);
		fachada.elminarCompartimentosSimples(compartimentos.get(0).getIdCompartimentoSimple());
		List<CompartimentosSimples> restantes = fachada.obtenerCompartimentosSimples();
		// Here the delete removes the row: one row remains, not two.
		assertEquals(1, restantes.size());
		assertEquals(cambiado.getIdCompartimentoSimple(), restantes.get(0).getIdCompartimentoSimple());
		assertEquals("Transmision automatica", restantes.get(0).getDescripcionCompartimentoSimple());
	}

	@Test
	public void unIdNoNumericoTerminaEnLaExcepcionDeLaFachada() {
		// fail throws AssertionError, which is an Error and not an Exception, so the catch below
		// cannot swallow it. A call that returns normally therefore still fails the test.
		try {
			new AccionesInspeccionesFacade(CONFIGURACION).obtenerAccionesSinInspeccionesPorId("uno");
			fail("Se esperaba la excepcion de la fachada");
		} catch (Exception e) {
			// Whatever fails inside the facade on the id "uno", the caller is expected to see only
			// this message.
			assertEquals("No se obtuvo el registro", e.getMessage());
		}
	}

}
