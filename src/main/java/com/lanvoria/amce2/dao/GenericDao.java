/*
 * Defines the CRUD contract the entity DAO interfaces extend: save, update, delete, list all, and
 * look up by a Serializable ID type. Each method declares Exception, so implementations may throw
 * a narrower type.
 */
package com.lanvoria.amce2.dao;

import java.io.Serializable;
import java.util.List;

public interface GenericDao<T, ID extends Serializable> {
 
	void guardar(T instancia) throws Exception;
  
	void modificar(T instancia) throws Exception;
  
	void eliminar(T instancia) throws Exception;
   
	List<T> obtenerTodos() throws Exception;
  
	T obtenerPorId(ID id) throws Exception;

}
