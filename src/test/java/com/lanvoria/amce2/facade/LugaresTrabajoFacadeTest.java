/*
 * Checks that LugaresTrabajoFacade reads every workplace row with its three fields in a fixed
 * order. It also checks that a failed database access reaches the caller as the facade's own
 * message, and that Main.main runs without throwing.
 */
package com.lanvoria.amce2.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.lanvoria.amce2.entity.LugaresTrabajo;
import com.lanvoria.amce2.main.Main;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class LugaresTrabajoFacadeTest {

	/**
	 * Runs before each test, so every test sees exactly these two rows. Id 7 goes in before id 3,
	 * so the order checked below cannot come from insertion order alone.
	 */
	@Before
	public void prepararLugares() throws Exception {
		BaseDatosPrueba.ejecutar("DELETE FROM lugarestrabajo");
		BaseDatosPrueba.ejecutar("INSERT INTO lugarestrabajo VALUES (?, ?, ?)", 7, "Monterrey", 70);
		BaseDatosPrueba.ejecutar("INSERT INTO lugarestrabajo VALUES (?, ?, ?)", 3, "Hermosillo", 30);
	}

	@Test
	public void obtenerLugaresTrabajoDevuelveCadaLugarConSusCampos() throws Exception {
		List<LugaresTrabajo> lugares = new LugaresTrabajoFacade(BaseDatosPrueba.CONFIGURACION).obtenerLugaresTrabajo();

		assertEquals(2, lugares.size());
		// Id 3 comes first although it was inserted second. Id, name and idAlmacen all sort the
		// same way here, so any of them would give this order.
		assertEquals(Integer.valueOf(3), lugares.get(0).getIdLugarTrabajo());
		assertEquals("Hermosillo", lugares.get(0).getNombreLugarTrabajo());
		assertEquals(Integer.valueOf(30), lugares.get(0).getIdAlmacen());
		assertEquals(Integer.valueOf(7), lugares.get(1).getIdLugarTrabajo());
		assertEquals("Monterrey", lugares.get(1).getNombreLugarTrabajo());
		assertEquals(Integer.valueOf(70), lugares.get(1).getIdAlmacen());
	}

	@Test
	public void sinBaseDeDatosLaFachadaLanzaSuMensaje() {
		try {
			new LugaresTrabajoFacade("admintx_sin_base.properties").obtenerLugaresTrabajo();
			fail("Se esperaba la excepcion de la fachada");
		} catch (Exception e) {
			assertEquals("No se obtuvo el registro", e.getMessage());
		}
	}

	@Test
	public void mainListaLosLugaresSinError() throws Exception {
		Main.main(new String[0]);
	}

}
