package com.lanvoria.amce2.dao;

import com.lanvoria.amce2.dto.GetInpByIdSDto;
import com.lanvoria.amce2.dto.GetInpByIdStatusInspDto;
import com.lanvoria.amce2.dto.ParametrosObtenerPorIdStatusInspeccionDto;
import com.lanvoria.amce2.entity.Inspecciones;

import java.util.List;

public interface InspeccionesDao extends GenericDao<Inspecciones, String> {

	/**
	 * The status query and the lugar de trabajo query both return GetInpByIdStatusInspDto rows.
	 */
	List<GetInpByIdStatusInspDto> obtenerPorIdStatusInspeccion(ParametrosObtenerPorIdStatusInspeccionDto parametros) throws Exception;

	/**
	 * Obtiene las inspecciones del lugar de trabajo indicado
	 * @param id identificador del lugar de trabajo
	 * @return Inspecciones correspondientes al idLugarTrabajo
	 * @throws Exception
	 */
	List<GetInpByIdStatusInspDto> obtenerPorIdLugarTrabajo(Integer id) throws Exception;

	GetInpByIdSDto obtenerInpPorId(Integer id) throws Exception;

	/**
	 * funcionGuardar returns an Integer, whereas the inherited guardar returns nothing.
	 */
	Integer funcionGuardar(Inspecciones instancia) throws Exception;

}
