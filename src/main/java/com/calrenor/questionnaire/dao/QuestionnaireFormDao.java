/*
 * Declares storage operations for QuestionnaireForm, keyed by Long id. A single form can be read
 * as an object or a String-keyed map. There are example-based list queries, one of them named
 * limtlist, and a PageBounds-paged listById that takes an array of ids.
 */
package com.calrenor.questionnaire.dao;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.questionnaire.model.QuestionnaireForm;

import java.util.List;
import java.util.Map;

public interface QuestionnaireFormDao {

    int create(QuestionnaireForm questionnaireForm);

    int update(QuestionnaireForm questionnaireForm);

    int delete(Long id);

    int batchDelete(Long[] id);

    QuestionnaireForm find(Long id);
    
    Map<String,Object> findtoMap(Long id);

    List<QuestionnaireForm> list(QuestionnaireForm questionnaireForm);
    
    List<QuestionnaireForm> limtlist(QuestionnaireForm questionnaireForm);

    List<QuestionnaireForm> list(QuestionnaireForm questionnaireForm, PageBounds pageBounds);
    
    List<QuestionnaireForm> listById(Long[] ids,PageBounds pageBounds);


}
