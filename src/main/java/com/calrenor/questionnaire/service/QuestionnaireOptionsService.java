/*
 * Spring service that delegates each write, lookup and list call one-to-one to the injected
 * options DAO and returns its result. The class-level @Transactional gives every public call a
 * transaction; nothing is validated or cached here.
 */
package com.calrenor.questionnaire.service;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.questionnaire.dao.QuestionnaireOptionsDao;
import com.calrenor.questionnaire.model.QuestionnaireOptions;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 选择题元素辅助表Service
 *
 */
@Service("service-questionnaire-QuestionnaireOptionsService")
@Transactional
public class QuestionnaireOptionsService {

	/**
	 * Looked up by bean name, so renaming the DAO bean breaks this injection.
	 */
	@Resource(name = "service-questionnaire-QuestionnaireOptionsDao")
	private QuestionnaireOptionsDao questionnaireOptionsDao;

	public int create(QuestionnaireOptions questionnaireOptions) {
		return this.questionnaireOptionsDao.create(questionnaireOptions);
	}

	public int update(QuestionnaireOptions questionnaireOptions) {
		return this.questionnaireOptionsDao.update(questionnaireOptions);
	}

	public int delete(Long id) {
		return this.questionnaireOptionsDao.delete(id);
	}

	public int batchDelete(Long[] ids) {
		return this.questionnaireOptionsDao.batchDelete(ids);
	}

	public QuestionnaireOptions find(Long id) {
		return this.questionnaireOptionsDao.find(id);
	}

	public List<QuestionnaireOptions> list(QuestionnaireOptions questionnaireOptions) {
		return this.questionnaireOptionsDao.list(questionnaireOptions);
	}

	/**
	 * The PageBounds argument carries the paging limits through to the DAO untouched.
	 */
	public List<QuestionnaireOptions> list(QuestionnaireOptions questionnaireOptions, PageBounds page) {
		return this.questionnaireOptionsDao.list(questionnaireOptions, page);
	}
}
