/*
 * Runs the questionnaire flow end to end against the Spring context. It creates a form, saves four
 * questions as its design and stores one answer row per chosen value for each person in ANSWERS.
 * It then prints the per-question statistics and one chart's data, and writes the Word report and
 * the Excel export. The form's generated id, as text, ties the design, the answers and every
 * report call together, so the form must be created first and the design saved before any answer
 * is stored.
 */
package com.calrenor.questionnaire;

import com.calrenor.base.CommonConstants;
import com.calrenor.questionnaire.model.ChatClass;
import com.calrenor.questionnaire.model.ChatSubItemsClass;
import com.calrenor.questionnaire.model.ElementsListClass;
import com.calrenor.questionnaire.model.QuestionnaireElements;
import com.calrenor.questionnaire.model.QuestionnaireElementsPost;
import com.calrenor.questionnaire.model.QuestionnaireForm;
import com.calrenor.questionnaire.model.QuestionnaireOptions;
import com.calrenor.questionnaire.service.ExportExcelService;
import com.calrenor.questionnaire.service.QuestionnaireChatService;
import com.calrenor.questionnaire.service.QuestionnaireElementsPostService;
import com.calrenor.questionnaire.service.QuestionnaireFormService;
import com.calrenor.questionnaire.service.QuestionnaireService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 示例：does the web layer's part once. It saves a small questionnaire, stores a few people's
 * answers, prints the statistics and one question's chart data, and writes the Word report and the
 * Excel export. Run it from the exploded web application, as the README shows.
 */
public class QuestionnaireExample {

	/**
	 * 每人的答案，按题目顺序：单选、多选（"|"分隔）、排序（按名次）、填空
	 */
	private static final String[][] ANSWERS = {
			{ "张三", "大一", "讲授|讨论", "内容|进度|作业", "多安排实验" },
			{ "李四", "大二", "实验", "进度|内容|作业", "<希望>放慢进度 & 多练习" },
			{ "王五", "大一", "讨论|实验", "内容|作业|进度", "" } };

	public static void main(String[] args) throws Exception {
		// The context is closed in the finally block even when a step throws.
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		try {
			QuestionnaireForm form = new QuestionnaireForm();
			form.setName("课程反馈");
			context.getBean(QuestionnaireFormService.class).create(form);
			String formId = String.valueOf(form.getId());
			List<QuestionnaireElements> elements = Arrays.asList(element("radio", "您的年级", 0, "大一", "大二"),
					element("checkbox", "喜欢的环节", 1, "讲授", "讨论", "实验"),
					element("sort", "按重要性排序", 2, "内容", "进度", "作业"), element("text", "其他建议", 3));
			ElementsListClass design = new ElementsListClass();
			design.setElements(elements);
			// After this call the code reads each element's id, which the answers below store as
			// elementsId.
			context.getBean(QuestionnaireService.class).postNewQuestionaireDataReturnData(form, design, formId);
			System.out.println("问卷 " + formId + " 已保存：" + form.getName());

			QuestionnaireElementsPostService posts = context.getBean(QuestionnaireElementsPostService.class);
			for (String[] person : ANSWERS) {
				for (int i = 0; i < elements.size(); i++) {
					// A blank answer stores no rows, as for 王五's empty suggestion, while "讲授|讨论"
					// splits on the escaped pipe into two rows.
					String[] values = person[i + 1].isEmpty() ? new String[0] : person[i + 1].split("\\|");
					// rank counts from 1, so 李四's sort answer "进度|内容|作业" gives rows with locations
					// 1, 2 and 3.
					for (int rank = 1; rank <= values.length; rank++) {
						QuestionnaireElementsPost post = new QuestionnaireElementsPost();
						post.setFormId(formId);
						post.setElementsId(String.valueOf(elements.get(i).getId()));
						post.setElementsType(elements.get(i).getType());
						post.setCommitUser(person[0]);
						post.setCommitTime(System.currentTimeMillis());
						post.setSelectValue(values[rank - 1]);
						// 排序题记录名次，其他题记录所选的值
						post.setSelectLocation("sort".equals(elements.get(i).getType()) ? String.valueOf(rank) : values[rank - 1]);
						posts.create(post);
					}
				}
			}
			System.out.println(ANSWERS.length + " 人已答卷");

			QuestionnaireChatService chat = context.getBean(QuestionnaireChatService.class);
			for (QuestionnaireElements element : chat.GetSortTable(formId, 0, 4, "")) {
				System.out.println("第" + (element.getPosition() + 1) + "题 " + element.getTitle() + " [" + element.getType() + "]");
				// Elements returned without options take the else branch and print their answers
				// and the pagination total.
				if (element.getOptions() != null) {
					for (QuestionnaireOptions option : element.getOptions()) {
						System.out.println("  " + option.getOptionname() + ": "
								+ (option.getSortlist() != null ? "名次1.." + option.getSortlist().size() + " 次数 " + option.getSortlist() : option.getCount()));
					}
				} else {
					for (QuestionnaireElementsPost answer : element.getAnswers()) {
						System.out.println("  " + answer.getCommitUser() + ": " + answer.getSelectValue());
					}
					System.out.println("  共 " + element.getPagination().getTotalCount() + " 条");
				}
			}

			// Chart of the checkbox question; each bar is an option label with its answer count as
			// text.
			ChatClass chart = chat.getElementChar(String.valueOf(elements.get(1).getId()));
			System.out.print("图表 " + chart.getChart().getCaption() + ":");
			for (ChatSubItemsClass item : chart.getData()) {
				System.out.print(" " + item.getLabel() + "=" + item.getValue());
			}
			System.out.println();

			// The classpath root is <web root>/WEB-INF/classes, so two getParentFile calls reach
			// the web root that holds the generated files.
			File root = new File(QuestionnaireExample.class.getResource("/").toURI()).getParentFile().getParentFile();
			String address = chat.createDoc(formId).get("MSG");
			System.out.println("Word报告: " + address);
			// Only a non-empty address is mapped to a file: cutting off the HOST prefix leaves a
			// path relative to the web root.
			if (!address.isEmpty()) {
				System.out.println("  文件: " + new File(root, address.substring(CommonConstants.HOST.length())));
			}
			context.getBean(ExportExcelService.class).excelSortExport(formId);
			System.out.println("Excel导出: " + new File(root, "download/excelport.xls"));
		} finally {
			context.close();
		}
	}

	/**
	 * Options get only their names; their ids and their link to the element are not set here.
	 */
	private static QuestionnaireElements element(String type, String title, int position, String... options) {
		QuestionnaireElements element = new QuestionnaireElements();
		element.setType(type);
		element.setTitle(title);
		element.setPosition(position);
		List<QuestionnaireOptions> list = new ArrayList<QuestionnaireOptions>();
		for (String name : options) {
			QuestionnaireOptions option = new QuestionnaireOptions();
			option.setOptionname(name);
			list.add(option);
		}
		element.setOptions(list);
		return element;
	}
}
