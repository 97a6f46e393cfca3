package com.calrenor.questionnaire.Utils;

import java.io.File;
import java.nio.file.Files;

/**
 * Word报告模板片段：pieces of the report's WordprocessingML body that QuestionDocumentHandler fills
 * with String.replace before they are put into question.ftl as its ${data}.
 */
public class TempLateVariable {

	/**
	 * 选择题标题
	 */
	public final String OptionQuestionData = "<w:p><w:r><w:rPr><w:b/></w:rPr>"
			+ "<w:t>${questionno} ${questionname}（${questiontype}）</w:t></w:r></w:p>";

	/**
	 * 选择题统计表：${data} takes the option rows, ${answercount} how many answered.
	 */
	public final String subOptionQuestionData = "<w:tbl><w:tblPr><w:tblW w:w=\"0\" w:type=\"auto\"/><w:tblBorders>"
			+ "<w:top w:val=\"single\" w:sz=\"4\"/><w:left w:val=\"single\" w:sz=\"4\"/>"
			+ "<w:bottom w:val=\"single\" w:sz=\"4\"/><w:right w:val=\"single\" w:sz=\"4\"/>"
			+ "<w:insideH w:val=\"single\" w:sz=\"4\"/><w:insideV w:val=\"single\" w:sz=\"4\"/>"
			+ "</w:tblBorders></w:tblPr><w:tblGrid><w:gridCol w:w=\"4000\"/><w:gridCol w:w=\"2000\"/>"
			+ "<w:gridCol w:w=\"2000\"/></w:tblGrid>" + row("选项", "小计", "比例") + "${data}"
			+ row("本题有效填写人次", "${answercount}", "") + "</w:tbl><w:p/>";

	/**
	 * 选项行
	 */
	public final String OptionTableRows = row("${title}", "${count}", "${pixcount}%");

	/**
	 * 填空题标题及其答案
	 */
	public final String InputQuestionData = OptionQuestionData + "${data}<w:p/>";

	/**
	 * 填空题的一条答案
	 */
	public final String InputTableRows = "<w:p><w:r><w:t>${data}</w:t></w:r></w:p>";

	private static String row(String title, String count, String percent) {
		return "<w:tr>" + cell(title) + cell(count) + cell(percent) + "</w:tr>";
	}

	private static String cell(String text) {
		return "<w:tc><w:p><w:r><w:t>" + text + "</w:t></w:r></w:p></w:tc>";
	}

	/**
	 * 读取图表片段：the text of the file of that name beside the report template in
	 * <web root>/template/questionnaire/, or "" when there is none.
	 */
	public String getTemplate(String name) {
		try {
			// <web root>/WEB-INF/classes/ is the classpath root
			File root = new File(TempLateVariable.class.getResource("/").toURI()).getParentFile().getParentFile();
			File file = new File(root, "template/questionnaire/" + name);
			if (file.isFile()) {
				return new String(Files.readAllBytes(file.toPath()), "utf-8");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
