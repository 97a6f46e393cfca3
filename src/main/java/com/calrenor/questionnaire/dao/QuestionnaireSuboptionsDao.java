/*
 * Declares storage operations for QuestionnaireSuboptions, keyed by Long id. It has two array
 * deletes, batchDelete and batchDeleteByFId. Its example-based list queries return model objects,
 * String-keyed maps via getMaplist, or a PageBounds-paged list.
 */
package com.calrenor.questionnaire.dao;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.questionnaire.model.QuestionnaireSuboptions;

import java.util.List;
import java.util.Map;

public interface QuestionnaireSuboptionsDao {

	int create(QuestionnaireSuboptions questionnaireSuboptions);

	int update(QuestionnaireSuboptions questionnaireSuboptions);

	int delete(Long id);

	int batchDelete(Long[] id);
	
	int batchDeleteByFId(Long[] id);

	QuestionnaireSuboptions find(Long id);

	List<QuestionnaireSuboptions> list(QuestionnaireSuboptions questionnaireSuboptions);

	List<Map<String, Object>> getMaplist(QuestionnaireSuboptions questionnaireSuboptions);

	List<QuestionnaireSuboptions> list(QuestionnaireSuboptions questionnaireSuboptions, PageBounds pageBounds);


}
