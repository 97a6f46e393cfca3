/*
 * Describes one questionnaire form: its name, title, description and content texts, redirect and
 * success message, and settings such as password, frameHeight, uniqueIp, captcha, status and
 * freeHours. The form's period is held in beginTime and endTime as Long values, which are
 * formatted on demand through DateUtils. Separate beginTimeStr and endTimeStr fields hold text
 * supplied by callers, and nothing here parses that text into the Long fields. commitUserId is
 * carried after the columns. Equality and hashing use only id.
 */
package com.calrenor.questionnaire.model;

import com.calrenor.base.utils.DateUtils;
import com.calrenor.base.utils.ObjectUtils;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;

public class QuestionnaireForm implements Serializable {

	/**
	 * 版本号
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	/**
	 * The TABLE_ALIAS and ALIAS_* label constants are not read in this class; changing one only
	 * affects code elsewhere that looks it up.
	 */
	public static final String TABLE_ALIAS = "QuestionnaireForm";
	public static final String ALIAS_ID = "主键码";
	public static final String ALIAS_NAME = "表单名称";
	public static final String ALIAS_DESCRIPTION_INFO = "表单说明";
	public static final String ALIAS_REDIRECT = "跳转地址";
	public static final String ALIAS_SUCCESS_MESSAGE = "成功消息";
	public static final String ALIAS_PASSWORD = "密码";
	public static final String ALIAS_FRAME_HEIGHT = "框架高度";
	public static final String ALIAS_UNIQUE_IP = "绑定IP";
	public static final String ALIAS_CAPTCHA = "标题";
	public static final String ALIAS_FORM_TITLE = "表单标题";
	public static final String ALIAS_FORM_CONTENT = "表单内容";
	public static final String ALIAS_BEGIN_TIME = "开始时间";
	public static final String ALIAS_END_TIME = "结束时间";
	public static final String ALIAS_STATUS = "状态";
	public static final String ALIAS_FREE_HOURS = "freeHours";

	/**
	 * The two getters that produce time strings call DateUtils.format without passing either
	 * pattern, so editing these constants leaves their output unchanged.
	 */
	public static final String FORMAT_BEGIN_TIME = "yyyy-MM-dd HH:mm:ss";
	public static final String FORMAT_END_TIME = "yyyy-MM-dd HH:mm:ss";

	// columns START
	/**
	 * 主键码 db_column: id
	 */
	private Long id;
	/**
	 * 表单名称 db_column: name
	 */
	@Length(max = 200)
	private String name;
	/**
	 * 表单说明 db_column: descriptionInfo
	 */
	@Length(max = 65535)
	private String descriptionInfo;
	/**
	 * 跳转地址 db_column: redirect
	 */
	@Length(max = 200)
	private String redirect;
	/**
	 * 成功消息 db_column: successMessage
	 */
	@Length(max = 200)
	private String successMessage;
	/**
	 * 密码 db_column: password
	 */
	@Length(max = 200)
	private String password;
	/**
	 * 框架高度 db_column: frameHeight
	 */
	private Integer frameHeight;
	/**
	 * 绑定IP db_column: uniqueIp
	 */
	private Integer uniqueIp;
	/**
	 * captcha db_column: captcha
	 */
	private Integer captcha;
	/**
	 * 表单标题 db_column: formTitle
	 */
	@Length(max = 200)
	private String formTitle;
	/**
	 * 表单内容 db_column: formContent
	 */
	@Length(max = 65535)
	private String formContent;
	/**
	 * 开始时间 db_column: beginTime
	 */
	private Long beginTime;
	/**
	 * 结束时间 db_column: endTime
	 */
	private Long endTime;
	/**
	 * 状态 db_column: status
	 */
	private Integer status;
	/**
	 * freeHours db_column: freeHours
	 */
	private Integer freeHours;
	
	/**
	 * Text set through setBeginTimeString and read back through getBeginTimeStr; nothing converts
	 * it to or from the Long beginTime.
	 */
	private String beginTimeStr;

	/**
	 * Mirrors beginTimeStr for the end time: it is written by setEndTimeString and read by
	 * getEndTimeStr.
	 */
	private String endTimeStr;

	/**
	 * Kept outside the column block and left out of toString, so it never shows in logged output.
	 */
	private String commitUserId;

	// columns END

	public QuestionnaireForm() {
	}

	public QuestionnaireForm(Long id) {
		this.id = id;
	}

	public void setId(Long value) {
		this.id = value;
	}

