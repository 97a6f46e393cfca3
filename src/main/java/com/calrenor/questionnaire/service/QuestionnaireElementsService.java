/*
 * Spring service that hands each call straight to the injected elements DAO and returns what it
 * returns, without validation or extra logic. Each public method runs in a transaction because of
 * the class-level @Transactional. Besides the usual write, lookup and list calls, getMapList
 * returns rows as String-keyed maps instead of element objects.
 */
package com.calrenor.questionnaire.service;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.questionnaire.dao.QuestionnaireElementsDao;
import com.calrenor.questionnaire.model.QuestionnaireElements;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 问卷元素表Service
 *
 */
@Service("service-questionnaire-QuestionnaireElementsService")
@Transactional
public class QuestionnaireElementsService {

	/**
	 * Injected by name, so the DAO bean must exist under this exact name for the service to start.
	 */
	@Resource(name = "service-questionnaire-QuestionnaireElementsDao")
	private QuestionnaireElementsDao questionnaireElementsDao;

	public int create(QuestionnaireElements questionnaireElements) {
		return this.questionnaireElementsDao.create(questionnaireElements);
	}

	public int update(QuestionnaireElements questionnaireElements) {
		return this.questionnaireElementsDao.update(questionnaireElements);
	}

	public int delete(Long id) {
		return this.questionnaireElementsDao.delete(id);
	}

	public int batchDelete(Long[] ids) {
		return this.questionnaireElementsDao.batchDelete(ids);
	}

	public QuestionnaireElements find(Long id) {
		return this.questionnaireElementsDao.find(id);
	}

	public List<QuestionnaireElements> list(QuestionnaireElements questionnaireElements) {
		return this.questionnaireElementsDao.list(questionnaireElements);
	}

	public List<QuestionnaireElements> list(QuestionnaireElements questionnaireElements, PageBounds page) {
		return this.questionnaireElementsDao.list(questionnaireElements, page);
	}

	/**
	 * Takes the same element filter as list, but the DAO result comes back as maps rather than
	 * QuestionnaireElements objects.
	 */
	public List<Map<String, Object>> getMapList(QuestionnaireElements questionnaireElements) {
		return this.questionnaireElementsDao.getMapList(questionnaireElements);
	}

}
