/*
 * Declares storage operations for QuestionnaireOptions, keyed by Long id. It offers
 * batchDeleteByFId beside batchDelete, both taking Long arrays. Its example-based list queries
 * return objects, String-keyed maps or a PageBounds page.
 */
package com.calrenor.questionnaire.dao;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.questionnaire.model.QuestionnaireOptions;

import java.util.List;
import java.util.Map;

public interface QuestionnaireOptionsDao {

	int create(QuestionnaireOptions questionnaireOptions);

	int update(QuestionnaireOptions questionnaireOptions);

	int delete(Long id);

	int batchDelete(Long[] id);
	
	int batchDeleteByFId(Long[] id);

	QuestionnaireOptions find(Long id);

	List<QuestionnaireOptions> list(QuestionnaireOptions questionnaireOptions);

	List<Map<String, Object>> getMaplist(QuestionnaireOptions questionnaireOptions);

	List<QuestionnaireOptions> list(QuestionnaireOptions questionnaireOptions, PageBounds pageBounds);


}
