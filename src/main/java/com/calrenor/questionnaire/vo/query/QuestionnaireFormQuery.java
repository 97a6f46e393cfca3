/*
 * Holds fifteen nullable values through getter and setter pairs that assign and return them
 * unchanged, without checks or computed state. Serialization and the reflective multi-line
 * toString both cover all instance fields, so a field added here flows into both outputs with no
 * further edits.
 */
package com.calrenor.questionnaire.vo.query;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class QuestionnaireFormQuery implements Serializable {
	
	/**
	 * Java compares this number only within one class, so sharing it with the other classes is
	 * harmless; changing it makes older serialized instances fail to load.
	 */
	private  static final long serialVersionUID=3148176768559230877L;
	private java.lang.Long id;
	private java.lang.String name;
	private java.lang.String descriptionInfo;	
	private java.lang.String redirect;
	private java.lang.String successMessage;
	/**
	 * The reflective toString prints this field like any other, so whatever is stored here appears
	 * in that text.
	 */
	private java.lang.String password;
	private java.lang.Integer frameHeight;
	/**
	 * Boxed Integer like captcha and status, so null stays possible and unboxing a null one throws
	 * NullPointerException.
	 */
	private java.lang.Integer uniqueIp;
	private java.lang.Integer captcha;
	private java.lang.String formTitle;
	private java.lang.String formContent;
	/**
	 * Paired with endTime as Longs; the class sets neither by default and never checks their
	 * order.
	 */
	private java.lang.Long beginTime;
	private java.lang.Long endTime;
	private java.lang.Integer status;
	private java.lang.Integer freeHours;
	
	public java.lang.Long getId(){
		return this.id;
	}

	public void setId(java.lang.Long value) {
		this.id=value;
	}
		
	public java.lang.String getName(){
		return this.name;
	}

	public void setName(java.lang.String value) {
		this.name=value;
	}
		
	public java.lang.String getDescriptionInfo(){
		return this.descriptionInfo;
	}

	public void setDescriptionInfo(java.lang.String value) {
		this.descriptionInfo=value;
	}
		
	public java.lang.String getRedirect(){
		return this.redirect;
	}

	public void setRedirect(java.lang.String value) {
		this.redirect=value;
	}
		
	public java.lang.String getSuccessMessage(){
		return this.successMessage;
	}

	public void setSuccessMessage(java.lang.String value) {
		this.successMessage=value;
	}
		
	public java.lang.String getPassword(){
		return this.password;
	}

	public void setPassword(java.lang.String value) {
		this.password=value;
	}
		
	public java.lang.Integer getFrameHeight(){
		return this.frameHeight;
	}

	public void setFrameHeight(java.lang.Integer value) {
		this.frameHeight=value;
	}
		
	public java.lang.Integer getUniqueIp(){
		return this.uniqueIp;
	}

	public void setUniqueIp(java.lang.Integer value) {
		this.uniqueIp=value;
	}
		
	public java.lang.Integer getCaptcha(){
		return this.captcha;
	}

	public void setCaptcha(java.lang.Integer value) {
		this.captcha=value;
	}
		
	public java.lang.String getFormTitle(){
		return this.formTitle;
	}

	public void setFormTitle(java.lang.String value) {
		this.formTitle=value;
	}
		
	public java.lang.String getFormContent(){
		return this.formContent;
	}

	public void setFormContent(java.lang.String value) {
		this.formContent=value;
	}
		
	public java.lang.Long getBeginTime(){
		return this.beginTime;
	}

	public void setBeginTime(java.lang.Long value) {
		this.beginTime=value;
	}
		
	public java.lang.Long getEndTime(){
		return this.endTime;
	}

	public void setEndTime(java.lang.Long value) {
		this.endTime=value;
	}
		
	public java.lang.Integer getStatus(){
		return this.status;
	}

	public void setStatus(java.lang.Integer value) {
		this.status=value;
	}
		
	public java.lang.Integer getFreeHours(){
		return this.freeHours;
	}

	public void setFreeHours(java.lang.Integer value) {
		this.freeHours=value;
	}
	@Override
	public String toString() {
		// Lists every instance field on its own line, so all fifteen values, including nulls,
		// appear in declaration order.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
}
