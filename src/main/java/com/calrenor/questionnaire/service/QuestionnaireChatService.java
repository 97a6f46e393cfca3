/*
 * Produces answer statistics for questionnaire questions by counting stored answer posts.
 * getElementChar builds chart data for one question: a caption and axis settings plus one
 * label/value pair per option. GetSortTable walks all questions of a form and attaches counts in a
 * shape chosen by the question type. getElementCount and getALlElementCount return per-option and
 * per-question totals as strings, and QuestionDocumentHandler uses them for its Word output.
 * createDoc delegates to QuestionDocumentHandler.createDoc and wraps its result in an IS_OK/MSG
 * map; the two services reference each other through injected fields.
 */
package com.calrenor.questionnaire.service;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.github.miemiedev.mybatis.paginator.domain.PageList;
import com.calrenor.base.utils.ObjectUtils;
import com.calrenor.questionnaire.dao.QuestionnaireElementsDao;
import com.calrenor.questionnaire.dao.QuestionnaireElementsPostDao;
import com.calrenor.questionnaire.dao.QuestionnaireFormDao;
import com.calrenor.questionnaire.dao.QuestionnaireOptionsDao;
import com.calrenor.questionnaire.dao.QuestionnaireSuboptionsDao;
import com.calrenor.questionnaire.model.ChatClass;
import com.calrenor.questionnaire.model.ChatItemClass;
import com.calrenor.questionnaire.model.ChatSubItemsClass;
import com.calrenor.questionnaire.model.QuestionnaireElements;
import com.calrenor.questionnaire.model.QuestionnaireElementsPost;
import com.calrenor.questionnaire.model.QuestionnaireOptions;
import com.calrenor.questionnaire.model.QuestionnaireSuboptions;

import freemarker.template.TemplateException;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URISyntaxException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * class 名: QuestionnaireChatService <br>
 * 描述: Chart Service <br>
 * 功能: 用于分析各种类型的图(像是表格之类的) <br>
 * 使用: Service <br>
 * 
 */
@Service("service-questionnaire-QuestionnaireChatService")
@Transactional
public class QuestionnaireChatService {
	/**
	 * qcForm Dao
	 */
	@Resource(name = "service-questionnaire-QuestionnaireFormDao")
	private QuestionnaireFormDao questionnaireFormDao;

	/**
	 * QuestionnaireElements Dao
	 */
	@Resource(name = "service-questionnaire-QuestionnaireElementsDao")
	private QuestionnaireElementsDao questionnaireElementsDao;

	/**
	 * QuestionnaireOptions Dao
	 */
	@Resource(name = "service-questionnaire-QuestionnaireOptionsDao")
	private QuestionnaireOptionsDao questionnaireOptionsDao;

	/**
	 * QuestionnaireSuboptions Dao
	 */
	@Resource(name = "service-questionnaire-QuestionnaireSuboptionsDao")
	private QuestionnaireSuboptionsDao questionnaireSuboptionsDao;

	/**
	 * qcElementsPost Dao
	 */
	@Resource(name = "service-questionnaire-QuestionnaireElementsPostDao")
	private QuestionnaireElementsPostDao questionnaireElementsPostDao;

	/**
	 * QuestionDocumentHandler Service
	 */
	@Resource(name = "service-questionnaire-QuestionDocumentHandler")
	private QuestionDocumentHandler questionDocumentHandler;

