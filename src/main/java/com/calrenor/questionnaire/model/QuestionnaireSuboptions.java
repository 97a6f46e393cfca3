/*
 * Holds one sub-option row of a questionnaire as a serializable bean, with string constants for
 * the table and field aliases and Bean Validation length limits on several text fields. Identity
 * rests only on id: equals and hashCode both compare nothing else, so two objects with the same id
 * count as the same entity whatever their other fields hold. The jump fields isMultiple and
 * leapoption, and countlist, take no part in equality and are left out of toString.
 */
package com.calrenor.questionnaire.model;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;

public class QuestionnaireSuboptions implements Serializable{

	private static final long serialVersionUID = 5454155825314635342L;
	
	/**
	 * 实体表名
	 */
	public static final String TABLE_ALIAS = "QuestionnaireSuboptions";
	
	/**
	 * 字段别名：主键码
	 */
	public static final String ALIAS_ID = "主键码";
	
	/**
	 * 字段别名：optionname
	 */
	public static final String ALIAS_OPTIONNAME = "optionname";
	
	/**
	 * 字段别名：isDefault
	 */
	public static final String ALIAS_IS_DEFAULT = "isDefault";
	
	/**
	 * 字段别名：isDbLive
	 */
	public static final String ALIAS_IS_DB_LIVE = "isDbLive";
	
	/**
	 * 字段别名：题目id
	 */
	public static final String ALIAS_OID = "oid";
	
	/**
	 * 字段别名：type
	 */
	public static final String ALIAS_TYPE = "type";
	
	/**
	 * 字段别名：fid
	 */
	public static final String ALIAS_FID = "fid";
	
	
	/**
	 * 主键码
	 */
	private Long id;
	
	/**
	 * Bean Validation rejects an optionname longer than 200 characters once the object is
	 * validated, while null passes the check.
	 */
	@Length(max=200 )
	private String optionname;
	
	private Integer isDefault;
	
	/**
	 * The isDbLive, oid and type fields each accept at most 2 characters when validated.
	 */
	@Length(max=2 )
	private String isDbLive;
	
	/**
	 * 题目id
	 */
	@Length(max=2 )
	private String oid;
	
	@Length(max=2 )
	private String type;
	
	/**
	 * fid accepts up to 32 characters.
	 */
	@Length(max=32 )
	private String fid;
	/**
	 * 是否开启跳题
	 */
	private String isMultiple;
	/**
	 * 该选项所跳的下一题
	 */
	private String leapoption;

	public QuestionnaireSuboptions(){
	}
	/**
	 * countlist is carried with the bean only through its getter and setter, and no other member
	 * reads it.
	 */
	private List<String> countlist;
	public QuestionnaireSuboptions(
		Long id
	){
		this.id = id;
	}

	public void setId(Long value) {
		this.id = value;
	}
	
	public Long getId() {
		return this.id;
	}
	public String getOptionname() {
		return optionname;
	}

	public void setOptionname(String optionname) {
		this.optionname = optionname;
	}

	public Integer getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(Integer isDefault) {
		this.isDefault = isDefault;
	}

	public String getIsDbLive() {
		return isDbLive;
	}

	public void setIsDbLive(String isDbLive) {
		this.isDbLive = isDbLive;
	}

	public String getOid() {
		return oid;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFid() {
		return fid;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}

	public String getIsMultiple() {
		return isMultiple;
	}
	public void setIsMultiple(String isMultiple) {
		this.isMultiple = isMultiple;
	}
	public String getLeapoption() {
		return leapoption;
	}
	public void setLeapoption(String leapoption) {
		this.leapoption = leapoption;
	}

	public List<String> getCountlist() {
		return countlist;
	}
	public void setCountlist(List<String> countlist) {
		this.countlist = countlist;
	}
	@Override
	public String toString() {
		// The multi-line output lists id through fid but not isMultiple, leapoption or countlist.
		return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
	    .append("Id",getId())
			.append("Optionname",getOptionname())
			.append("IsDefault",getIsDefault())
			.append("IsDbLive",getIsDbLive())
			.append("Oid",getOid())
			.append("Type",getType())
			.append("Fid",getFid())
			.toString();
	}
	
	@Override
	public int hashCode() {
		// The hash is built from id alone, matching equals, so every instance with a null id gets
		// the same hash.
		return new HashCodeBuilder().append(getId()).toHashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		// instanceof is false for null, so equals(null) returns false before any cast.
		if(!(obj instanceof QuestionnaireSuboptions))
			return false;
		if(this == obj)
			return true;
		QuestionnaireSuboptions other = (QuestionnaireSuboptions)obj;
		// EqualsBuilder treats two null ids as equal, so two unsaved instances compare equal.
		return new EqualsBuilder()
			.append(getId(),other.getId())
			.isEquals();
	}
}
