/*
 * Builds an .xls workbook of every answer sheet for one form and writes it to
 * download/excelport.xls under the web application root, replacing any earlier file. The form's
 * element list is read once and fixes the column order for both the header row and each data row,
 * so answers line up under their question. All answer records are then scanned only to find each
 * distinct commit user. Each new user gets one row, filled by a second query that reuses the same
 * query object with the form id still set.
 */
package com.calrenor.questionnaire.service;

import com.calrenor.questionnaire.dao.QuestionnaireElementsDao;
import com.calrenor.questionnaire.dao.QuestionnaireElementsPostDao;
import com.calrenor.questionnaire.dao.QuestionnaireFormDao;
import com.calrenor.questionnaire.dao.QuestionnaireOptionsDao;
import com.calrenor.questionnaire.dao.QuestionnaireSuboptionsDao;
import com.calrenor.questionnaire.model.QuestionnaireElements;
import com.calrenor.questionnaire.model.QuestionnaireElementsPost;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 导出excel服务
 */
@Service("service-questionnaire-ExportExcelService")
@Transactional
public class ExportExcelService {

	@Resource(name = "service-questionnaire-QuestionnaireFormDao")
	private QuestionnaireFormDao questionnaireFormDao;

	@Resource(name = "service-questionnaire-QuestionnaireElementsDao")
	private QuestionnaireElementsDao questionnaireElementsDao;
	@Resource(name = "service-questionnaire-QuestionnaireOptionsDao")
	private QuestionnaireOptionsDao questionnaireOptionsDao;

	@Resource(name = "service-questionnaire-QuestionnaireSuboptionsDao")
	private QuestionnaireSuboptionsDao questionnaireSuboptionsDao;

	@Resource(name = "service-questionnaire-QuestionnaireElementsPostDao")
	private QuestionnaireElementsPostDao questionnaireElementsPostDao;

	/**
	 * 下载试题详情excel
	 * 
	 * @param formid
	 * @throws Exception
	 */
	public void excelSortExport(String formid) throws Exception {

		// 每次导出使用自己的工作簿，同时导出互不影响
		HSSFWorkbook wb = new HSSFWorkbook();

		// 获取标题行的列名
		QuestionnaireElements questionnaireElements = new QuestionnaireElements();
		questionnaireElements.setFormId(formid);

		// Column order for the whole sheet follows the order of this list, and the data loop below
		// walks it again.
		List<Map<String, Object>> elementList = questionnaireElementsDao.getMapList(questionnaireElements);

		HSSFSheet sheet = wb.createSheet("sheet1");

		HSSFRow row = sheet.createRow(0);
		short i = 0;

		// 每行第一个单元格， 序号
		HSSFCell cell = row.createCell(i);
		// The cell text is stored as UTF-16 so Chinese titles and answers are kept intact.
		cell.setEncoding(HSSFCell.ENCODING_UTF_16);
		cell.setCellValue("编号");

		for (Map<String, Object> element : elementList) {
			// 第一列编号占一个列所以i++从第二个开始
			i++;
			String title = String.valueOf(element.get("title"));

			cell = row.createCell(i);
			cell.setEncoding(HSSFCell.ENCODING_UTF_16);
			// For example, the third element titled "Age" gives the header "第3题   (Age)", and a
			// missing title shows as "null" through String.valueOf.
			cell.setCellValue("第" + i + "题   " + "(" + title + ")");

		}
		QuestionnaireElementsPost questionnaireElementsPost = new QuestionnaireElementsPost();
		questionnaireElementsPost.setFormId(formid);
		// This list serves only to find the distinct commit users, and each user's answers are
		// fetched again below.
		List<Map<String, Object>> postList = questionnaireElementsPostDao.getMapList(questionnaireElementsPost);
		// 循环每一行数据

		int j = 1;
		// One sheet row per answer sheet (commit user), starting at row 1 below the header.
		Set<String> users = new HashSet<String>();
		for (Map<String, Object> post : postList) {
			// A missing commit_user becomes the string "null", so all such records share a single
			// row.
			String commit_user = String.valueOf(post.get("commit_user"));
			// 该答卷人已有一行
			if (!users.add(commit_user)) {
				continue;
			}
			// 行下标，从第二行开始
			row = sheet.createRow(j);

			// 用以收集本行所有的列的数据，首列除外
			questionnaireElementsPost.setCommitUser(commit_user);
			// The query object still carries formid, so this returns only the current user's
			// records for this form.
			List<Map<String, Object>> userPostList = questionnaireElementsPostDao.getMapList(questionnaireElementsPost);

			// 用以定位本行每一个数据单元（从首列至尾列）的下标值
			short x = 0;

			// 添加首列序列号
			HSSFCell cell2 = row.createCell(x);
			cell2.setEncoding(HSSFCell.ENCODING_UTF_16);
			// Post-increment labels the first user row "试卷1" and moves j to the next row index.
			cell2.setCellValue("试卷" + j++);

			// 此循环是为了保证试题对应
			for (Map<String, Object> element : elementList) {
				// 列下标，从第二列开始，每题一列，与标题行对应
				x++;
				String eid = String.valueOf(element.get("id"));
				// 本题的答案，多个答案合并在同一单元格
				String select_location = "";

				// 按题目id匹配本行的答题记录
				for (Map<String, Object> userPost : userPostList) {
					String elements_id = String.valueOf(userPost.get("elements_id"));

					if (eid.equals(elements_id)) {
						// Multiple records for one question are joined with commas, so "A" then
						// "C" gives "A,C", and a question with no record gets an empty cell.
						select_location = select_location + (select_location.isEmpty() ? "" : ",") + userPost.get("select_location");
					}

				}
				cell2 = row.createCell(x);
				cell2.setEncoding(HSSFCell.ENCODING_UTF_16);

				cell2.setCellValue(select_location);

			}

		}
		String rootpath = null;
		try {
			// getResource("/") gives the classpath root, and toURI().getPath() decodes escapes
			// such as %20 into spaces.
			rootpath = ExportExcelService.class.getResource("/").toURI().getPath();
			// Drops the last character, and the "/" before a Windows drive, then cuts at
			// WEB-INF/classes, so "/C:/app/WEB-INF/classes/" becomes "C:/app/" and
			// "/srv/app/WEB-INF/classes/" becomes "/srv/app/".
			rootpath = rootpath.substring(rootpath.indexOf(':') == 2 ? 1 : 0, rootpath.length() - 1);
			String str = "WEB-INF/classes";
			int strIndex = rootpath.indexOf(str);
			// If WEB-INF/classes is not in the path, the trimmed classpath root is used as it
			// stands.
			if (strIndex > 0) {

				rootpath = rootpath.substring(0, strIndex);

			}
		} catch (Exception e) {
			// The stack trace is printed and the exception rethrown, so the caller still sees the
			// failure.
			e.printStackTrace();
			throw e;
		}
		File file = new File(rootpath + "/download/excelport.xls");
		// The file name is fixed, so each export deletes and replaces the previous one.
		if (file.exists()) {
			file.delete();
		}

		// 写出到文件输出流
		FileOutputStream os = new FileOutputStream(rootpath + "/download/excelport.xls");
		try {
			wb.write(os);
		} finally {
			// The stream is closed in finally, so it is released even when the write fails.
			os.close();
		}
	}

}
