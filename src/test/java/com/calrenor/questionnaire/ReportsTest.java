/*
 * Builds one questionnaire with six kinds of question and answers it as five users, once for the
 * whole class. Each test then checks what the reporting services make of those answers: per-option
 * counts, rank and matrix tables and paged text answers from GetSortTable, chart bars, single
 * counts, the Word report file, the Excel export and the permission status. The shared formId and
 * ids are set in the @BeforeClass method. The tests only read the answers; the folder-renaming
 * test restores what it moves in a finally block.
 */
package com.calrenor.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrenor.base.CommonConstants;
import com.calrenor.questionnaire.model.ChatClass;
import com.calrenor.questionnaire.model.ChatSubItemsClass;
import com.calrenor.questionnaire.model.InteractionAddRecord;
import com.calrenor.questionnaire.model.InteractionPermission;
import com.calrenor.questionnaire.model.InteractionUtils;
import com.calrenor.questionnaire.model.QuestionnaireElements;
import com.calrenor.questionnaire.model.QuestionnaireElementsPost;
import com.calrenor.questionnaire.model.QuestionnaireOptions;
import com.calrenor.questionnaire.model.QuestionnaireSuboptions;
import com.calrenor.questionnaire.service.ExportExcelService;
import com.calrenor.questionnaire.service.InteractionAddRecordService;
import com.calrenor.questionnaire.service.InteractionPermissionService;
import com.calrenor.questionnaire.service.QuestionDocumentHandler;
import com.calrenor.questionnaire.service.QuestionnaireChatService;
import com.calrenor.questionnaire.service.QuestionnaireElementsPostService;
import com.github.miemiedev.mybatis.paginator.domain.PageList;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Statistics, chart data, the Word report and the Excel export of one answered questionnaire, and
 * the interaction status.
 */
public class ReportsTest {

	/**
	 * The ampersand, like the angle brackets in the text question and its answers, checks that the
	 * Word report escapes XML characters.
	 */
	private static final String NAME = "R&D 调查";
	private static String formId;
	/** The questions' ids by position: radio, checkbox, select, sort, matrix, text. */
	private static String[] ids;

	@BeforeClass
	public static void answerAQuestionnaire() throws Exception {
		QuestionnaireElements matrix = QuestionnaireDesignTest.element("matrix", "满意度", "服务", "价格");
		matrix.setSuboptions(QuestionnaireDesignTest.suboptions("满意", "不满意"));
		QuestionnaireElements[] elements = { QuestionnaireDesignTest.element("radio", "性别", "男", "女"),
				QuestionnaireDesignTest.element("checkbox", "爱好", "读书", "运动", "音乐"),
				QuestionnaireDesignTest.element("select", "城市", "北京", "上海"),
				QuestionnaireDesignTest.element("sort", "排序", "A", "B", "C"), matrix,
				QuestionnaireDesignTest.element("text", "建议 <必填>") };
		// Positions follow array order, so table indexes 0 to 5 match ids.
		for (int i = 0; i < elements.length; i++) {
			elements[i].setPosition(i);
		}
		formId = QuestionnaireDesignTest.saveDesign(NAME, elements);
		// Each element's id is read after the save and kept by position.
		ids = Arrays.stream(elements).map(element -> String.valueOf(element.getId())).toArray(String[]::new);

		// Each call stores one answer row; location repeats the value, except for the sort
		// answers, which hold the rank, and the text answers, which hold the user.
		answer("u1", 0, "男", "男");
		answer("u1", 1, "读书", "读书");
		answer("u1", 1, "运动", "运动");
		answer("u1", 2, "上海", "上海");
		answer("u1", 3, "A", "1");
		answer("u1", 3, "B", "2");
		answer("u1", 3, "C", "3");
		answer("u1", 4, "服务:满意", "服务:满意");
		answer("u1", 4, "价格:不满意", "价格:不满意");
		answer("u2", 0, "女", "女");
		answer("u2", 1, "读书", "读书");
		answer("u2", 2, "上海", "上海");
		answer("u2", 3, "B", "1");
		answer("u2", 3, "A", "2");
		answer("u2", 3, "C", "3");
		answer("u2", 4, "服务:满意", "服务:满意");
		answer("u2", 4, "价格:满意", "价格:满意");
		answer("u3", 0, "男", "男");
		answer("u3", 2, "北京", "北京");
		for (String user : new String[] { "u1", "u2", "u3", "u4", "u5" }) {
			answer(user, 5, "<好> & " + user, user);
		}
	}

