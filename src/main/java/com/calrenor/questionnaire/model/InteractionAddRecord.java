/*
 * Carries one add-record row as a serializable bean whose fields follow the db_column names in the
 * field comments. InteractionUtils.addRecord fills it with the lookup name as moduleId, the
 * permission code as permissionId, permissionStatus "0", parsed params and the current time.
 * getPermissionStatus then reads it back by permissionId and userId. Identity rests on id alone,
 * and the @Length caps are checked only when a Bean Validation validator runs; a null value passes
 * them.
 */
package com.calrenor.questionnaire.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;

public class InteractionAddRecord implements Serializable {

	/**
	 * Fixed serialization version; changing it makes earlier serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	// Alias
	public static final String TABLE_ALIAS = "InteractionAddRecord";
	/**
	 * Each ALIAS_ constant spells the matching Java property name, e.g. ALIAS_ADDDATE is
	 * "adddate", so a renamed field needs its alias renamed to keep them matching.
	 */
	public static final String ALIAS_ID = "id";
	public static final String ALIAS_MODULE_ID = "moduleId";
	public static final String ALIAS_PERMISSION_ID = "permissionId";
	public static final String ALIAS_USER_ID = "userId";
	public static final String ALIAS_PERMISSION_STATUS = "permissionStatus";
	public static final String ALIAS_STATUS = "status";
	public static final String ALIAS_PARTICIPATION_INFO = "participationInfo";
	public static final String ALIAS_ADDDATE = "adddate";
	public static final String ALIAS_HAVEPERMISSION = "havepermission";
	public static final String ALIAS_PARAMS = "params";


	// columns START
	/**
	 * id   db_column: id 
	 */	
	private Long id;
	/**
	 * 模块id   db_column: module_id 
	 */	
	@Length(max=32)
	private String moduleId;
	/**
	 * 业务id   db_column: permission_id 
	 */	
	@Length(max=32)
	private String permissionId;
	/**
	 * 用户   db_column: user_id 
	 */	
	@Length(max=100)
	private String userId;
	/**
	 * 权限-通过状态   db_column: permission_status 
	 */	
	@Length(max=100)
	private String permissionStatus;
	/**
	 * 状态   db_column: status 
	 */	
	@Length(max=100)
	private String status;
	/**
	 * 参与度、分数、互动量等   db_column: participation_info 
	 */	
	@Length(max=500)
	private String participationInfo;
	/**
	 * 添加日期   db_column: adddate 
	 */	
	private Long adddate;
	/**
	 * 是否有权限   db_column: havepermission 
	 */	
	@Length(max=100)
	private String havepermission;
	/**
	 * 参数   db_column: params 
	 */	
	private Long params;
	// columns END

	public InteractionAddRecord(){
	}

	/**
	 * Sets only id and leaves every other field null, which is enough for equals and hashCode
	 * since they compare id alone.
	 */
	public InteractionAddRecord(Long id){
		this.id = id;
	}

	

	public void setId(Long value) {
		this.id = value;
	}
	
	public Long getId() {
		return this.id;
	}
	
	/**
	 * addRecord stores here the name it looked the permission up by.
	 */
	public String getModuleId() {
		return this.moduleId;
	}
	
	public void setModuleId(String value) {
		this.moduleId = value;
	}
	
	public String getPermissionId() {
		return this.permissionId;
	}
	
	public void setPermissionId(String value) {
		this.permissionId = value;
	}
	
	public String getUserId() {
		return this.userId;
	}
	
	public void setUserId(String value) {
		this.userId = value;
	}
	
	/**
	 * addRecord writes "0" for every record it creates; getPermissionStatus in InteractionUtils
	 * returns this value from the last listed record.
	 */
	public String getPermissionStatus() {
		return this.permissionStatus;
	}
	
	public void setPermissionStatus(String value) {
		this.permissionStatus = value;
	}
	
	public String getStatus() {
		return this.status;
	}
	
	public void setStatus(String value) {
		this.status = value;
	}
	
	public String getParticipationInfo() {
		return this.participationInfo;
	}
	
	public void setParticipationInfo(String value) {
		this.participationInfo = value;
	}
	
	/**
	 * Epoch milliseconds when written by addRecord, which stores new Date().getTime().
	 */
	public Long getAdddate() {
		return this.adddate;
	}
	
	public void setAdddate(Long value) {
		this.adddate = value;
	}
	
	public String getHavepermission() {
		return this.havepermission;
	}
	
	public void setHavepermission(String value) {
		this.havepermission = value;
	}
	
	/**
	 * A Long here although InteractionPermission keeps params as a String, so addRecord converts
	 * between the two when it copies a permission's default.
	 */
	public Long getParams() {
		return this.params;
	}
	
	public void setParams(Long value) {
		this.params = value;
	}
	

	/**
	 * Multi-line dump of every column field; null fields print as <null>.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("Id",getId())
		.append("ModuleId",getModuleId())
		.append("PermissionId",getPermissionId())
		.append("UserId",getUserId())
		.append("PermissionStatus",getPermissionStatus())
		.append("Status",getStatus())
		.append("ParticipationInfo",getParticipationInfo())
		.append("Adddate",getAdddate())
		.append("Havepermission",getHavepermission())
		.append("Params",getParams())
		.toString();
	}

	/**
	 * Hashes id only, matching equals; an instance in a HashSet must keep its id unchanged there
	 * or it can no longer be found.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getId()).toHashCode();
	}

	/**
	 * Compares ids with EqualsBuilder, so two fresh no-argument instances, both with null id,
	 * count as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof InteractionAddRecord)) {
			return false;
		}
		if(this == obj) {
			return true;
		}
		InteractionAddRecord other = (InteractionAddRecord)obj;
		return new EqualsBuilder().append(getId(),other.getId()).isEquals();
	}
}
