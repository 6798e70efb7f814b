package com.lanvoria.amce2.dao;

import com.lanvoria.amce2.dto.GetIeafhdrByNumMueLanvoriaDto;
import com.lanvoria.amce2.dto.GetMueSosDto;
import com.lanvoria.amce2.entity.Muestras;

import java.util.List;

/**
 * Muestras are looked up by lugar de trabajo as an Integer and by numMuestraLanvoria as a String,
 * besides the generic String key.
 */
public interface MuestrasDao extends GenericDao<Muestras, String> {
	
	/**
	 * Obtiene los datos de las muestras correspondientes al idLugarTrabajo
	 * @param id 
	 * @return GetMueSosDto Objeto con la información del Muestras
	 * @throws Exception
	 */
	List<GetMueSosDto> obtenerPorIdLugarTrabajo(Integer id) throws Exception;
	
	/**
	 * Obtiene los datos del encabezado correspondientes al numMuestraLanvoria
	 * @param numMuestraLanvoria 
	 * @return GetIeafhdrByNumMueLanvoriaDto Objeto con la información del encabezado
	 * @throws Exception
	 */
	GetIeafhdrByNumMueLanvoriaDto obtenerEncabezadoPorNumeroMuestra(String numMuestraLanvoria) throws Exception;
	
}
