/*
 * Bean for a technician row keyed by claveNomina. It also holds a category, a leave date, creation
 * and modification audit fields, and warehouse and supervision area ids.
 */
package com.lanvoria.amce2.entity;

import java.util.Date;

public class Tecnicos {

	/**
	 * Payroll key. The inspection tests insert technicians by this key and point inspections and
	 * workplaces at it.
	 */
	private Integer claveNomina;
	private String nombre;
	private Integer idCategoria;
	/**
	 * Each Date getter returns the same mutable object its setter received, so changing that
	 * object later also changes this bean; the same holds for both audit timestamps.
	 */
	private Date fechaBaja;
	private String creadoPor;
	private Date fechaHoraCreacion;
	private String modificadoPor;
	private Date fechaHoraModificacion;
	/**
	 * The inspection tests tie a technician to the workplace that has the same warehouse id, and
	 * that workplace becomes the workplace of the technician's inspections.
	 */
	private Integer idAlmancen;
	private Integer idAreaSupervision;

	public Integer getClaveNomina() {
		return claveNomina;
	}

	public void setClaveNomina(Integer claveNomina) {
		this.claveNomina = claveNomina;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public Integer getIdCategoria() {
		return idCategoria;
	}

	public void setIdCategoria(Integer idCategoria) {
		this.idCategoria = idCategoria;
	}

	public Date getFechaBaja() {
		return fechaBaja;
	}

	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}

	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}

	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}

	public Integer getIdAlmancen() {
		return idAlmancen;
	}

	public void setIdAlmancen(Integer idAlmancen) {
		this.idAlmancen = idAlmancen;
	}

	public Integer getIdAreaSupervision() {
		return idAreaSupervision;
	}

	public void setIdAreaSupervision(Integer idAreaSupervision) {
		this.idAreaSupervision = idAreaSupervision;
	}

}
