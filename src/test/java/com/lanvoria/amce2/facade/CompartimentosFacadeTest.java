/*
 * Tests the compartment listing and the linking of a compartment to a simple compartment id.
 * Before each test, two compartments are inserted directly into the table and all existing groups
 * are removed.
 */
package com.lanvoria.amce2.facade;

import static com.lanvoria.amce2.facade.BaseDatosPrueba.CONFIGURACION;
import static org.junit.Assert.assertEquals;

import com.lanvoria.amce2.entity.Compartimentos;
import com.lanvoria.amce2.entity.GruposCompartimentos;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class CompartimentosFacadeTest {

	@Before
	public void prepararCompartimentos() throws Exception {
		// Groups are cleared as well, so each test starts with neither compartment linked.
		BaseDatosPrueba.ejecutar("DELETE FROM compartimentos");
		BaseDatosPrueba.ejecutar("DELETE FROM gruposcompartimentos");
		// Positional insert: compartment code first, then its description.
		BaseDatosPrueba.ejecutar("INSERT INTO compartimentos VALUES (?, ?)", "MOT-1", "Motor principal");
		BaseDatosPrueba.ejecutar("INSERT INTO compartimentos VALUES (?, ?)", "DIF-T", "Diferencial trasero");
	}

	@Test
	public void obtenerCompartimentosDevuelveLosDeLaTabla() throws Exception {
		List<Compartimentos> compartimentos = new CompartimentosFacade(CONFIGURACION).obtenerCompartimentos();

		assertEquals(2, compartimentos.size());
		// DIF-T is expected first although it was inserted second, so the listing is not in
		// insertion order; both its code and its description sort before those of MOT-1.
		assertEquals("DIF-T", compartimentos.get(0).getCompartimento());
		assertEquals("Diferencial trasero", compartimentos.get(0).getDescripcionCompartimento());
		assertEquals("MOT-1", compartimentos.get(1).getCompartimento());
		assertEquals("Motor principal", compartimentos.get(1).getDescripcionCompartimento());
	}

	@Test
	public void gruposLiganYDesliganUnCompartimentoDeSuCompartimentoSimple() throws Exception {
		GruposCompartimentosFacade fachada = new GruposCompartimentosFacade(CONFIGURACION);
		fachada.guardarGruposCompartimentos(grupo(4, "MOT-1"));
		fachada.guardarGruposCompartimentos(grupo(9, "DIF-T"));

		assertEquals(Integer.valueOf(4), fachada.obtenerIdCompartimentosSimples("MOT-1"));
		assertEquals(Integer.valueOf(9), fachada.obtenerIdCompartimentosSimples("DIF-T"));

		// The delete takes a bean with both keys, the same pair that was saved earlier.
		fachada.elminarGruposCompartimentos(grupo(4, "MOT-1"));
		// An unlinked compartment reads back as 0, not null, and the other link is left untouched.
		assertEquals(Integer.valueOf(0), fachada.obtenerIdCompartimentosSimples("MOT-1"));
		assertEquals(Integer.valueOf(9), fachada.obtenerIdCompartimentosSimples("DIF-T"));
	}

	private static GruposCompartimentos grupo(Integer idCompartimentoSimple, String compartimento) {
		GruposCompartimentos grupo = new GruposCompartimentos();
		grupo.setIdCompartimentoSimple(idCompartimentoSimple);
		grupo.setCompartimento(compartimento);
		return grupo;
	}

}
