/*
 * Saves an edited questionnaire by updating its form row and then replacing all of its elements,
 * options and suboptions with the submitted ones. Old child rows are deleted by element ids
 * collected before the elements themselves are deleted, then each element is inserted before its
 * options and suboptions so its new id can become their fid. An exception in the insert loop marks
 * the transaction rollback-only and yields false. Two static helpers map type labels to codes and
 * check for all-digit strings.
 */
package com.calrenor.questionnaire.service;

import com.calrenor.base.utils.ObjectUtils;
import com.calrenor.base.utils.StringUtil;
import com.calrenor.questionnaire.dao.QuestionnaireElementsDao;
import com.calrenor.questionnaire.dao.QuestionnaireFormDao;
import com.calrenor.questionnaire.dao.QuestionnaireOptionsDao;
import com.calrenor.questionnaire.dao.QuestionnaireSuboptionsDao;
import com.calrenor.questionnaire.model.ElementsListClass;
import com.calrenor.questionnaire.model.QuestionnaireElements;
import com.calrenor.questionnaire.model.QuestionnaireForm;
import com.calrenor.questionnaire.model.QuestionnaireOptions;
import com.calrenor.questionnaire.model.QuestionnaireSuboptions;

import java.sql.SQLException;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Because the postNew method calls addNew directly on this object, the second call does not go
 * through the proxy and runs inside the first call's transaction.
 */
@Service("service-questionnaire-QuestionnaireService")
@Transactional
public class QuestionnaireService {
	/**
	 * The four DAOs cover the form, its elements, and the options and suboptions whose fid holds
	 * an element id.
	 */
	@Resource(name = "service-questionnaire-QuestionnaireFormDao")
	private QuestionnaireFormDao questionnaireFormDao;
	@Resource(name = "service-questionnaire-QuestionnaireElementsDao")
	private QuestionnaireElementsDao questionnaireElementsDao;
	@Resource(name = "service-questionnaire-QuestionnaireOptionsDao")
	private QuestionnaireOptionsDao questionnaireOptionsDao;
	@Resource(name = "service-questionnaire-QuestionnaireSuboptionsDao")
	private QuestionnaireSuboptionsDao questionnaireSuboptionsDao;

