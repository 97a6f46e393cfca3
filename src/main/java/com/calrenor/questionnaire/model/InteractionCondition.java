/*
 * Carries one condition row: a name and module id, a field with its value, a table name, a field
 * name and a SQL string, each a String with a @Length cap. Beyond accessors it only builds
 * toString, hashCode and equals, with identity on id alone.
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
 * 权限关系表
 * </p>
 */
public class InteractionCondition implements Serializable {

	/**
	 * Fixed serialization version, the same value as in InteractionAddRecord and
	 * InteractionPermission; changing it breaks reading earlier serialized instances.
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	// Alias
	public static final String TABLE_ALIAS = "InteractionCondition";
	/**
	 * ALIAS_ constants spell property names, not db_column names: ALIAS_SQL_STR is "sqlStr" while
	 * its column is sql_str.
	 */
	public static final String ALIAS_ID = "id";
	public static final String ALIAS_NAME = "name";
	public static final String ALIAS_MODULE_ID = "moduleId";
	public static final String ALIAS_FIELD = "field";
	public static final String ALIAS_VALUE = "value";
	public static final String ALIAS_TABLENAME = "tablename";
	public static final String ALIAS_FIELDNAME = "fieldname";
	public static final String ALIAS_SQL_STR = "sqlStr";


	// columns START
	/**
	 * id   db_column: id 
	 */	
	private Long id;
	/**
	 * 名称   db_column: name 
	 */	
	@Length(max=100)
	private String name;
	/**
	 * 模块id   db_column: module_id 
	 */	
	@Length(max=32)
	private String moduleId;
	/**
	 * 字段   db_column: field 
	 */	
	@Length(max=100)
	private String field;
	/**
	 * 字段对应的值   db_column: value 
	 */	
	@Length(max=100)
	private String value;
	/**
	 * 表名   db_column: tablename 
	 */	
	@Length(max=100)
	private String tablename;
	/**
	 * 字段名称   db_column: fieldname 
	 */	
	@Length(max=100)
	private String fieldname;
	/**
	 * SQL语句   db_column: sql_str 
	 */	
	@Length(max=100)
	private String sqlStr;
	// columns END

	public InteractionCondition(){
	}

	/**
	 * Id-only constructor; the result equals any other instance with the same id whatever its
	 * other fields hold.
	 */
	public InteractionCondition(Long id){
		this.id = id;
	}

	

	public void setId(Long value) {
		this.id = value;
	}
	
	public Long getId() {
		return this.id;
	}
	
	public String getName() {
		return this.name;
	}
	
	public void setName(String value) {
		this.name = value;
	}
	
	public String getModuleId() {
		return this.moduleId;
	}
	
	public void setModuleId(String value) {
		this.moduleId = value;
	}
	
	public String getField() {
		return this.field;
	}
	
	public void setField(String value) {
		this.field = value;
	}
	
	public String getValue() {
		return this.value;
	}
	
	/**
	 * The parameter named value shadows the field, so the assignment must go through this.value.
	 */
	public void setValue(String value) {
		this.value = value;
	}
	
	public String getTablename() {
		return this.tablename;
	}
	
	public void setTablename(String value) {
		this.tablename = value;
	}
	
	public String getFieldname() {
		return this.fieldname;
	}
	
	public void setFieldname(String value) {
		this.fieldname = value;
	}
	
	/**
	 * Capped at 100 characters under validation, against 500 for InteractionPermission.sqlStr.
	 */
	public String getSqlStr() {
		return this.sqlStr;
	}
	
	public void setSqlStr(String value) {
		this.sqlStr = value;
	}
	

	/**
	 * Lists every column field in declaration order, one per line.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("Id",getId())
		.append("Name",getName())
		.append("ModuleId",getModuleId())
		.append("Field",getField())
		.append("Value",getValue())
		.append("Tablename",getTablename())
		.append("Fieldname",getFieldname())
		.append("SqlStr",getSqlStr())
		.toString();
	}

	/**
	 * Hash from id alone so it agrees with equals; every instance with a null id gets the same
	 * hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getId()).toHashCode();
	}

	/**
	 * Equal when EqualsBuilder finds the ids equal, including both null; instanceof also makes
	 * equals(null) false.
	 */
	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof InteractionCondition)) {
			return false;
		}
		if(this == obj) {
			return true;
		}
		InteractionCondition other = (InteractionCondition)obj;
		return new EqualsBuilder().append(getId(),other.getId()).isEquals();
	}
}
