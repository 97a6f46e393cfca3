/*
 * Holds nine nullable values behind getter and setter pairs that store and return them unchanged,
 * with no validation. Serialization and the reflective multi-line toString both include all
 * instance fields, so new fields need no extra wiring to show up in either.
 */
package com.calrenor.questionnaire.vo.query;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class QuestionnaireOptionsQuery implements Serializable {
	
	private  static final long serialVersionUID=3148176768559230877L;
	private java.lang.Long id;
	private java.lang.String optionname;
	/**
	 * The only Integer among the flags; isDbLive and isText are Strings, so each kind is compared
	 * differently.
	 */
	private java.lang.Integer isDefault;
	private java.lang.String isDbLive;
	private java.lang.String oid;
	private java.lang.String type;
	private java.lang.String fid;
	/**
	 * Not present in QuestionnaireSuboptionsQuery, so copying from this class to that one drops
	 * this value and isText.
	 */
	private java.lang.String leapid;
	private java.lang.String isText;

	public java.lang.Long getId(){
		return this.id;
	}

	public void setId(java.lang.Long value) {
		this.id=value;
	}
		
	public java.lang.String getOptionname(){
		return this.optionname;
	}

	public void setOptionname(java.lang.String value) {
		this.optionname=value;
	}
		
	public java.lang.Integer getIsDefault(){
		return this.isDefault;
	}

	public void setIsDefault(java.lang.Integer value) {
		this.isDefault=value;
	}
		
	public java.lang.String getIsDbLive(){
		return this.isDbLive;
	}

	public void setIsDbLive(java.lang.String value) {
		this.isDbLive=value;
	}
		
	public java.lang.String getOid(){
		return this.oid;
	}

	public void setOid(java.lang.String value) {
		this.oid=value;
	}
		
	public java.lang.String getType(){
		return this.type;
	}

	public void setType(java.lang.String value) {
		this.type=value;
	}
		
	public java.lang.String getFid(){
		return this.fid;
	}

	public void setFid(java.lang.String value) {
		this.fid=value;
	}
		
	public java.lang.String getLeapid(){
		return this.leapid;
	}

	public void setLeapid(java.lang.String value) {
		this.leapid=value;
	}
		
	public java.lang.String getIsText(){
		return this.isText;
	}

	public void setIsText(java.lang.String value) {
		this.isText=value;
	}
	@Override
	public String toString() {
		// Reflection prints each instance field on its own line, null ones included, and skips
		// static serialVersionUID.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
}
