/*
 * Renders a questionnaire's answer statistics into a Word .doc file through a FreeMarker template
 * and returns the file's web URL. createDoc first calls getData, which walks each question of the
 * form. getData builds one markup string by text replacement on snippets from TempLateVariable,
 * taking per-option counts from QuestionnaireChatService and escaping titles and answers with
 * xmlCodeTrans. createDoc then finds the template directory under the web root and asks
 * getOutFilePath for a timestamped file path and URL. It renders the data there. The FreeMarker
 * Configuration is a static field, so every instance shares it and the template directory that
 * createDoc sets on it.
 */
package com.calrenor.questionnaire.service;

import com.calrenor.base.CommonConstants;
import com.calrenor.base.utils.ObjectUtils;
import com.calrenor.base.utils.StringUtil;
import com.calrenor.questionnaire.Utils.TempLateVariable;
import com.calrenor.questionnaire.dao.QuestionnaireElementsDao;
import com.calrenor.questionnaire.dao.QuestionnaireElementsPostDao;
import com.calrenor.questionnaire.dao.QuestionnaireFormDao;
import com.calrenor.questionnaire.dao.QuestionnaireOptionsDao;
import com.calrenor.questionnaire.dao.QuestionnaireSuboptionsDao;
import com.calrenor.questionnaire.model.QuestionnaireElements;
import com.calrenor.questionnaire.model.QuestionnaireElementsPost;
import com.calrenor.questionnaire.model.QuestionnaireOptions;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.net.URISyntaxException;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * class 名: QuestionDocumentHandler <br>
 * 描述: 筹办生成Word问卷结果 <br>
 * 功能: <br>
 * 使用: <br>
 * 
 */
@Service("service-questionnaire-QuestionDocumentHandler")
@Transactional
public class QuestionDocumentHandler {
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
	 * qc Service
	 */
	@Resource(name = "service-questionnaire-QuestionnaireChatService")
	private QuestionnaireChatService questionnaireChatService;

	/**
	 * 模版配置
	 */
	private static Configuration configuration = null;

	/**
	 * 构造函数 功能：初始化模版工具
	 */
	public QuestionDocumentHandler() {
		// Each constructor call replaces the shared static Configuration; createDoc later sets its
		// template directory, so that setting is shared by all instances.
		configuration = new Configuration();
		configuration.setDefaultEncoding("utf-8");

	}

