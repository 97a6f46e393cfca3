/*
 * Spring service over the questionnaire form DAO: each method hands its arguments straight to one
 * DAO method and returns that result, and class-level @Transactional gives every public call a
 * transaction. No state is kept beyond the injected DAO, and no argument is checked here, so null
 * or empty input reaches the DAO as it is.
 */
package com.calrenor.questionnaire.service;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.questionnaire.dao.QuestionnaireFormDao;
import com.calrenor.questionnaire.model.QuestionnaireForm;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 问卷主表Service
 *
 */
@Service("service-questionnaire-QuestionnaireFormService")
@Transactional
public class QuestionnaireFormService {

	@Resource(name = "service-questionnaire-QuestionnaireFormDao")
	private QuestionnaireFormDao questionnaireFormDao;

	public int create(QuestionnaireForm questionnaireForm) {
		return this.questionnaireFormDao.create(questionnaireForm);
	}

	public int update(QuestionnaireForm questionnaireForm) {
		return this.questionnaireFormDao.update(questionnaireForm);
	}

	public int delete(Long id) {
		return this.questionnaireFormDao.delete(id);
	}

	public int batchDelete(Long[] ids) {
		return this.questionnaireFormDao.batchDelete(ids);
	}

	public QuestionnaireForm find(Long id) {
		return this.questionnaireFormDao.find(id);
	}

	public List<QuestionnaireForm> list(QuestionnaireForm questionnaireForm) {
		return this.questionnaireFormDao.list(questionnaireForm);
	}

	public List<QuestionnaireForm> list(QuestionnaireForm questionnaireForm, PageBounds page) {
		return this.questionnaireFormDao.list(questionnaireForm, page);
	}

	/**
	 * Delegates to the DAO's limtlist method, spelled with a lower-case l, not to list.
	 */
	public List<QuestionnaireForm> limtList(QuestionnaireForm questionnaireForm) {
		return this.questionnaireFormDao.limtlist(questionnaireForm);
	}

	/**
	 * 根据问卷id批量获取问卷以分页返回
	 */
	public List<QuestionnaireForm> listById(Long[] ids, PageBounds page) {
		// The id array and PageBounds go to the DAO unchanged; an empty or null array is not
		// filtered here.
		return this.questionnaireFormDao.listById(ids, page);
	}
}