	/**
	 * 
	 * <p>
	 * 标题: getElementChar
	 * </p>
	 * <p>
	 * 描述: 获取Char数据
	 * </p>
	 * 
	 * @param strElementID
	 * @return
	 * @throws Exception
	 */
	public ChatClass getElementChar(String strElementID) throws Exception {
		// Returned with neither chart nor data set when the question does not exist.
		ChatClass returnClass = new ChatClass();
		// Long.valueOf throws NumberFormatException for a non-numeric id.
		QuestionnaireElements elementData = questionnaireElementsDao.find(Long.valueOf(strElementID));
		if (ObjectUtils.isNotEmpty(elementData)) {

			ChatItemClass myClass = new ChatItemClass();
			// A null title becomes the caption "null" through String.valueOf.
			myClass.setCaption(String.valueOf(elementData.getTitle()));
			myClass.setNumberPrefix("次");
			myClass.setxAxisName("选项名称");
			myClass.setyAxisName("人次");
			myClass.setExportenabled("1");
			myClass.setExportatclient("1");
			myClass.setExporthandler("fcExporter1");
			myClass.setExportDialogMessage("正在生成,请稍候...");
			returnClass.setChart(myClass);

			List<ChatSubItemsClass> itemList = new ArrayList<ChatSubItemsClass>();

			String strID = String.valueOf(elementData.getId());
			QuestionnaireOptions questionnaireOptions = new QuestionnaireOptions();
			questionnaireOptions.setFid(strID);
			List<QuestionnaireOptions> optionList = questionnaireOptionsDao.list(questionnaireOptions);
			// One chart point per option, in the order the Dao returns the options.
			for (QuestionnaireOptions option : optionList) {
				ChatSubItemsClass subclass = new ChatSubItemsClass();
				String optionName = String.valueOf(option.getOptionname());
				subclass.setLabel(optionName);
				// 按题目id和题型统计选择该选项的答案数
				subclass.setValue(getElementCount(strID, optionName, elementData.getType()));
				itemList.add(subclass);
			}
			returnClass.setData(itemList);

		}
		return returnClass;
	}