	/**
	 * 
	 * <p>
	 * 标题: createDoc
	 * </p>
	 * <p>
	 * 描述: 创建Word
	 * </p>
	 * 
	 * @param strID
	 * @return
	 * @throws SQLException
	 * @throws TemplateException
	 * @throws URISyntaxException
	 */
	public String createDoc(String strID) throws SQLException, TemplateException, URISyntaxException {
		// Every failure path below returns "" and the success path returns the URL;
		// QuestionnaireChatService.createDoc reads "" as failure.
		String strReturn = "";
		Map<String, Object> dataMap = new HashMap<String, Object>();
		// getData runs before the template is looked up, so the database queries happen even when
		// the template cannot be loaded.
		getData(dataMap, strID);
		// 设置模板所在目录
		Template t = null;
		try {
			// The classpath root comes back as a URI path such as "/D:/app/WEB-INF/classes/" or
			// "/srv/app/WEB-INF/classes/". The next steps cut it down to the web root "D:/app/" or
			// "/srv/app/".
			String rootpath = QuestionDocumentHandler.class.getResource("/").toURI().getPath();
			// 去掉结尾的一个字符，Windows路径再去掉盘符前的"/"
			rootpath = rootpath.substring(rootpath.indexOf(':') == 2 ? 1 : 0, rootpath.length() - 1);
			// 查找str 在哪里
			String str = "WEB-INF/classes";
			// If "WEB-INF/classes" is not in the path, indexOf gives -1 and the substring call
			// below throws StringIndexOutOfBoundsException, which is not caught here.
			int strIndex = rootpath.indexOf(str);
			rootpath = rootpath.substring(0, strIndex);
			// rootpath already ends with "/", so this joins as "/srv/app//template/questionnaire";
			// java.io.File collapses the doubled separator.
			configuration.setDirectoryForTemplateLoading(new File(rootpath + "/template/questionnaire"));
			// 加载一个模板，创建一个模板对象
			t = configuration.getTemplate("question.ftl");
		} catch (IOException e) {
			// A missing directory or question.ftl ends here with "" and no output file.
			e.printStackTrace();
			return "";
		}

		// 调用Template对象的process输出数据到文件
		Map<String, String> returnData = getOutFilePath();
		// getOutFilePath always sets both keys, so String.valueOf never yields "null" here.
		strReturn = String.valueOf(returnData.get("FilePath"));
		String strUrlPath = String.valueOf(returnData.get("WebUrl"));
		File outFile = new File(strReturn);
		Writer out = null;
		try {
			// The target file is created or truncated here, before rendering, so a failed render
			// still leaves a file on disk.
			out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outFile), "utf-8"));
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			return "";
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		try {
			// The template reads the two keys getData put: "answertitle" and "data".
			t.process(dataMap, out);
			System.out.println("文件生成完毕...");
			// Closing flushes the BufferedWriter, so the file is complete only after this call. A
			// failed render is closed in finally.
			out.close();
			// The result switches from the file path to the web URL only after rendering and
			// closing both succeed.
			strReturn = strUrlPath;
		} catch (TemplateException e) {
			e.printStackTrace();
			strReturn = "";
		} catch (IOException e) {
			e.printStackTrace();
			strReturn = "";
		} finally {
			try {
				// On the success path the writer is already closed; closing a BufferedWriter a
				// second time has no effect.
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return strReturn;
	}

	/**
	 * 
	 * <p>
	 * 标题: getData
	 * </p>
	 * <p>
	 * 描述: 获取模版数据
	 * </p>
	 * 
	 * @param dataMap
	 * @param strID
	 * @throws SQLException
	 */
	private void getData(Map<String, Object> dataMap, String strID) throws SQLException {
		System.out.println("开始生成WORD文件...");
		TempLateVariable template = new TempLateVariable();
		String optionData = template.OptionQuestionData;
		String suboptionData = template.subOptionQuestionData;
		String optionRowData = template.OptionTableRows;
		String inputData = template.InputQuestionData;
		String inputRowData = template.InputTableRows;
		// Collects the markup of every question in list order; it ends up under the "data" key.
		StringBuffer returnStringBuffer = new StringBuffer();
		
		// Long.valueOf throws NumberFormatException for a non-numeric strID.
		Map<String, Object> mainReturn = questionnaireFormDao.findtoMap(Long.valueOf(strID));

		// When no form is found, "answertitle" is never set and "data" becomes "".
		if (ObjectUtils.isNotEmpty(mainReturn)) {
			// Declared outside the loop, so a question without a position reuses the previous
			// question's number, or "" for the first question.
			String strRowNo = "";
			String strAnswerTitle = String.valueOf(mainReturn.get("name"));
			// 获取表头
			dataMap.put("answertitle", "【" + strAnswerTitle + "】");
			/**
			 * 1.获取所有的题目列表
			 */
			QuestionnaireElements questionnaireElements = new QuestionnaireElements();
			questionnaireElements.setFormId(strID);
			List<Map<String, Object>> elementReturn = questionnaireElementsDao.getMapList(questionnaireElements);
			for (int i = 0; i < elementReturn.size(); i++) {
				/**
				 * 2.获取题目
				 */


				Map<String, Object> elementData = elementReturn.get(i);
				String strElementID = String.valueOf(elementData.get("id"));
				String strType = String.valueOf(elementData.get("type"));
				String strElementTitle = String.valueOf(elementData.get("title"));
				strElementTitle = xmlCodeTrans(strElementTitle);
				if (ObjectUtils.isNotEmpty(elementData.get("position"))) {
					strRowNo = String.valueOf(elementData.get("position"));
					// Positions are 0-based; for example position "2" is shown as "第:3题".
					strRowNo = String.valueOf(Integer.valueOf(strRowNo) + 1);
				}
				String strElementQuestionType = "";
				// These type checks ignore case, and every other type, "matrix" included, is
				// labelled 填空题 even though matrix questions use the option layout below.
				if (strType.toUpperCase().compareTo("CHECKBOX") == 0) {
					strElementQuestionType = "多选题";
				} else if (strType.toUpperCase().compareTo("RADIO") == 0) {
					strElementQuestionType = "单选题";
				} else if (strType.toUpperCase().compareTo("SELECT") == 0) {
					strElementQuestionType = "下拉列表(单选题)";
				} else {
					strElementQuestionType = "填空题";
				}

				/**
				 * 3.获取选项
				 */
				if (strType.toUpperCase().compareTo("CHECKBOX") == 0 || strType.toUpperCase().compareTo("RADIO") == 0
						|| strType.toUpperCase().compareTo("SELECT") == 0 || "matrix".equals(strType)) {
					// Only checkbox, radio and select (any case) and the exact lowercase "matrix"
					// get the option table; any other type lists raw answers.
					BigDecimal position = null;
					if (ObjectUtils.isNotEmpty(elementData.get("position"))) {
						// The raw 0-based position picks the container snippet, for example
						// position 2 gives "container2.txt"; an empty position leaves null, which
						// concatenates as "containernull.txt".
						position = new BigDecimal(String.valueOf(elementData.get("position")));
					}
					String strOptionDataTemp = optionData;
					strOptionDataTemp = strOptionDataTemp.replace("${questionno}", "第:" + strRowNo + "题");
					strOptionDataTemp = strOptionDataTemp.replace("${questionname}", strElementTitle);
					strOptionDataTemp = strOptionDataTemp.replace("${questiontype}", strElementQuestionType);

				
					// Total posts for the question; it is the denominator of each option's
					// percentage.
					String strAnswerCount = questionnaireChatService.getALlElementCount(strElementID);
					// The replacements below run on the combined string, so ${answercount} and
					// ${data} in the container snippet and suboptionData are filled too.
					strOptionDataTemp = strOptionDataTemp + template.getTemplate("container" + position+".txt") + suboptionData;
					strOptionDataTemp = strOptionDataTemp.replace("${answercount}", strAnswerCount);
					StringBuffer optionBuffer = new StringBuffer();
					QuestionnaireOptions questionnaireOptions = new QuestionnaireOptions();
					questionnaireOptions.setFid(strElementID);
					List<Map<String, Object>> optionList = questionnaireOptionsDao.getMaplist(questionnaireOptions);
					for (int j = 0; j < optionList.size(); j++) {
						Map<String, Object> optionListData = optionList.get(j);
						String strOptionTemp = optionRowData;
						String strOptionTitle = String.valueOf(optionListData.get("optionname"));
						String strOptionID = String.valueOf(optionListData.get("id"));
						strOptionTemp = strOptionTemp.replace("${title}", xmlCodeTrans(strOptionTitle));
						// Counts posts whose value equals the raw, unescaped option title;
						// getElementCount matches the type case-sensitively, so "matrix" or
						// upper-case types get "0" for every option.
						String strOptionCount = questionnaireChatService.getElementCount(strElementID, strOptionTitle,
								strType);
						strOptionTemp = strOptionTemp.replace("${count}", strOptionCount);
						// NumberFormat.getInstance uses the JVM's default locale, so grouping and
						// decimal separators follow that locale.
						NumberFormat numberFormat = NumberFormat.getInstance();
						numberFormat.setMaximumFractionDigits(2);
						// For example 3 of 8 answers gives 37.5; with a total of "0" the division
						// gives NaN or Infinity instead of throwing.
						String rangeCount = numberFormat.format(Double.valueOf(strOptionCount)
								/ Double.valueOf(strAnswerCount) * 100);
						// A zero count always prints "0", which also covers the 0 of 0 case that
						// would otherwise format as NaN.
						if (strOptionCount.compareTo("0") == 0) {
							rangeCount = "0";
						}
						strOptionTemp = strOptionTemp.replace("${pixcount}", rangeCount);

						optionBuffer.append(strOptionTemp);
					}
					// The option rows fill the ${data} slot of the combined question markup.
					strOptionDataTemp = strOptionDataTemp.replace("${data}", optionBuffer.toString());
					returnStringBuffer.append(strOptionDataTemp);
				} else {
					// 填空题 直接获取数据库存储中值
				
					String strInputData = inputData;
					strInputData = strInputData.replace("${questionno}", "第:" + strRowNo + "题");
					strInputData = strInputData.replace("${questionname}", strElementTitle);
					strInputData = strInputData.replace("${questiontype}", strElementQuestionType);
					QuestionnaireElementsPost questionnaireElementsPost = new QuestionnaireElementsPost();
					questionnaireElementsPost.setElementsId(strElementID);
					// Every stored answer to the question is listed, one inputRowData row each;
					// with no answers ${data} becomes empty.
					List<Map<String, Object>> inputDataList = questionnaireElementsPostDao.getMapList(questionnaireElementsPost);
					StringBuffer inputBuffer = new StringBuffer();
					for (int k = 0; k < inputDataList.size(); k++) {
						Map<String, Object> inputListData = inputDataList.get(k);
						String strInputDataRows = inputRowData;
						// A missing selectValue becomes the text "null", which xmlCodeTrans passes
						// through unchanged.
						String value = String.valueOf(inputListData.get("selectValue"));
						value = xmlCodeTrans(value);
						strInputDataRows = strInputDataRows.replace("${data}", value);
						inputBuffer.append(strInputDataRows);
					}

					strInputData = strInputData.replace("${data}", inputBuffer.toString());
					returnStringBuffer.append(strInputData);
				}
			}

		}

		// "data" is set even when the form was not found, so the template always receives that
		// key.
		dataMap.put("data", returnStringBuffer.toString());
	}

	/**
	 * 
	 * <p>
	 * 标题: getOutFilePath
	 * </p>
	 * <p>
	 * 描述: 路径
	 * </p>
	 * 
	 * @return
	 * @throws URISyntaxException
	 */
	public Map<String, String> getOutFilePath() throws URISyntaxException {
		// Derives the web root the same way createDoc does, so both fail the same way when
		// "WEB-INF/classes" is missing.
		Map<String, String> returnData = new HashMap<String, String>();
		// 获取项目部署的路径 包含盘符
		String rootpath = QuestionDocumentHandler.class.getResource("/").toURI().getPath();
		// 去掉结尾的一个字符，Windows路径再去掉盘符前的"/"
		rootpath = rootpath.substring(rootpath.indexOf(':') == 2 ? 1 : 0, rootpath.length() - 1);
		// 查找str 在哪里
		String str = "WEB-INF/classes";
		int strIndex = rootpath.indexOf(str);
		rootpath = rootpath.substring(0, strIndex);

		// webPath ends with "/", so the joined path below holds a doubled separator before
		// "uploads".
		String webPath = rootpath;
		// 日期格式化 之后文件名字
		String date = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		// 保存目录 这里写死
		String savePath = "uploads";
		// The uploads directory is not created here. If it is missing, FileOutputStream throws
		// FileNotFoundException inside createDoc, which then returns "".
		String strFinalPath = StringUtil.parseToPath(webPath + "/" + savePath + "/" + date + ".doc");

		/**
		 * 服务器要用网页访问路径
		 */
		String strWebPath = CommonConstants.HOST + "/" + savePath + "/" + date + ".doc";
		// 返回 文件的绝对路径 用于 保存文件接口
		returnData.put("FilePath", strFinalPath);
		// 返回url路径给前端用来接受到文件
		returnData.put("WebUrl", strWebPath);
		// createDoc writes to "FilePath" and returns "WebUrl".
		return returnData;
	}

	/**
	 * 
	 * <p>
	 * 标题: xmlCodeTrans
	 * </p>
	 * <p>
	 * 描述: 转化XmlCode
	 * </p>
	 * 
	 * @param str
	 * @return
	 */
	public String xmlCodeTrans(String str) {
		// This escapes the five XML special characters, for example "a<b & c" becomes "a&lt;b
		// &amp; c". Input that ObjectUtils reports as empty yields "", never null.
		String result = "";
		// Titles and answers pass through here before being spliced into the template markup, so
		// their special characters do not break the generated document.
		if (ObjectUtils.isNotEmpty(str)) {
			// 先转义&，避免重复转义后面生成的实体
			result = str.replace("&", "&amp;");
			result = result.replace("<", "&lt;");
			result = result.replace(">", "&gt;");
			result = result.replace("'", "&apos;");
			result = result.replace("\"", "&quot;");
		}
		return result;
	}

}
