/*
 * Holds seventeen nullable values behind getter and setter pairs that simply store and return
 * them, with no validation, defaults or derived state. Serialization covers every instance field,
 * and toString lists each one through reflection, so adding a field needs no other edits to appear
 * in either. Callers reading Integer fields must expect null, since the boxed types allow it and
 * nothing here fills them in.
 */
package com.calrenor.questionnaire.vo.query;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class QuestionnaireElementsQuery implements Serializable {
	
	private  static final long serialVersionUID=3148176768559230877L;
	private java.lang.Long id;
	private java.lang.String title;
	private java.lang.String guideLines;	
	private java.lang.String usize;
	/**
	 * The is-prefixed flags here are Strings, while isMultiple is an Integer, so callers test them
	 * with different comparisons.
	 */
	private java.lang.String isRequired;
	private java.lang.String isUnique;
	private java.lang.String isPrivate;
	private java.lang.String type;	
	/**
	 * Declared with the bare Integer name while neighbours use java.lang.Integer; both resolve to
	 * the same boxed type, and auto-unboxing a null here throws NullPointerException.
	 */
	private Integer position;
	private java.lang.Integer cid;
	private java.lang.String isDbLive;
	private java.lang.String defaultValue;
	private java.lang.String constraintInfo;
	private java.lang.String formId;
	/**
	 * An Integer, unlike the String-typed is-prefixed fields above, so code comparing it must use
	 * Integer equality or numbers rather than string matches.
	 */
	private Integer isMultiple;
	private java.lang.String mulPath;
	/**
	 * Same field name and String type as in QuestionnaireOptionsQuery, so values copy across
	 * without conversion.
	 */
	private java.lang.String leapid;
	
	public java.lang.Long getId(){
		return this.id;
	}

	public void setId(java.lang.Long value) {
		this.id=value;
	}
		
	public java.lang.String getTitle(){
		return this.title;
	}

	public void setTitle(java.lang.String value) {
		this.title=value;
	}
		
	public java.lang.String getGuideLines(){
		return this.guideLines;
	}

	public void setGuideLines(java.lang.String value) {
		this.guideLines=value;
	}
		
	public java.lang.String getUsize(){
		return this.usize;
	}

	public void setUsize(java.lang.String value) {
		this.usize=value;
	}
		
	public java.lang.String getIsRequired(){
		return this.isRequired;
	}

	public void setIsRequired(java.lang.String value) {
		this.isRequired=value;
	}
		
	public java.lang.String getIsUnique(){
		return this.isUnique;
	}

	public void setIsUnique(java.lang.String value) {
		this.isUnique=value;
	}
		
	public java.lang.String getIsPrivate(){
		return this.isPrivate;
	}

	public void setIsPrivate(java.lang.String value) {
		this.isPrivate=value;
	}
		
	public java.lang.String getType(){
		return this.type;
	}

	public void setType(java.lang.String value) {
		this.type=value;
	}
		
	public Integer getPosition(){
		return this.position;
	}

	public void setPosition(Integer value) {
		this.position=value;
	}
		
	public java.lang.Integer getCid(){
		return this.cid;
	}

	public void setCid(java.lang.Integer value) {
		this.cid=value;
	}
		
	public java.lang.String getIsDbLive(){
		return this.isDbLive;
	}

	public void setIsDbLive(java.lang.String value) {
		this.isDbLive=value;
	}
		
	public java.lang.String getDefaultValue(){
		return this.defaultValue;
	}

	public void setDefaultValue(java.lang.String value) {
		this.defaultValue=value;
	}
		
	public java.lang.String getConstraintInfo(){
		return this.constraintInfo;
	}

	public void setConstraintInfo(java.lang.String value) {
		this.constraintInfo=value;
	}
		
	public java.lang.String getFormId(){
		return this.formId;
	}

	public void setFormId(java.lang.String value) {
		this.formId=value;
	}
		
	public Integer getIsMultiple(){
		return this.isMultiple;
	}

	public void setIsMultiple(Integer value) {
		this.isMultiple=value;
	}
		
	public java.lang.String getMulPath(){
		return this.mulPath;
	}

	public void setMulPath(java.lang.String value) {
		this.mulPath=value;
	}
		
	public java.lang.String getLeapid(){
		return this.leapid;
	}

	public void setLeapid(java.lang.String value) {
		this.leapid=value;
	}
	@Override
	public String toString() {
		// ToStringBuilder prints every non-static, non-transient field on its own line, so all
		// seventeen appear, nulls included, and serialVersionUID does not.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
}
