/*
 * Declares storage operations for QuestionnaireElementsPost, keyed by Long id. Its example-based
 * list queries return model objects, String-keyed maps or a PageBounds page. getHashMap takes a
 * select value, an element id and an int selectLocation and returns a raw HashMap.
 */
package com.calrenor.questionnaire.dao;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.questionnaire.model.QuestionnaireElementsPost;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface QuestionnaireElementsPostDao {

	int create(QuestionnaireElementsPost questionnaireElementsPost);

	int update(QuestionnaireElementsPost questionnaireElementsPost);

	int delete(Long id);

	int batchDelete(Long[] id);

	QuestionnaireElementsPost find(Long id);

	/**
	 * Counts the posts of one question that chose selectValue at place selectLocation. The result
	 * is an untyped HashMap.
	 */
	HashMap getHashMap(String selectValue, String elementsId, int selectLocation);

	List<QuestionnaireElementsPost> list(QuestionnaireElementsPost questionnaireElementsPost);

	List<Map<String, Object>> getMapList(QuestionnaireElementsPost questionnaireElementsPost);

	List<QuestionnaireElementsPost> list(QuestionnaireElementsPost questionnaireElementsPost, PageBounds pageBounds);


}
