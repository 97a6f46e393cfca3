/*
 * Carries ten nullable values through getter and setter pairs that store and return references
 * unchanged and never validate. Serialization and the multi-line reflective toString both cover
 * every instance field, so renaming or adding a field changes both outputs.
 */
package com.calrenor.questionnaire.vo.query;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class InteractionPermissionQuery implements Serializable {
	
	private  static final long serialVersionUID=3148176768559230877L;
	private java.lang.Long id;
	private java.lang.String moduleId;
	/**
	 * A Long here but a String in InteractionAddRecordQuery; setting a value parsed from text
	 * needs an explicit conversion first.
	 */
	private java.lang.Long permissionId;	
	private java.lang.String permissionCode;
	private java.lang.String status;
	private java.lang.String sqlStr;	
	private java.lang.String params;	
	/**
	 * Stored with enddate as a pair of Longs; nothing in this class checks that one is at most the
	 * other, or that either is set.
	 */
	private java.lang.Long begindate;	
	private java.lang.Long enddate;	
	private java.lang.String name;
	
	public java.lang.Long getId(){
		return this.id;
	}

	public void setId(java.lang.Long value) {
		this.id=value;
	}
		
	public java.lang.String getModuleId(){
		return this.moduleId;
	}

	public void setModuleId(java.lang.String value) {
		this.moduleId=value;
	}
		
	public java.lang.Long getPermissionId(){
		return this.permissionId;
	}

	public void setPermissionId(java.lang.Long value) {
		this.permissionId=value;
	}
		
	public java.lang.String getPermissionCode(){
		return this.permissionCode;
	}

	public void setPermissionCode(java.lang.String value) {
		this.permissionCode=value;
	}
		
	public java.lang.String getStatus(){
		return this.status;
	}

	public void setStatus(java.lang.String value) {
		this.status=value;
	}
		
	public java.lang.String getSqlStr(){
		return this.sqlStr;
	}

	public void setSqlStr(java.lang.String value) {
		this.sqlStr=value;
	}
		
	public java.lang.String getParams(){
		return this.params;
	}

	public void setParams(java.lang.String value) {
		this.params=value;
	}
		
	public java.lang.Long getBegindate(){
		return this.begindate;
	}

	public void setBegindate(java.lang.Long value) {
		this.begindate=value;
	}
		
	public java.lang.Long getEnddate(){
		return this.enddate;
	}

	public void setEnddate(java.lang.Long value) {
		this.enddate=value;
	}
		
	public java.lang.String getName(){
		return this.name;
	}

	public void setName(java.lang.String value) {
		this.name=value;
	}
	@Override
	public String toString() {
		// Reflection lists every instance field, including a null one, so the text always has all
		// ten entries in declaration order.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
}