	/**
	 * Long.valueOf throws on a null or non-numeric strID before anything is written; otherwise the
	 * form is updated and the element rebuild's result is returned.
	 */
	public Boolean postNewQuestionaireDataReturnData(QuestionnaireForm form, ElementsListClass elements, String strID) throws SQLException {
		form.setId(Long.valueOf(strID));
		int result=this.questionnaireFormDao.update(form);
		// Any non-negative count passes, so an update that matched 0 rows still goes on to rebuild
		// elements for that id.
		if(result>=0) {
			// A false here has already marked the transaction rollback-only, which also undoes the
			// form update above.
			if(addNewQuestionnaireElementsCanReturn(strID,elements)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	/**
	 * Maps a Chinese question-type label to its code, e.g. 单选列表 gives radio; any other label,
	 * including null, gives an empty string because equals is called on the constant.
	 */
	public static String typeDictionary(String type)//题目类型名称转换为类型代码
	{
		if("单行文本".equals(type)){
			return "text";
		}else if("多行文本".equals(type)){
			return "textarea";
		}else if("单选列表".equals(type)){
			return "radio";
		}else if("复选框列表".equals(type)){
			return "checkbox";
		}else if("下拉列表".equals(type)){
			return "select";
		}else if("矩阵列表".equals(type)){
			return "matrix";
		}else if("等级选择".equals(type)){
			return "rank";
		}else if("排序列表".equals(type)){
			return "sort";
		}else if("地址".equals(type)){
			return "address";
		}else if("数字录入".equals(type)){
			return "number";
		}else if("日期类型".equals(type)){
			return "date";
		}else if("电话号码".equals(type)){
			return "phone";
		}else if("网站链接".equals(type)){
			return "url";
		}else if("电子邮件".equals(type)){
			return "email";
		}else{
			return "";
		}
	}
	/**
	 * Scans from the last character: "12a" fails at 'a' on the first step, "-5" and "1.5" fail, an
	 * empty string returns true and null throws. Character.isDigit also accepts non-ASCII digits.
	 */
	public static boolean isNumber(String str){
		int i=str.length();
		while(--i>=0) {
			char chr=str.charAt(i);
			if(!Character.isDigit(chr)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Replaces a form's elements: clears old options, suboptions and elements, then recreates them
	 * with fresh ids. Returns false only if the recreate loop throws; the whole save is then
	 * rolled back.
	 */
	public Boolean addNewQuestionnaireElementsCanReturn(String strFormID,ElementsListClass elementsList) {
		//删除本题干其下的所有选择项、等级极值、矩阵项的数据
		
		QuestionnaireElements elementQuery = new QuestionnaireElements();
		elementQuery.setFormId(strFormID);
		List<QuestionnaireElements> oldElements = this.questionnaireElementsDao.list(elementQuery);
		
		// Ids are collected before any delete because the option and suboption deletes key on them
		// and the element rows are gone afterwards.
		Long[] oldElementIds = new Long[oldElements.size()];
		for(int i=0;i<oldElements.size();i++) {
			oldElementIds[i]=oldElements.get(i).getId();
		}
		
		// A form with no elements yet, such as one being saved for the first time, skips both
		// child deletes.
		if(oldElementIds.length>0) {
			
			this.questionnaireSuboptionsDao.batchDeleteByFId(oldElementIds);//清空矩阵项、等级极值
			this.questionnaireOptionsDao.batchDeleteByFId(oldElementIds);//清空选择项
		}
		
		// Skipped for an empty id, where Long.valueOf would otherwise throw.
		if(!StringUtil.isEmpty(strFormID)) {
			this.questionnaireElementsDao.deleteByFormId(Long.valueOf(strFormID));
		}
		// Only the inserts are inside the try; an exception from the deletes above propagates to
		// the caller instead of producing false.
		try {
			for (QuestionnaireElements myElementclass : elementsList.getElements()) {
				
				// Clearing the id makes each submitted element insert as a new row even if it
				// arrived with its old id; the fid values below read the id that create fills in.
				myElementclass.setId(null);
				myElementclass.setFormId(strFormID);
				//循环录入所有题干
				this.questionnaireElementsDao.create(myElementclass);
				String strType=myElementclass.getType();//获取当前题目类型
				List<QuestionnaireOptions> myoptionList=myElementclass.getOptions();
				if(ObjectUtils.isNotEmpty(myoptionList)) { //选择项
					for (QuestionnaireOptions  myClass: myoptionList) {
						myClass.setId(null);
						// Links each option to its parent through the newly created element id,
						// stored as a String.
						myClass.setFid(String.valueOf(myElementclass.getId()));
						this.questionnaireOptionsDao.create(myClass);
					}
				}
				List<QuestionnaireSuboptions> mySuboptionList=myElementclass.getSuboptions();
				// RANK items, in any letter case, store their extremum list instead of suboptions.
				// A null type throws here and the method returns false, saving nothing.
				if((strType.toUpperCase().compareTo("RANK"))==0) //等级选择使用极值
				{
					mySuboptionList=myElementclass.getExtremum();
				}
				if(ObjectUtils.isNotEmpty(mySuboptionList)) { //矩阵项、等级极值
					for (QuestionnaireSuboptions  myClass: mySuboptionList) {
						myClass.setId(null);
						myClass.setFid(String.valueOf(myElementclass.getId()));
						this.questionnaireSuboptionsDao.create(myClass);
					}
				}
			}
			// Reached only after every element and child insert has finished without throwing.
			return true;
		}catch(Exception e) {
			// The exception is printed and swallowed, so callers learn of the failure only through
			// the false result.
			e.printStackTrace();
			// 回滚整个保存，旧题目保留
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return false;
			
		}
	}
}
