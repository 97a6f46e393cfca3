/*
 * Spring service whose every public method passes its arguments unchanged to the injected
 * post-elements DAO and returns the DAO's result, with no checks of its own. The class-level
 * @Transactional runs each call made through the Spring proxy in a transaction, and the DAO
 * reference is the only state it holds. The two list overloads differ only in the PageBounds
 * paging argument handed to the DAO.
 */
package com.calrenor.questionnaire.service;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.questionnaire.dao.QuestionnaireElementsPostDao;
import com.calrenor.questionnaire.model.QuestionnaireElementsPost;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 问卷发布中的辅助表Service
 *
 */
@Service("service-questionnaire-QuestionnaireElementsPostService")
@Transactional
public class QuestionnaireElementsPostService {

	/**
	 * Resolved by bean name, so a DAO bean must be registered under exactly this name.
	 */
	@Resource(name = "service-questionnaire-QuestionnaireElementsPostDao")
	private QuestionnaireElementsPostDao questionnaireElementsPostDao;

	public int create(QuestionnaireElementsPost questionnaireElementsPost) {
		return this.questionnaireElementsPostDao.create(questionnaireElementsPost);
	}

	public int update(QuestionnaireElementsPost questionnaireElementsPost) {
		return this.questionnaireElementsPostDao.update(questionnaireElementsPost);
	}

	public int delete(Long id) {
		return this.questionnaireElementsPostDao.delete(id);
	}

	public int batchDelete(Long[] ids) {
		return this.questionnaireElementsPostDao.batchDelete(ids);
	}

	public QuestionnaireElementsPost find(Long id) {
		return this.questionnaireElementsPostDao.find(id);
	}

	public List<QuestionnaireElementsPost> list(QuestionnaireElementsPost questionnaireElementsPost) {
		return this.questionnaireElementsPostDao.list(questionnaireElementsPost);
	}

	public List<QuestionnaireElementsPost> list(QuestionnaireElementsPost questionnaireElementsPost, PageBounds page) {
		return this.questionnaireElementsPostDao.list(questionnaireElementsPost, page);
	}
}