	private static void answer(String user, int question, String value, String location) {
		QuestionnaireElementsPost post = new QuestionnaireElementsPost();
		post.setFormId(formId);
		post.setElementsId(ids[question]);
		post.setCommitUser(user);
		post.setSelectValue(value);
		post.setSelectLocation(location);
		Beans.get(QuestionnaireElementsPostService.class).create(post);
	}

	private static List<Integer> counts(QuestionnaireElements element) {
		return element.getOptions().stream().map(QuestionnaireOptions::getCount).collect(Collectors.toList());
	}

	private static File webRoot() throws Exception {
		return new File(ReportsTest.class.getResource("/").toURI()).getParentFile().getParentFile();
	}

	@Test
	public void sortTableCountsEachKindOfQuestion() throws Exception {
		List<QuestionnaireElements> table = Beans.get(QuestionnaireChatService.class).GetSortTable(formId, 0, 4, "");
		// Radio: 男 by u1 and u3 and 女 by u2 gives [2, 1]; checkbox: 读书 twice, 运动 once and 音乐 never
		// gives [2, 1, 0]; select: 北京 once and 上海 twice.
		assertEquals(Arrays.asList(2, 1), counts(table.get(0)));
		assertEquals(Arrays.asList(2, 1, 0), counts(table.get(1)));
		assertEquals(Arrays.asList(1, 2), counts(table.get(2)));

		List<QuestionnaireOptions> sort = table.get(3).getOptions();
		// Entry k of a sortlist counts the users who put the option at rank k+1: A was 1st for u1
		// and 2nd for u2, so [1, 1, 0]; C was 3rd for both.
		assertEquals(Arrays.asList("1", "1", "0"), sort.get(0).getSortlist());
		assertEquals(Arrays.asList("1", "1", "0"), sort.get(1).getSortlist());
		assertEquals(Arrays.asList("0", "0", "2"), sort.get(2).getSortlist());

		List<QuestionnaireSuboptions> matrix = table.get(4).getSuboptions();
		assertEquals("满意", matrix.get(0).getOptionname());
		// A matrix countlist belongs to one column and counts each row: 满意 was given to 服务 twice
		// and to 价格 once.
		assertEquals(Arrays.asList("2", "1"), matrix.get(0).getCountlist());
		assertEquals(Arrays.asList("0", "1"), matrix.get(1).getCountlist());

		QuestionnaireElements text = table.get(5);
		// The page of text answers holds 4 of the 5, earliest first, and the pagination still
		// reports all 5.
		assertEquals(4, text.getAnswers().size());
		assertEquals("<好> & u1", text.getAnswers().get(0).getSelectValue());
		assertEquals(5, text.getPagination().getTotalCount());
		assertTrue(text.getAnswers() instanceof PageList);
	}

	@Test
	public void chartDataCountsTheAnswersOfEachOption() throws Exception {
		ChatClass chart = Beans.get(QuestionnaireChatService.class).getElementChar(ids[1]);
		assertEquals("爱好", chart.getChart().getCaption());
		List<ChatSubItemsClass> bars = chart.getData();
		assertEquals(Arrays.asList("读书", "运动", "音乐"),
				bars.stream().map(ChatSubItemsClass::getLabel).collect(Collectors.toList()));
		assertEquals(Arrays.asList("2", "1", "0"),
				bars.stream().map(ChatSubItemsClass::getValue).collect(Collectors.toList()));
	}

	@Test
	public void elementCountsByOptionAndInAll() throws Exception {
		QuestionnaireChatService service = Beans.get(QuestionnaireChatService.class);
		assertEquals("2", service.getElementCount(ids[2], "上海", "select"));
		assertEquals("0", service.getElementCount(ids[4], "服务:满意", "matrix"));
		// All answer rows of the radio question give 3; an id with no answers gives "0".
		assertEquals("3", service.getALlElementCount(ids[0]));
		assertEquals("0", service.getALlElementCount("0"));
	}

	@Test
	public void wordReportHoldsTheQuestionsCountsAndAnswers() throws Exception {
		Map<String, String> result = Beans.get(QuestionnaireChatService.class).createDoc(formId);
		assertEquals("1", result.get("IS_OK"));
		String address = result.get("MSG");
		// MSG is a link under HOST/uploads/, and cutting off HOST leaves the file's path under the
		// web root.
		assertTrue(address, address.startsWith(CommonConstants.HOST + "/uploads/"));
		File doc = new File(webRoot(), address.substring(CommonConstants.HOST.length()));
		assertTrue(doc.isFile());
		// Parsing fails on an unescaped & or <, so this proves that the file is well-formed XML.
		DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(doc);
		String text = new String(Files.readAllBytes(doc.toPath()), "utf-8");
		// 66.67% and 33.33% are the radio's 男 with 2 of 3 answers and 女 with 1 of 3; 音乐's 0
		// answers give 0%.
		for (String expected : new String[] { "【R&amp;D 调查】", "第:1题 性别（单选题）", "<w:t>男</w:t>",
				"<w:t>66.67%</w:t>", "<w:t>33.33%</w:t>", "第:2题 爱好（多选题）", "<w:t>0%</w:t>",
				"下拉列表(单选题)", "第:6题 建议 &lt;必填&gt;（填空题）", "<w:t>&lt;好&gt; &amp; u5</w:t>" }) {
			assertTrue(expected, text.contains(expected));
		}
	}

