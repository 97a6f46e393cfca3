/*
 * Holds ten nullable values that pass unchanged through getter and setter pairs, with no
 * validation and no derived state. Serialization and the reflective, one-field-per-line toString
 * both depend on the declared fields, so adding one changes both outputs.
 */
package com.calrenor.questionnaire.vo.query;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class QuestionnaireElementsPostQuery implements Serializable {
	
	/**
	 * Java checks this number per class, so the identical value in the sibling classes causes no
	 * conflict; bump it only to refuse older serialized copies.
	 */
	private  static final long serialVersionUID=3148176768559230877L;
	private java.lang.Long id;
	private java.lang.String elementsId;
	private java.lang.String selectValue;	
	private java.lang.String elementsType;
	/**
	 * Forms a pair with commitTimeEnd; both are boxed Longs, so null is a legal "unset" value, and
	 * the class never checks that begin is at most end.
	 */
	private java.lang.Long commitTimeBegin;
	private java.lang.Long commitTimeEnd;
	private java.lang.String commitIp;
	private java.lang.String commitUser;
	private java.lang.String formId;
	private java.lang.String selectLocation;
	
	public java.lang.Long getId(){
		return this.id;
	}

	public void setId(java.lang.Long value) {
		this.id=value;
	}
		
	public java.lang.String getElementsId(){
		return this.elementsId;
	}

	public void setElementsId(java.lang.String value) {
		this.elementsId=value;
	}
		
	public java.lang.String getSelectValue(){
		return this.selectValue;
	}

	public void setSelectValue(java.lang.String value) {
		this.selectValue=value;
	}
		
	public java.lang.String getElementsType(){
		return this.elementsType;
	}

	public void setElementsType(java.lang.String value) {
		this.elementsType=value;
	}
		
	public java.lang.Long getCommitTimeBegin(){
		return this.commitTimeBegin;
	}

	public void setCommitTimeBegin(java.lang.Long value) {
		this.commitTimeBegin=value;
	}
		
	public java.lang.Long getCommitTimeEnd(){
		return this.commitTimeEnd;
	}

	public void setCommitTimeEnd(java.lang.Long value) {
		this.commitTimeEnd=value;
	}
		
	public java.lang.String getCommitIp(){
		return this.commitIp;
	}

	public void setCommitIp(java.lang.String value) {
		this.commitIp=value;
	}
		
	public java.lang.String getCommitUser(){
		return this.commitUser;
	}

	public void setCommitUser(java.lang.String value) {
		this.commitUser=value;
	}
		
	public java.lang.String getFormId(){
		return this.formId;
	}

	public void setFormId(java.lang.String value) {
		this.formId=value;
	}
		
	public java.lang.String getSelectLocation(){
		return this.selectLocation;
	}

	public void setSelectLocation(java.lang.String value) {
		this.selectLocation=value;
	}
	@Override
	public String toString() {
		// Each instance field, null or not, is printed on its own line by reflection; static
		// serialVersionUID is skipped by the builder's default rules.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
}
