/*
 * Holds one questionnaire element as a mutable bean. Its scalar fields carry Hibernate Validator
 * length limits and sit between the column markers. The options, suboptions, extremum and answers
 * lists hold related records of other model classes, and pagination holds paging data. Every
 * accessor only stores or returns a value, with no conversion or check on set. Identity rests on
 * id alone: equals and hashCode both read getId, so they stay consistent with each other, while
 * toString prints the scalar columns plus answers.
 */
package com.calrenor.questionnaire.model;

import com.github.miemiedev.mybatis.paginator.domain.Paginator;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;

public class QuestionnaireElements implements Serializable {

	/**
	 * 版本号
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	/**
	 * The TABLE_ALIAS and ALIAS_* label constants are not read anywhere in this class, so changing
	 * a value affects only code elsewhere that looks it up.
	 */
	public static final String TABLE_ALIAS = "QuestionnaireElements";
	public static final String ALIAS_ID = "主键码";
	public static final String ALIAS_TITLE = "标题";
	public static final String ALIAS_GUIDE_LINES = "guideLines";
	public static final String ALIAS_USIZE = "usize";
	public static final String ALIAS_IS_REQUIRED = "isRequired";
	public static final String ALIAS_IS_UNIQUE = "isUnique";
	public static final String ALIAS_IS_PRIVATE = "isPrivate";
	public static final String ALIAS_TYPE = "type";
	public static final String ALIAS_POSITION = "position";
	public static final String ALIAS_CID = "cid";
	public static final String ALIAS_IS_DB_LIVE = "isDbLive";
	public static final String ALIAS_DEFAULT_VALUE = "defaultValue";
	public static final String ALIAS_CONSTRAINT_INFO = "constraintInfo";
	public static final String ALIAS_FORM_ID = "formId";
	public static final String ALIAS_IS_MULTIPLE = "isMultiple";
	public static final String ALIAS_MUL_PATH = "mulPath";
	public static final String ALIAS_LEAPID = "leapid";
	// columns START
	/**
	 * id db_column: id
	 */
	private Long id;
	/**
	 * 标题 db_column: title
	 */
	@Length(max = 200)
	private String title;
	@Length(max = 200)
	private String guideLines;
	@Length(max = 50)
	private String usize;
	/**
	 * The is* flags are Strings capped at two characters, so each holds a short code rather than a
	 * Boolean; nothing here limits which codes are used.
	 */
	@Length(max = 2)
	private String isRequired;
	@Length(max = 2)
	private String isUnique;
	@Length(max = 2)
	private String isPrivate;
	@Length(max = 50)
	private String type;
	/**
	 * position and cid have no length or range constraint, so any Integer is accepted, including
	 * null or a negative value.
	 */
	private Integer position;
	private Integer cid;
	@Length(max = 2)
	private String isDbLive;
	@Length(max = 200)
	private String defaultValue;
	@Length(max = 200)
	private String constraintInfo;
	@Length(max = 32)
	private String formId;
	/**
	 * isMultiple is an Integer here, while QuestionnaireOptions keeps a String field of the same
	 * name, so values copied between the two need a conversion.
	 */
	private Integer isMultiple;
	@Length(max = 200)
	private String mulPath;
	@Length(max = 32)
	private String leapid;
	
	/**
	 * object sits among the column fields but has no length rule and is left out of toString.
	 */
	private String object;

	/**
	 * The setters store the caller's list reference as is, so later changes to that list show
	 * through the getters and are shared with whoever else holds it.
	 */
	private List<QuestionnaireOptions> options;
	
	private List<QuestionnaireSuboptions> suboptions;
	
	/**
	 * extremum reuses QuestionnaireSuboptions as its element type, so it carries the same fields
	 * as the suboptions list.
	 */
	private List<QuestionnaireSuboptions> extremum;
	
	private List<QuestionnaireElementsPost> answers;

	// columns END
	private Paginator pagination;

	public QuestionnaireElements() {
	}

	/**
	 * Sets only id, which is enough to make this instance equal to any other instance that holds
	 * the same id.
	 */
	public QuestionnaireElements(Long id) {
		this.id = id;
	}

	/**
	 * equals and hashCode depend on id, so changing it while the object is a HashSet member or
	 * HashMap key leaves it stored under the old hash, and lookups will miss it.
	 */
	public void setId(Long value) {
		this.id = value;
	}

