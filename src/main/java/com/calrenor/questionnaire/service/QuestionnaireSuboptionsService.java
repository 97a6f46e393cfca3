/*
 * Spring service that forwards each call unchanged to the injected suboptions DAO and returns the
 * DAO's result, adding no logic. The class-level @Transactional wraps every public method in a
 * transaction. It writes single rows and has no method that clears or rebuilds a form's
 * suboptions.
 */
package com.calrenor.questionnaire.service;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.questionnaire.dao.QuestionnaireSuboptionsDao;
import com.calrenor.questionnaire.model.QuestionnaireSuboptions;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 问卷子选项表Service
 *
 */
@Service("service-questionnaire-QuestionnaireSuboptionsService")
@Transactional
public class QuestionnaireSuboptionsService {
	
	/**
	 * Injected by bean name; QuestionnaireService injects the same DAO bean.
	 */
	@Resource(name = "service-questionnaire-QuestionnaireSuboptionsDao")
	private QuestionnaireSuboptionsDao questionnaireSuboptionsDao;
	
	public int create(QuestionnaireSuboptions questionnaireSuboptions) {
		return this.questionnaireSuboptionsDao.create(questionnaireSuboptions);
	}
	
	public int update(QuestionnaireSuboptions questionnaireSuboptions) {
		return this.questionnaireSuboptionsDao.update(questionnaireSuboptions); 
	}
	
	public int delete(Long id) {
		return this.questionnaireSuboptionsDao.delete(id); 
	}
	
	public int batchDelete(Long[] ids) {
		// The ids array is passed through unchecked, and the returned int is whatever the DAO
		// reports.
		return this.questionnaireSuboptionsDao.batchDelete(ids); 
	}

	public QuestionnaireSuboptions find(Long id) {
		return this.questionnaireSuboptionsDao.find(id);
	}
	
	public List<QuestionnaireSuboptions> list(QuestionnaireSuboptions questionnaireSuboptions) {
		return this.questionnaireSuboptionsDao.list(questionnaireSuboptions);
	}

	public List<QuestionnaireSuboptions> list(QuestionnaireSuboptions questionnaireSuboptions,PageBounds page) {
		return this.questionnaireSuboptionsDao.list(questionnaireSuboptions, page);
	}
}
