/*
 * Checks that TecnicosFacade.obtenerTecnico matches its text anywhere in a technician's name,
 * ignoring case, and maps each column of a matching row.
 */
package com.lanvoria.amce2.facade;

import static com.lanvoria.amce2.facade.BaseDatosPrueba.CONFIGURACION;
import static org.junit.Assert.assertEquals;

import com.lanvoria.amce2.entity.Tecnicos;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class TecnicosFacadeTest {

	/**
	 * Only 501 has every column set, for the full field check. Maria Lopez does not contain garza,
	 * so she must be left out.
	 */
	@Before
	public void prepararTecnicos() throws Exception {
		BaseDatosPrueba.ejecutar("DELETE FROM tecnicos");
		BaseDatosPrueba.ejecutar("INSERT INTO tecnicos (clavenomina, nombre, idcategoria, creadopor, idalmacen, idareasupervision)"
				+ " VALUES (?, ?, ?, ?, ?, ?)", 501, "Juan Perez Garza", 2, "admin", 70, 5);
		BaseDatosPrueba.ejecutar("INSERT INTO tecnicos (clavenomina, nombre, idalmacen) VALUES (?, ?, ?)",
				502, "Maria Lopez", 30);
		BaseDatosPrueba.ejecutar("INSERT INTO tecnicos (clavenomina, nombre, idalmacen) VALUES (?, ?, ?)",
				503, "Pedro Garza", 70);
	}

	@Test
	public void obtenerTecnicoBuscaElTextoEnElNombreSinDistinguirMayusculas() throws Exception {
		// The lowercase garza matches the capitalised Garza in both names, which shows that the
		// match ignores case.
		List<Tecnicos> tecnicos = new TecnicosFacade(CONFIGURACION).obtenerTecnico("garza");

		assertEquals(2, tecnicos.size());
		Tecnicos juan = tecnicos.get(0);
		assertEquals(Integer.valueOf(501), juan.getClaveNomina());
		assertEquals("Juan Perez Garza", juan.getNombre());
		assertEquals(Integer.valueOf(2), juan.getIdCategoria());
		assertEquals("admin", juan.getCreadoPor());
		assertEquals(Integer.valueOf(70), juan.getIdAlmancen());
		assertEquals(Integer.valueOf(5), juan.getIdAreaSupervision());
		// The second match is 503, so results come in clavenomina order, which here is also insert
		// order.
		assertEquals(Integer.valueOf(503), tecnicos.get(1).getClaveNomina());
	}

}