	@Test
	public void wordReportFailsWithoutTemplateOrUploads() throws Exception {
		// Each folder is renamed away in turn and createDoc must then report IS_OK "0"; the
		// finally block renames it back so the other tests still find it.
		for (String folder : new String[] { "template", "uploads" }) {
			File dir = new File(webRoot(), folder);
			File moved = new File(webRoot(), folder + ".moved");
			assertTrue(dir.renameTo(moved));
			// a new handler starts the shared template configuration afresh, with nothing cached
			new QuestionDocumentHandler();
			try {
				assertEquals("0", Beans.get(QuestionnaireChatService.class).createDoc(formId).get("IS_OK"));
			} finally {
				assertTrue(moved.renameTo(dir));
			}
		}
	}

	@Test
	public void excelExportHasOneRowPerPersonAndOneColumnPerQuestion() throws Exception {
		Beans.get(ExportExcelService.class).excelSortExport(formId);
		HSSFSheet sheet;
		try (FileInputStream in = new FileInputStream(new File(webRoot(), "download/excelport.xls"))) {
			sheet = new HSSFWorkbook(in).getSheetAt(0);
		}
		// Row 0 is the header and rows 1 to 5 are the five users, so the last row index is 5.
		assertEquals(5, sheet.getLastRowNum());
		assertEquals("编号", cell(sheet.getRow(0), 0));
		assertEquals("第2题   (爱好)", cell(sheet.getRow(0), 2));
		HSSFRow first = sheet.getRow(1);
		assertEquals("试卷1", cell(first, 0));
		// Cells join a user's rows for one question with commas and show the stored location, so
		// u1's sort cell holds the ranks "1,2,3" and the text cell holds the user id rather than
		// "<好> & u1".
		assertEquals(Arrays.asList("男", "读书,运动", "上海", "1,2,3", "服务:满意,价格:不满意", "u1"),
				Arrays.asList(cell(first, 1), cell(first, 2), cell(first, 3), cell(first, 4), cell(first, 5), cell(first, 6)));
		HSSFRow third = sheet.getRow(3);
		// u3 answered no checkbox question, so that cell holds the empty string, not a missing
		// cell.
		assertEquals(Arrays.asList("男", "", "北京", "u3"), Arrays.asList(cell(third, 1), cell(third, 2), cell(third, 3), cell(third, 6)));
		assertEquals("u5", cell(sheet.getRow(5), 6));
	}

	private static String cell(HSSFRow row, int column) {
		// The cast matches the getCell(short) overload used here.
		return row.getCell((short) column).getRichStringCellValue().getString();
	}

	@Test
	public void permissionStatusIsTheUsersNewestRecords() {
		InteractionPermission permission = new InteractionPermission();
		// The name and code include formId, so a rerun creates a fresh permission.
		permission.setName("status-" + formId);
		permission.setPermissionCode("code-" + formId);
		permission.setParams("1");
		Beans.get(InteractionPermissionService.class).create(permission);
		InteractionUtils utils = Beans.get(InteractionUtils.class);
		// With no records yet, the status is "0".
		assertEquals("0", utils.getPermissionStatus("code-" + formId, "dave"));
		utils.addRecord("status-" + formId, "dave");
		utils.addRecord("status-" + formId, "dave");
		InteractionAddRecord filter = new InteractionAddRecord();
		filter.setPermissionId("code-" + formId);
		InteractionAddRecordService records = Beans.get(InteractionAddRecordService.class);
		List<InteractionAddRecord> list = records.list(filter);
		// Both records are updated, the first to "2" and the second to "1"; the expected "1" shows
		// that the status comes from the second, later record in the list.
		list.get(0).setPermissionStatus("2");
		records.update(list.get(0));
		list.get(1).setPermissionStatus("1");
		records.update(list.get(1));
		assertEquals("1", utils.getPermissionStatus("code-" + formId, "dave"));
		// A user with no records still gets "0".
		assertEquals("0", utils.getPermissionStatus("code-" + formId, "erin"));
	}
}
