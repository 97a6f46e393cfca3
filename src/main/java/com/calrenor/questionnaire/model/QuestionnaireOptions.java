/*
 * Models one option of a questionnaire element, the element type that QuestionnaireElements keeps
 * in its options list. Each option has an id, a label, a default flag, and short codes in oid,
 * type, fid, leapid and isText. Fields after the column block (isMultiple, leapoption, count,
 * sortlist) hold extra values set by callers and are left out of toString. As in the other model
 * classes, accessors only store and return values, and equality and hashing rest on id alone.
 */
package com.calrenor.questionnaire.model;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;

public class QuestionnaireOptions implements Serializable {

	/**
	 * 版本号
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	/**
	 * The TABLE_ALIAS and ALIAS_* label constants are not read in this class; they serve only code
	 * elsewhere that looks them up.
	 */
	public static final String TABLE_ALIAS = "QuestionnaireOptions";
	public static final String ALIAS_ID = "主键码";
	public static final String ALIAS_OPTIONNAME = "optionname";
	public static final String ALIAS_IS_DEFAULT = "isDefault";
	public static final String ALIAS_IS_DB_LIVE = "isDbLive";
	public static final String ALIAS_OID = "oid";
	public static final String ALIAS_TYPE = "type";
	public static final String ALIAS_FID = "fid";
	public static final String ALIAS_LEAPID = "leapid";
	public static final String ALIAS_IS_TEXT = "isText";

	// columns START
	/**
	 * id db_column: id
	 */
	private Long id;
	@Length(max = 200)
	private String optionname;
	/**
	 * isDefault is an Integer while the other flags here are length-limited Strings; nothing in
	 * this class maps between the two forms.
	 */
	private Integer isDefault;
	@Length(max = 2)
	private String isDbLive;
	@Length(max = 2)
	private String oid;
	@Length(max = 2)
	private String type;
	@Length(max = 32)
	private String fid;
	@Length(max = 32)
	private String leapid;
	/**
	 * isText allows up to ten characters, more than the two allowed for isDbLive, oid and type.
	 */
	@Length(max = 10)
	private String isText;

	// columns END
	
	private String isMultiple;
	
	/**
	 * leapoption has no length rule, unlike leapid, and is never derived from it here.
	 */
	private String leapoption;
	
	/**
	 * count starts null and is never computed here, so any tally must be set by the caller before
	 * it is read.
	 */
	private Integer count;
	

	/**
	 * setSortlist stores the caller's list reference, so later edits to that list show through
	 * getSortlist.
	 */
	private List<String> sortlist;
	
	public QuestionnaireOptions() {
	}

	public QuestionnaireOptions(Long id) {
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

	public void setOptionname(String value) {
		this.optionname = value;
	}

	public Integer getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(Integer value) {
		this.isDefault = value;
	}

	public String getIsDbLive() {
		return isDbLive;
	}

	public void setIsDbLive(String value) {
		this.isDbLive = value;
	}

	public String getOid() {
		return oid;
	}

	public void setOid(String value) {
		this.oid = value;
	}

	public String getType() {
		return type;
	}

	public void setType(String value) {
		this.type = value;
	}

	public String getFid() {
		return fid;
	}

	public void setFid(String value) {
		this.fid = value;
	}

	public String getLeapid() {
		return leapid;
	}

	public void setLeapid(String value) {
		this.leapid = value;
	}

	public String getIsText() {
		return isText;
	}

	public void setIsText(String value) {
		this.isText = value;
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

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public List<String> getSortlist() {
		return sortlist;
	}

	public void setSortlist(List<String> sortlist) {
		this.sortlist = sortlist;
	}
	
	

	@Override
	public String toString() {
		// Prints only the column fields; isMultiple, leapoption, count and sortlist never appear
		// in the output.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("Id", getId())
				.append("Optionname", getOptionname())
				.append("IsDefault", getIsDefault())
				.append("IsDbLive", getIsDbLive()).append("Oid", getOid())
				.append("Type", getType()).append("Fid", getFid())
				.append("Leapid", getLeapid()).append("IsText", getIsText()).toString();
	}

	@Override
	public int hashCode() {
		// Uses the same id-only hash as the other model classes: id 5 gives 17*37+5 = 634, and a
		// null id gives 629.
		return new HashCodeBuilder().append(getId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// null and other types are rejected before the cast, so the cast below cannot throw.
		if (!(obj instanceof QuestionnaireOptions)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		QuestionnaireOptions other = (QuestionnaireOptions) obj;
		// Only ids are compared, so two options without an id are equal regardless of label or
		// codes.
		return new EqualsBuilder().append(getId(), other.getId()).isEquals();
	}

}
