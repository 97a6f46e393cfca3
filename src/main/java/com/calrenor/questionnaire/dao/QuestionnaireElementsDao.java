/*
 * Declares storage operations for QuestionnaireElements, keyed by Long id. It adds deleteByFormId
 * beside the id deletes, and reads that return rows as String-keyed maps as well as model objects.
 * List queries take an example element and can be paged with PageBounds.
 */
package com.calrenor.questionnaire.dao;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.questionnaire.model.QuestionnaireElements;

import java.util.List;
import java.util.Map;

public interface QuestionnaireElementsDao {

	int create(QuestionnaireElements questionnaireElements);

	int update(QuestionnaireElements questionnaireElements);

	int delete(Long id);

	int deleteByFormId(Long id);

	int batchDelete(Long[] id);

	QuestionnaireElements find(Long id);
	
	Map<String,Object> findToMap(Long id);

	List<QuestionnaireElements> list(QuestionnaireElements questionnaireElements);

	List<QuestionnaireElements> list(QuestionnaireElements questionnaireElements, PageBounds pageBounds);
	
	List<Map<String,Object>> getMapList(QuestionnaireElements questionnaireElements);


}
