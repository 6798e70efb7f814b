/*
 * Tests three per-action records of an inspection: the chosen answer, a comment and the attached
 * files. Each test saves rows for two actions of the same inspection, then looks up action 1 with
 * a bean whose data field is null. A lookup that ignored the action id would therefore return the
 * wrong row or extra rows. The three tables are emptied before every test, and no inspection or
 * action rows are inserted.
 */
package com.lanvoria.amce2.facade;

import static com.lanvoria.amce2.facade.BaseDatosPrueba.CONFIGURACION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvoria.amce2.entity.InspeccionesAccionesArchivos;
import com.lanvoria.amce2.entity.InspeccionesAccionesComentario;
import com.lanvoria.amce2.entity.ResultadosInspecciones;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

/**
 * What is recorded for action 1 of inspection 40, with rows of action 2 beside it.
 */
public class InspeccionesAccionesFacadeTest {

	@Before
	public void vaciarRegistros() throws Exception {
		// Only these three tables are cleared; the tests write nothing to any other table.
		BaseDatosPrueba.ejecutar("DELETE FROM resultadosinspecciones");
		BaseDatosPrueba.ejecutar("DELETE FROM inspeccionesaccionescomentario");
		BaseDatosPrueba.ejecutar("DELETE FROM inspeccionesaccionesarchivos");
	}

	@Test
	public void laRespuestaDeUnaAccionSeGuardaYSeLee() throws Exception {
		ResultadosInspeccionesFacade fachada = new ResultadosInspeccionesFacade(CONFIGURACION);
		fachada.guardarResultadosInspecciones(resultado(40, 1, 5));
		// A second action of the same inspection, so the lookup below must filter on both ids.
		fachada.guardarResultadosInspecciones(resultado(40, 2, 6));

		// The lookup bean carries only the two keys; the answer id is left null.
		ResultadosInspecciones leido = fachada.obtenerResultadosInspeccionesPorIdPnpIdAccion(resultado(40, 1, null));
		assertEquals(Integer.valueOf(40), leido.getIdInspeccion());
		assertEquals(Integer.valueOf(1), leido.getIdAccionInspeccion());
		assertEquals(Integer.valueOf(5), leido.getIdRespuestaInspeccion());
	}

	@Test
	public void elComentarioDeUnaAccionSeGuardaYSeLee() throws Exception {
		InspeccionesAccionesComentarioFacade fachada = new InspeccionesAccionesComentarioFacade(CONFIGURACION);
		fachada.guardarInspeccionesAccionesComentario(comentario(40, 1, "Nivel bajo"));
		fachada.guardarInspeccionesAccionesComentario(comentario(40, 2, "Filtro tapado"));

		// As with results, only the two keys are set on the lookup bean and the comment is null.
		InspeccionesAccionesComentario leido = fachada.obtenerICMByIdpnpIdAccion(comentario(40, 1, null));
		assertEquals(Integer.valueOf(40), leido.getIdInspeccion());
		assertEquals(Integer.valueOf(1), leido.getIdAccionInspeccion());
		assertEquals("Nivel bajo", leido.getComentario());
	}

	@Test
	public void losArchivosDeUnaAccionVuelvenTodosYSoloLosSuyos() throws Exception {
		InspeccionesAccionesArchivosFacade fachada = new InspeccionesAccionesArchivosFacade(CONFIGURACION);
		fachada.guardarInspeccionesAccionesArchivos(archivo(40, 1, "nivel.jpg"));
		fachada.guardarInspeccionesAccionesArchivos(archivo(40, 2, "filtro.jpg"));
		// Saved after action 2's file, so the expected list holds action 1's two files in save
		// order, without the other action's file that was saved between them.
		fachada.guardarInspeccionesAccionesArchivos(archivo(40, 1, "varilla.jpg"));

		List<InspeccionesAccionesArchivos> archivos = fachada.obtenerInspeccionesAccionesArchivosByIdpnpIdAccion(archivo(40, 1, null));
		assertEquals(Arrays.asList("nivel.jpg", "varilla.jpg"),
				archivos.stream().map(InspeccionesAccionesArchivos::getArchivo).collect(Collectors.toList()));
		// getIdInspeccion returns an Integer; comparing it with an int literal unboxes it, so this
		// compares values rather than references. If either id were null, the unboxing would throw
		// NullPointerException.
		assertTrue(archivos.stream().allMatch(a -> a.getIdInspeccion() == 40 && a.getIdAccionInspeccion() == 1));
	}

	/**
	 * Builds a bean from the given keys; passing null as the last argument turns it into a lookup
	 * key.
	 */
	private static ResultadosInspecciones resultado(Integer idInspeccion, Integer idAccion, Integer idRespuesta) {
		ResultadosInspecciones resultado = new ResultadosInspecciones();
		resultado.setIdInspeccion(idInspeccion);
		resultado.setIdAccionInspeccion(idAccion);
		resultado.setIdRespuestaInspeccion(idRespuesta);
		return resultado;
	}

	private static InspeccionesAccionesComentario comentario(Integer idInspeccion, Integer idAccion, String texto) {
		InspeccionesAccionesComentario comentario = new InspeccionesAccionesComentario();
		comentario.setIdInspeccion(idInspeccion);
		comentario.setIdAccionInspeccion(idAccion);
		comentario.setComentario(texto);
		return comentario;
	}

	private static InspeccionesAccionesArchivos archivo(Integer idInspeccion, Integer idAccion, String nombre) {
		InspeccionesAccionesArchivos archivo = new InspeccionesAccionesArchivos();
		archivo.setIdInspeccion(idInspeccion);
		archivo.setIdAccionInspeccion(idAccion);
		archivo.setArchivo(nombre);
		return archivo;
	}

}