	/**
	 * <p>
	 * 标题: GetSortTable
	 * </p>
	 * <p>
	 * 描述: 获取表格数据
	 * </p>
	 * 
	 * @param strFormID
	 * @param start
	 * @param range
	 * @param pageType
	 * @return
	 * @throws IOException
	 */
	public List<QuestionnaireElements> GetSortTable(String strFormID, int start, int range, String pageType)
			throws IOException {
		QuestionnaireElements questionnaireElements = new QuestionnaireElements();
		questionnaireElements.setFormId(strFormID);
		// Each element is changed in place and the same list is returned; type names are compared
		// case-sensitively.
		List<QuestionnaireElements> elementsList = questionnaireElementsDao.list(questionnaireElements);
		for (QuestionnaireElements element : elementsList) {
			String type = element.getType();
			String id = String.valueOf(element.getId());
			// The select/rank branch and the checkbox/radio branch do the same work: each option
			// gets the number of posts whose value equals its name.
			if (("select").equals(type) || ("rank").equals(type)) {
				/**
				 * 根据题目id查询选项
				 */
				QuestionnaireOptions questionnaireOptions = new QuestionnaireOptions();
				questionnaireOptions.setFid(id);
				List<QuestionnaireOptions> optionList = questionnaireOptionsDao.list(questionnaireOptions);
				for (QuestionnaireOptions option : optionList) {
					String value = option.getOptionname();
					QuestionnaireElementsPost questionnaireElementsPost = new QuestionnaireElementsPost();
					questionnaireElementsPost.setElementsId(id);
					questionnaireElementsPost.setSelectValue(value);
					List<QuestionnaireElementsPost> questionnaireElementsPostList = questionnaireElementsPostDao.list(questionnaireElementsPost);
					if (ObjectUtils.isNotEmpty(questionnaireElementsPostList)) {
						// The count is the number of rows loaded, so every matching post is
						// fetched just to be counted.
						option.setCount(questionnaireElementsPostList.size());
					} else {
						option.setCount(0);
					}
				}
				element.setOptions(optionList);
			}else if (("checkbox").equals(type) || ("radio").equals(type)) {
				/**
				 * 根据题目id查询选项
				 */
				QuestionnaireOptions questionnaireOptions = new QuestionnaireOptions();
				questionnaireOptions.setFid(id);
				List<QuestionnaireOptions> optionList = questionnaireOptionsDao.list(questionnaireOptions);
				for (QuestionnaireOptions option : optionList) {
					String value = option.getOptionname();				
					QuestionnaireElementsPost questionnaireElementsPost = new QuestionnaireElementsPost();
					questionnaireElementsPost.setElementsId(id);
					questionnaireElementsPost.setSelectValue(value);
					List<QuestionnaireElementsPost> questionnaireElementsPostList = questionnaireElementsPostDao.list(questionnaireElementsPost);
					if (ObjectUtils.isNotEmpty(questionnaireElementsPostList)) {
						option.setCount(questionnaireElementsPostList.size());
					} else {
						option.setCount(0);
					}
				}
				element.setOptions(optionList);	 
			}else if (("sort").equals(type)) {
				/**
				 * 根据题目id查询选项，统计每个选项在各名次上的次数
				 */
				QuestionnaireOptions questionnaireOptions = new QuestionnaireOptions();
				questionnaireOptions.setFid(id);
				List<QuestionnaireOptions> optionList = questionnaireOptionsDao.list(questionnaireOptions);
				for (QuestionnaireOptions option : optionList) {										
					String value = option.getOptionname();	
					List<String> sortlist = new ArrayList<String>();	
					// Ranks run from 1 to the number of options; with 3 options, sortlist holds 3
					// strings, index 0 being rank 1.
					for(int i = 1;i<optionList.size()+1;i++)
					{
						// The query's "count" column is read as a BigDecimal; when no row comes
						// back, the rank counts "0".
						Map<String, Object> indexmap = questionnaireElementsPostDao.getHashMap(value, id, i);
						if (ObjectUtils.isNotEmpty(indexmap)) {
							BigDecimal bd = (BigDecimal) indexmap.get("count");
							sortlist.add(bd.toString());
						} else {
							sortlist.add("0");
						}						
					}
					option.setSortlist(sortlist);		


				}
				element.setOptions(optionList);
			}else if (("matrix").equals(type)) {
				// 矩阵题
				QuestionnaireOptions questionnaireOptions = new QuestionnaireOptions();
				questionnaireOptions.setFid(id);
				List<QuestionnaireOptions> options = questionnaireOptionsDao.list(questionnaireOptions);
				
				QuestionnaireSuboptions questionnaireSuboptions = new QuestionnaireSuboptions();
				questionnaireSuboptions.setFid(id);
				List<QuestionnaireSuboptions> suboptions = questionnaireSuboptionsDao.list(questionnaireSuboptions);
				// Matrix answers are stored as "option:suboption", for example option "A" and
				// suboption "B" give "A:B"; each suboption's countlist follows the options' order.
				for (QuestionnaireSuboptions suboption : suboptions) {
					List<String> countlist = new ArrayList<String>();
					String suboptionName = suboption.getOptionname();
					for (QuestionnaireOptions option : options) {
						String optionName = option.getOptionname();
						String selectValue = optionName + ":" + suboptionName;
						QuestionnaireElementsPost questionnaireElementsPost = new QuestionnaireElementsPost();
						questionnaireElementsPost.setElementsId(id);
						questionnaireElementsPost.setSelectValue(selectValue);
						List<QuestionnaireElementsPost> questionnaireElementsPostList = questionnaireElementsPostDao.list(questionnaireElementsPost);
						if (ObjectUtils.isNotEmpty(questionnaireElementsPostList)) {
							countlist.add(String.valueOf(questionnaireElementsPostList.size()));
						} else {
							countlist.add("0");
						}						
					}
					suboption.setCountlist(countlist);					
				}
				element.setOptions(options);
				element.setSuboptions(suboptions);
			}
			 else {
				/**
				 * start,range,pageType 未使用, 分页由 Dao 的 PageBounds 完成
				 */
				QuestionnaireElementsPost questionnaireElementsPost = new QuestionnaireElementsPost();
				questionnaireElementsPost.setElementsId(id);
				// Loads at most four answers of the question through the paginator.
				List<QuestionnaireElementsPost> result = questionnaireElementsPostDao.list(questionnaireElementsPost, new PageBounds(0, 4));
				element.setAnswers(result);
				// The cast relies on the Dao returning the paginator's PageList for a PageBounds
				// query; its Paginator carries the paging totals.
				element.setPagination(((PageList) result).getPaginator());				
				
				
				
			}
		}
		return elementsList;
	}