	public Long getId() {
		return this.id;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getDescriptionInfo() {
		return descriptionInfo;
	}

	public void setDescriptionInfo(String value) {
		this.descriptionInfo = value;
	}

	public String getRedirect() {
		return redirect;
	}

	public void setRedirect(String value) {
		this.redirect = value;
	}

	public String getSuccessMessage() {
		return successMessage;
	}

	public void setSuccessMessage(String value) {
		this.successMessage = value;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String value) {
		this.password = value;
	}

	public Integer getFrameHeight() {
		return frameHeight;
	}

	public void setFrameHeight(Integer value) {
		this.frameHeight = value;
	}

	public Integer getUniqueIp() {
		return uniqueIp;
	}

	public void setUniqueIp(Integer value) {
		this.uniqueIp = value;
	}

	public Integer getCaptcha() {
		return captcha;
	}

	public void setCaptcha(Integer value) {
		this.captcha = value;
	}

	public String getFormTitle() {
		return formTitle;
	}

	public void setFormTitle(String value) {
		this.formTitle = value;
	}

	public String getFormContent() {
		return formContent;
	}

	public void setFormContent(String value) {
		this.formContent = value;
	}

	/**
	 * 返回 开始时间。
	 * 
	 * @return String
	 */
	public String getBeginTimeString() {
		// Returns null when ObjectUtils.isNotEmpty rejects beginTime, so an unset time yields null
		// instead of reaching DateUtils.format; otherwise DateUtils.format builds the text.
		if (ObjectUtils.isNotEmpty(beginTime)) {
			return DateUtils.format(beginTime);
		}
		return null;
	}

	public Date getBeginTimeDate() {
		// No emptiness check here, unlike getBeginTimeString, so a null beginTime goes straight to
		// DateUtils.longToDate.
		return DateUtils.longToDate(this.beginTime);
	}

	public Long getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Long value) {
		this.beginTime = value;
	}

	/**
	 * 返回 结束时间。
	 * 
	 * @return String
	 */
	public String getEndTimeString() {
		// Same guard as getBeginTimeString, applied to endTime: null is returned whenever
		// ObjectUtils.isNotEmpty rejects the value.
		if (ObjectUtils.isNotEmpty(endTime)) {
			return DateUtils.format(endTime);
		}
		return null;
	}

	public Date getEndTimeDate() {
		// Passes endTime to DateUtils.longToDate without the guard that getEndTimeString applies.
		return DateUtils.longToDate(this.endTime);
	}

	public Long getEndTime() {
		return endTime;
	}

	public void setEndTime(Long value) {
		this.endTime = value;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer value) {
		this.status = value;
	}

	public Integer getFreeHours() {
		return freeHours;
	}

	public void setFreeHours(Integer value) {
		this.freeHours = value;
	}



	/**
	 * @param beginTimeStr
	 *            the beginTimeStr to set
	 */
	public void setBeginTimeString(String beginTimeStr) {
		// This writes beginTimeStr, not beginTime, and getBeginTimeString never reads it, so the
		// value must be read back with getBeginTimeStr. A JavaBean property named beginTimeString
		// therefore reads the formatted beginTime but writes beginTimeStr.
		this.beginTimeStr = beginTimeStr;
	}

	/**
	 * @return the beginTimeStr
	 */
	public String getBeginTimeStr() {
		return beginTimeStr;
	}

	/**
	 * @param endTimeStr
	 *            the endTimeStr to set
	 */
	public void setEndTimeString(String endTimeStr) {
		// This writes endTimeStr only; getEndTimeString formats endTime and ignores it, so the
		// value must be read back with getEndTimeStr.
		this.endTimeStr = endTimeStr;
	}

	/**
	 * @return the endTimeStr
	 */
	public String getEndTimeStr() {
		return endTimeStr;
	}

	public void setCommitUserId(String commitUserId) {
		this.commitUserId = commitUserId;
	}

	public String getCommitUserId() {
		return commitUserId;
	}

	@Override
	public String toString() {
		// Prints the raw Long times and the two text fields rather than formatted times, and
		// leaves commitUserId out.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("Id", getId()).append("Name", getName())
				.append("DescriptionInfo", getDescriptionInfo())
				.append("Redirect", getRedirect())
				.append("SuccessMessage", getSuccessMessage())
				.append("Password", getPassword())
				.append("FrameHeight", getFrameHeight())
				.append("UniqueIp", getUniqueIp())
				.append("Captcha", getCaptcha())
				.append("FormTitle", getFormTitle())
				.append("FormContent", getFormContent())
				.append("BeginTime", getBeginTime())
				.append("EndTime", getEndTime()).append("Status", getStatus())
				.append("beginTimeStr", getBeginTimeStr())
				.append("endTimeStr", getEndTimeStr())
				.append("FreeHours", getFreeHours()).toString();
	}

	@Override
	public int hashCode() {
		// Uses the same id-only hash as the other model classes: id 5 gives 634, and a null id
		// gives 629.
		return new HashCodeBuilder().append(getId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test comes before the identity shortcut, so null returns false without
		// reaching the cast.
		if (!(obj instanceof QuestionnaireForm)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		QuestionnaireForm other = (QuestionnaireForm) obj;
		// Only ids are compared: forms that differ in every other field are still equal when their
		// ids match, and two forms with null ids are equal too.
		return new EqualsBuilder().append(getId(), other.getId()).isEquals();
	}

}