	public Long getId() {
		return this.id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getGuideLines() {
		return guideLines;
	}

	public void setGuideLines(String guideLines) {
		this.guideLines = guideLines;
	}

	public String getUsize() {
		return usize;
	}

	public void setUsize(String usize) {
		this.usize = usize;
	}

	public String getIsRequired() {
		return isRequired;
	}

	public void setIsRequired(String isRequired) {
		this.isRequired = isRequired;
	}

	public String getIsUnique() {
		return isUnique;
	}

	public void setIsUnique(String isUnique) {
		this.isUnique = isUnique;
	}

	public String getIsPrivate() {
		return isPrivate;
	}

	public void setIsPrivate(String isPrivate) {
		this.isPrivate = isPrivate;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public Integer getCid() {
		return cid;
	}

	public void setCid(Integer cid) {
		this.cid = cid;
	}

	public String getIsDbLive() {
		return isDbLive;
	}

	public void setIsDbLive(String isDbLive) {
		this.isDbLive = isDbLive;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public String getConstraintInfo() {
		return constraintInfo;
	}

	public void setConstraintInfo(String constraintInfo) {
		this.constraintInfo = constraintInfo;
	}

	public String getFormId() {
		return formId;
	}

	public void setFormId(String formId) {
		this.formId = formId;
	}

	public Integer getIsMultiple() {
		return isMultiple;
	}

	public void setIsMultiple(Integer isMultiple) {
		this.isMultiple = isMultiple;
	}

	public String getMulPath() {
		return mulPath;
	}

	public void setMulPath(String mulPath) {
		this.mulPath = mulPath;
	}

	public String getLeapid() {
		return leapid;
	}

	public void setLeapid(String leapid) {
		this.leapid = leapid;
	}

	public List<QuestionnaireSuboptions> getSuboptions() {
		return suboptions;
	}

	public void setSuboptions(List<QuestionnaireSuboptions> suboptions) {
		this.suboptions = suboptions;
	}

	public List<QuestionnaireSuboptions> getExtremum() {
		return extremum;
	}

	public void setExtremum(List<QuestionnaireSuboptions> extremum) {
		this.extremum = extremum;
	}

	public List<QuestionnaireOptions> getOptions() {
		return options;
	}

	public void setOptions(List<QuestionnaireOptions> options) {
		this.options = options;
	}

	public List<QuestionnaireElementsPost> getAnswers() {
		return answers;
	}

	public void setAnswers(List<QuestionnaireElementsPost> answers) {
		this.answers = answers;
	}

	public Paginator getPagination() {
		return pagination;
	}

	/**
	 * Holds mybatis-paginator page data alongside the element; it takes no part in equals,
	 * hashCode or toString.
	 */
	public void setPagination(Paginator paginator) {
		this.pagination = paginator;
	}

	public String getObject() {
		return object;
	}

	public void setObject(String object) {
		this.object = object;
	}

	@Override
	public String toString() {
		// Prints in multi-line style; options, suboptions, extremum, object and pagination are
		// omitted, while answers is printed through each post's own toString.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("Id", getId()).append("Title", getTitle())
				.append("GuideLines", getGuideLines())
				.append("Usize", getUsize())
				.append("IsRequired", getIsRequired())
				.append("IsUnique", getIsUnique())
				.append("IsPrivate", getIsPrivate())
				.append("Type", getType()).append("Position", getPosition())
				.append("Cid", getCid()).append("IsDbLive", getIsDbLive())
				.append("DefaultValue", getDefaultValue())
				.append("ConstraintInfo", getConstraintInfo())
				.append("FormId", getFormId())
				.append("IsMultiple", getIsMultiple())
				.append("MulPath", getMulPath())
				.append("Leapid", getLeapid())
				.append("answers", getAnswers()).toString();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 with multiplier 37 and adds the id's hash. For example, id
		// 5 gives 17*37+5 = 634, and a null id gives 629, so every element without an id shares
		// one hash.
		return new HashCodeBuilder().append(getId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test runs first, so null and other types return false before the identity
		// shortcut is reached; a subclass instance with the same id can still compare equal.
		if (!(obj instanceof QuestionnaireElements)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		QuestionnaireElements other = (QuestionnaireElements) obj;
		// EqualsBuilder treats two null ids as equal, so two elements that both lack an id compare
		// equal; equals and hashCode must change together to stay consistent.
		return new EqualsBuilder().append(getId(), other.getId()).isEquals();
	}

}