	/**
	 * 
	 * <p>
	 * 标题: createDoc
	 * </p>
	 * <p>
	 * 描述: 筹办生成Word
	 * </p>
	 * 
	 * @param strID
	 * @return
	 * @throws SQLException
	 * @throws TemplateException
	 * @throws URISyntaxException
	 */
	public Map<String, String> createDoc(String strID) throws SQLException, TemplateException, URISyntaxException {
		Map<String, String> returnData = new HashMap<String, String>();
		// The handler returns "" on failure and the document URL on success; its checked
		// exceptions propagate to the caller.
		String strReturn = questionDocumentHandler.createDoc(strID);
		// On success IS_OK is "1" and MSG carries the URL; on failure IS_OK is "0" and MSG is
		// empty.
		if (strReturn.compareTo("") == 0) {
			returnData.put("IS_OK", "0");
			returnData.put("MSG", "");
		} else {
			returnData.put("IS_OK", "1");
			returnData.put("MSG", strReturn);
		}

		return returnData;
	}

	/**
	 * 
	 * <p>
	 * 标题: getElementCount
	 * </p>
	 * <p>
	 * 描述: 获取选择某选项的人数
	 * </p>
	 * 
	 * @param strElementID
	 * @param value
	 * @param type
	 * @return
	 * @throws SQLException
	 */
	public String getElementCount(String strElementID, String value, String type) throws SQLException {

		/**
		 * 直接去数据库中找到完成人
		 */
		QuestionnaireElementsPost questionnaireElementsPost = new QuestionnaireElementsPost();
		// The count is the number of posts of this question with exactly this selectValue.
		questionnaireElementsPost.setElementsId(strElementID);
		// Matching is by exact value, so option titles must equal stored selectValue text.
		questionnaireElementsPost.setSelectValue(value);

		// Types match case-sensitively; both branches run the same query, and any other type,
		// including "matrix" and upper-case "CHECKBOX", returns "0" without one.
		if (("select").equals(type) || ("rank").equals(type)) {
			List<QuestionnaireElementsPost> elementsPostList = questionnaireElementsPostDao.list(questionnaireElementsPost);
			if (ObjectUtils.isNotEmpty(elementsPostList)) {
				// The count is the size of the loaded list.
				return String.valueOf(elementsPostList.size());
			} else {
				return "0";
			}
		} else if (("checkbox").equals(type) || ("radio").equals(type)) {
			List<QuestionnaireElementsPost> elementsPostList = questionnaireElementsPostDao.list(questionnaireElementsPost);
			if (ObjectUtils.isNotEmpty(elementsPostList)) {
				return String.valueOf(elementsPostList.size());
			} else {
				return "0";
			}
		}else {
			return "0";
		}	
		
	}

	/**
	 * 
	 * <p>
	 * 标题: getALlElementCount
	 * </p>
	 * <p>
	 * 描述: 获取一个题目下选择人个数
	 * </p>
	 * 
	 * @param strID
	 * @return
	 */
	public String getALlElementCount(String strID) {
		/**
		 * 直接去数据库中找到完成人
		 */
		QuestionnaireElementsPost questionnaireElementsPost = new QuestionnaireElementsPost();
		questionnaireElementsPost.setElementsId(strID);
		// Counts every post of the question whatever its value, so this counts posts rather than
		// distinct respondents.
		List<QuestionnaireElementsPost> elementsPostList = questionnaireElementsPostDao.list(questionnaireElementsPost);
		if (ObjectUtils.isNotEmpty(elementsPostList)) {
			return String.valueOf(elementsPostList.size());
		} else {
			// A "0" here is the denominator in QuestionDocumentHandler, where a zero option count
			// is printed as "0" percent.
			return "0";
		}

	}
}
