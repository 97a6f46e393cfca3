/*
 * Carries one permission row: a name, module id, numeric permissionId, permissionCode, status, SQL
 * text, default params and begin and end values. InteractionUtils.addRecord fetches it through
 * findByName and turns it into a new InteractionAddRecord. It has no logic beyond accessors,
 * toString, hashCode and equals, and identity rests on id alone.
 */
package com.calrenor.questionnaire.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;

/**
 * <p>
 * 模块：权限
 * </p>
 */
public class InteractionPermission implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks reading earlier serialized instances.
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	// Alias
	public static final String TABLE_ALIAS = "InteractionPermission";
	/**
	 * ALIAS_ values are property names: ALIAS_PERMISSION_CODE is "permissionCode" for the
	 * permission_code column.
	 */
	public static final String ALIAS_ID = "id";
	public static final String ALIAS_MODULE_ID = "moduleId";
	public static final String ALIAS_PERMISSION_ID = "permissionId";
	public static final String ALIAS_PERMISSION_CODE = "permissionCode";
	public static final String ALIAS_STATUS = "status";
	public static final String ALIAS_SQL_STR = "sqlStr";
	public static final String ALIAS_PARAMS = "params";
	public static final String ALIAS_BEGINDATE = "begindate";
	public static final String ALIAS_ENDDATE = "enddate";
	public static final String ALIAS_NAME = "name";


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
	private Long permissionId;
	/**
	 * 权限代码   db_column: permission_code 
	 */	
	@Length(max=100)
	private String permissionCode;
	/**
	 * 权限状态   db_column: status 
	 */	
	@Length(max=10)
	private String status;
	/**
	 * 条件   db_column: sql_str 
	 */	
	@Length(max=500)
	private String sqlStr;
	/**
	 * 参数   db_column: params 
	 */	
	@Length(max=500)
	private String params;
	/**
	 * 开始日期   db_column: begindate 
	 */	
	private Long begindate;
	/**
	 * 结束日期   db_column: enddate 
	 */	
	private Long enddate;
	/**
	 * 申请名称   db_column: name 
	 */	
	@Length(max=500)
	private String name;
	// columns END

	public InteractionPermission(){
	}

	/**
	 * Id-only constructor; enough for equals and hashCode, which read id alone.
	 */
	public InteractionPermission(Long id){
		this.id = id;
	}

	

	public void setId(Long value) {
		this.id = value;
	}
	
	public Long getId() {
		return this.id;
	}
	
	public String getModuleId() {
		return this.moduleId;
	}
	
	public void setModuleId(String value) {
		this.moduleId = value;
	}
	
	/**
	 * A Long, unlike InteractionAddRecord.permissionId, which is a String; addRecord does not read
	 * this value.
	 */
	public Long getPermissionId() {
		return this.permissionId;
	}
	
	public void setPermissionId(Long value) {
		this.permissionId = value;
	}
	
	/**
	 * addRecord stores this as the record's permission id.
	 */
	public String getPermissionCode() {
		return this.permissionCode;
	}
	
	public void setPermissionCode(String value) {
		this.permissionCode = value;
	}
	
	/**
	 * At most 10 characters under validation, far below the 100 or 500 of most other String fields
	 * here.
	 */
	public String getStatus() {
		return this.status;
	}
	
	public void setStatus(String value) {
		this.status = value;
	}
	
	public String getSqlStr() {
		return this.sqlStr;
	}
	
	public void setSqlStr(String value) {
		this.sqlStr = value;
	}
	
	/**
	 * addRecord uses this when the caller passes no params and parses it with Long.valueOf. Only
	 * none or a decimal long fits, even though the column allows 500 characters.
	 */
	public String getParams() {
		return this.params;
	}
	
	public void setParams(String value) {
		this.params = value;
	}
	
	/**
	 * addRecord does not check begindate or enddate, so a permission found by name is used
	 * whatever these hold.
	 */
	public Long getBegindate() {
		return this.begindate;
	}
	
	public void setBegindate(Long value) {
		this.begindate = value;
	}
	
	public Long getEnddate() {
		return this.enddate;
	}
	
	public void setEnddate(Long value) {
		this.enddate = value;
	}
	
	/**
	 * The key that addRecord passes to findByName; the same name becomes the new record's
	 * moduleId.
	 */
	public String getName() {
		return this.name;
	}
	
	public void setName(String value) {
		this.name = value;
	}
	

	/**
	 * One line per column field in declaration order, nulls included.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("Id",getId())
		.append("ModuleId",getModuleId())
		.append("PermissionId",getPermissionId())
		.append("PermissionCode",getPermissionCode())
		.append("Status",getStatus())
		.append("SqlStr",getSqlStr())
		.append("Params",getParams())
		.append("Begindate",getBegindate())
		.append("Enddate",getEnddate())
		.append("Name",getName())
		.toString();
	}

	/**
	 * Hashes id only, so equal objects hash alike; keep id fixed while the object is in a
	 * hash-based collection.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getId()).toHashCode();
	}

	/**
	 * Compares ids only, so two instances with null ids are equal however their other fields
	 * differ.
	 */
	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof InteractionPermission)) {
			return false;
		}
		if(this == obj) {
			return true;
		}
		InteractionPermission other = (InteractionPermission)obj;
		return new EqualsBuilder().append(getId(),other.getId()).isEquals();
	}
}
