/*
 * Holds ten nullable values behind plain getter and setter pairs, with no checks, defaults or
 * logic between them, so a get always returns exactly what the last set stored. The class is
 * Serializable and prints its fields through reflection, so any field added here appears in both
 * its serialized form and its text form.
 */
package com.calrenor.questionnaire.vo.query;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class InteractionAddRecordQuery implements Serializable {
	
	/**
	 * Java compares this number per class when deserializing, so other classes declaring the same
	 * value do not clash; change it only if older serialized instances should be rejected.
	 */
	private  static final long serialVersionUID=3148176768559230877L;
	private java.lang.Long id;
	private java.lang.String moduleId;
	/**
	 * Kept as a String, while InteractionPermissionQuery stores a field of the same name as a
	 * Long, so moving values between the two needs a conversion.
	 */
	private java.lang.String permissionId;	
	private java.lang.String userId;
	private java.lang.String permissionStatus;
	private java.lang.String status;
	private java.lang.String participationInfo;	
	private java.lang.Long adddate;
	private java.lang.String havepermission;
	private java.lang.Long params;
	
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
		
	public java.lang.String getPermissionId(){
		return this.permissionId;
	}

	public void setPermissionId(java.lang.String value) {
		this.permissionId=value;
	}
		
	public java.lang.String getUserId(){
		return this.userId;
	}

	public void setUserId(java.lang.String value) {
		this.userId=value;
	}
		
	public java.lang.String getPermissionStatus(){
		return this.permissionStatus;
	}

	public void setPermissionStatus(java.lang.String value) {
		this.permissionStatus=value;
	}
		
	public java.lang.String getStatus(){
		return this.status;
	}

	public void setStatus(java.lang.String value) {
		this.status=value;
	}
		
	public java.lang.String getParticipationInfo(){
		return this.participationInfo;
	}

	public void setParticipationInfo(java.lang.String value) {
		this.participationInfo=value;
	}
		
	public java.lang.Long getAdddate(){
		return this.adddate;
	}

	public void setAdddate(java.lang.Long value) {
		this.adddate=value;
	}
		
	public java.lang.String getHavepermission(){
		return this.havepermission;
	}

	public void setHavepermission(java.lang.String value) {
		this.havepermission=value;
	}
		
	public java.lang.Long getParams(){
		return this.params;
	}

	public void setParams(java.lang.Long value) {
		this.params=value;
	}
	@Override
	public String toString() {
		// ToStringBuilder reads each non-static, non-transient field reflectively and prints one
		// per line, so serialVersionUID is left out and new fields appear without edits here.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
}
