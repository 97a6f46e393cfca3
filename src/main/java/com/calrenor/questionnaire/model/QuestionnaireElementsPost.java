/*
 * Records one submitted answer to a questionnaire element. It stores the element and form it
 * belongs to, the selected value and location, the element type, and who submitted it, from which
 * IP and when. commitTime is kept as a Long and turned into a String or a Date only on request,
 * through DateUtils. The remaining accessors just store and return values. Equality and hashing
 * use id alone, the same scheme as QuestionnaireElements, whose answers list holds records of this
 * type.
 */
package com.calrenor.questionnaire.model;

import com.calrenor.base.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;

public class QuestionnaireElementsPost implements Serializable {

	/**
	 * 版本号
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	/**
	 * The TABLE_ALIAS and ALIAS_* label constants are not read in this class; they only serve code
	 * elsewhere that looks them up.
	 */
	public static final String TABLE_ALIAS = "QuestionnaireElementsPost";
	public static final String ALIAS_ID = "主键";
	public static final String ALIAS_ELEMENTS_ID = "元素ID";
	public static final String ALIAS_SELECT_VALUE = "selectValue";
	public static final String ALIAS_ELEMENTS_TYPE = "元素类型";
	public static final String ALIAS_COMMIT_TIME = "提交时间";
	public static final String ALIAS_COMMIT_IP = "提交IP";
	public static final String ALIAS_COMMIT_USER = "提交人";
	public static final String ALIAS_FORM_ID = "表单ID";
	public static final String ALIAS_SELECT_LOCATION = "selectLocation";

	/**
	 * getCommitTimeString calls DateUtils.format with commitTime only and does not pass this
	 * pattern, so editing this constant does not change that method's output.
	 */
	public static final String FORMAT_COMMIT_TIME = "yyyy-MM-dd HH:mm:ss";

	// columns START
	/**
	 * id db_column: id
	 */
	private Long id;
	/**
	 * 元素ID db_column: elementsId
	 */
	@Length(max = 32)
	private String elementsId;
	/**
	 * selectValue db_column: selectValue
	 */
	@Length(max = 2000)
	private String selectValue;
	/**
	 * 元素类型 db_column: elementsType
	 */
	@Length(max = 50)
	private String elementsType;
	/**
	 * 提交时间 db_column: commitTime
	 */
	private Long commitTime;
	/**
	 * 提交IP db_column: commitIp
	 */
	@Length(max = 50)
	private String commitIp;
	/**
	 * 提交人 db_column: commitUser
	 */
	@Length(max = 50)
	private String commitUser;
	/**
	 * 表单ID db_column: formId
	 */
	@Length(max = 32)
	private String formId;
	/**
	 * selectLocation db_column: selectLocation
	 */
	@Length(max = 50)
	private String selectLocation;
	
	// columns END

	public QuestionnaireElementsPost() {
	}

	public QuestionnaireElementsPost(Long id) {
		this.id = id;
	}

	public void setId(Long value) {
		this.id = value;
	}

	public Long getId() {
		return this.id;
	}

	public String getElementsId() {
		return elementsId;
	}

	public void setElementsId(String elementsId) {
		this.elementsId = elementsId;
	}

	public String getSelectValue() {
		return selectValue;
	}

	public void setSelectValue(String selectValue) {
		this.selectValue = selectValue;
	}

	public String getElementsType() {
		return elementsType;
	}

	public void setElementsType(String elementsType) {
		this.elementsType = elementsType;
	}

	/**
	 * 返回 提交时间。
	 * 
	 * @return String
	 */
	public String getCommitTimeString() {
		// Unlike the time getters of QuestionnaireForm, no emptiness check comes before this call,
		// so what a null commitTime yields depends entirely on DateUtils.format.
		return DateUtils.format(commitTime);
	}

	public Date getCommitTimeDate() {
		// Derived from commitTime on each call; there is no separate Date field to keep in sync
		// with the stored Long.
		return DateUtils.longToDate(this.commitTime);
	}
	public Long getCommitTime() {
		return commitTime;
	}

	public void setCommitTime(Long commitTime) {
		this.commitTime = commitTime;
	}

	public String getCommitIp() {
		return commitIp;
	}

	public void setCommitIp(String commitIp) {
		this.commitIp = commitIp;
	}

	public String getCommitUser() {
		return commitUser;
	}

	public void setCommitUser(String commitUser) {
		this.commitUser = commitUser;
	}

	public String getFormId() {
		return formId;
	}

	public void setFormId(String formId) {
		this.formId = formId;
	}

	public String getSelectLocation() {
		return selectLocation;
	}

	public void setSelectLocation(String selectLocation) {
		this.selectLocation = selectLocation;
	}

	@Override
	public String toString() {
		// Prints only the stored fields, and commitTime appears as its raw Long value rather than
		// as formatted text.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("Id", getId())
				.append("ElementsId", getElementsId())
				.append("SelectValue", getSelectValue())
				.append("ElementsType", getElementsType())
				.append("CommitTime", getCommitTime())
				.append("CommitIp", getCommitIp())
				.append("CommitUser", getCommitUser())
				.append("FormId", getFormId())
				.append("SelectLocation", getSelectLocation()).toString();
	}

	@Override
	public int hashCode() {
		// Uses the same id-only scheme as QuestionnaireElements: id 5 hashes to 17*37+5 = 634, and
		// a null id hashes to 629.
		return new HashCodeBuilder().append(getId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test rejects null and any other type first, so a QuestionnaireElements
		// with the same id is still unequal.
		if (!(obj instanceof QuestionnaireElementsPost)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		QuestionnaireElementsPost other = (QuestionnaireElementsPost) obj;
		// Only ids are compared, so two posts that both have a null id are equal, because
		// EqualsBuilder treats null against null as a match.
		return new EqualsBuilder().append(getId(), other.getId()).isEquals();
	}

}
