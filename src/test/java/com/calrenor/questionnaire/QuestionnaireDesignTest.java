/*
 * Checks the design save in QuestionnaireService and a few other queries through the shared Beans
 * context. A design is a form plus an ordered list of elements, each with options and, for some
 * types, suboptions. Saving a design for a form that already has one replaces all its elements and
 * their options and suboptions. A save that fails partway must leave the old design and the form
 * row as they were. It also checks the open-form and by-ids queries on forms, and that
 * InteractionUtils.addRecord fills records from a permission looked up by name; ReportsTest reuses
 * the static helpers.
 */
package com.calrenor.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calrenor.questionnaire.model.ElementsListClass;
import com.calrenor.questionnaire.model.InteractionAddRecord;
import com.calrenor.questionnaire.model.InteractionPermission;
import com.calrenor.questionnaire.model.InteractionUtils;
import com.calrenor.questionnaire.model.QuestionnaireElements;
import com.calrenor.questionnaire.model.QuestionnaireForm;
import com.calrenor.questionnaire.model.QuestionnaireOptions;
import com.calrenor.questionnaire.model.QuestionnaireSuboptions;
import com.calrenor.questionnaire.service.InteractionAddRecordService;
import com.calrenor.questionnaire.service.InteractionPermissionService;
import com.calrenor.questionnaire.service.QuestionnaireElementsService;
import com.calrenor.questionnaire.service.QuestionnaireFormService;
import com.calrenor.questionnaire.service.QuestionnaireOptionsService;
import com.calrenor.questionnaire.service.QuestionnaireService;
import com.calrenor.questionnaire.service.QuestionnaireSuboptionsService;
import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.github.miemiedev.mybatis.paginator.domain.PageList;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * Saving a questionnaire's design, the form queries beside list, and recording interactions.
 */
public class QuestionnaireDesignTest {

	/**
	 * A per-run prefix, t plus up to nine digits, so that name, formId and moduleId filters see
	 * only this run's rows.
	 */
	private final String tag = "t" + System.nanoTime() % 1000000000L;

	/**
	 * Builds an unsaved element whose options carry only names; the caller sets the position.
	 */
	static QuestionnaireElements element(String type, String title, String... options) {
		QuestionnaireElements element = new QuestionnaireElements();
		element.setType(type);
		element.setTitle(title);
		element.setOptions(Arrays.stream(options).map(name -> {
			QuestionnaireOptions option = new QuestionnaireOptions();
			option.setOptionname(name);
			return option;
		}).collect(Collectors.toList()));
		return element;
	}

	static List<QuestionnaireSuboptions> suboptions(String... names) {
		return Arrays.stream(names).map(name -> {
			QuestionnaireSuboptions suboption = new QuestionnaireSuboptions();
			suboption.setOptionname(name);
			return suboption;
		}).collect(Collectors.toList());
	}

	/** Saves the design of a new form and gives the form's id. */
	static String saveDesign(String name, QuestionnaireElements... elements) throws Exception {
		QuestionnaireForm form = new QuestionnaireForm();
		form.setName(name);
		// create sets the form's id, which becomes the formId that the design is saved under.
		Beans.get(QuestionnaireFormService.class).create(form);
		ElementsListClass list = new ElementsListClass();
		list.setElements(Arrays.asList(elements));
		String id = String.valueOf(form.getId());
		// The save reports success as a boolean, and every design built through here must succeed.
		assertTrue(Beans.get(QuestionnaireService.class).postNewQuestionaireDataReturnData(form, list, id));
		return id;
	}

	/**
	 * String.valueOf lets any column type be compared as text, with a missing key giving "null".
	 */
	private static List<String> names(List<Map<String, Object>> rows, String key) {
		return rows.stream().map(row -> String.valueOf(row.get(key))).collect(Collectors.toList());
	}

	/**
	 * Options and suboptions are stored with their element's id in fid; the id arrives as whatever
	 * type getMapList holds, hence the Object parameter.
	 */
	private static List<String> optionNames(Object fid) {
		QuestionnaireOptions filter = new QuestionnaireOptions();
		filter.setFid(String.valueOf(fid));
		return Beans.get(QuestionnaireOptionsService.class).list(filter).stream()
				.map(QuestionnaireOptions::getOptionname).collect(Collectors.toList());
	}

	private static List<String> suboptionNames(Object fid) {
		QuestionnaireSuboptions filter = new QuestionnaireSuboptions();
		filter.setFid(String.valueOf(fid));
		return Beans.get(QuestionnaireSuboptionsService.class).list(filter).stream()
				.map(QuestionnaireSuboptions::getOptionname).collect(Collectors.toList());
	}

	@Test
	public void designIsSavedAndSavedAgainReplacingTheOldQuestions() throws Exception {
		QuestionnaireElements radio = element("radio", "性别", "男", "女");
		radio.setPosition(0);
		QuestionnaireElements matrix = element("matrix", "满意度", "服务", "价格");
		matrix.setPosition(1);
		matrix.setSuboptions(suboptions("满意", "不满意"));
		QuestionnaireElements rank = element("rank", "评分", "总体");
		rank.setPosition(2);
		// The rank element has both suboptions and extremum set, and the check on its stored
		// suboptions expects the extremum names 1 and 5, not "ignored".
		rank.setSuboptions(suboptions("ignored"));
		rank.setExtremum(suboptions("1", "5"));
		String formId = saveDesign(tag, radio, matrix, rank);

		QuestionnaireElements filter = new QuestionnaireElements();
		filter.setFormId(formId);
		QuestionnaireElementsService elements = Beans.get(QuestionnaireElementsService.class);
		// getMapList returns each saved element as a column map in position order, which the title
		// and type lists below depend on.
		List<Map<String, Object>> saved = elements.getMapList(filter);
		assertEquals(Arrays.asList("性别", "满意度", "评分"), names(saved, "title"));
		assertEquals(Arrays.asList("radio", "matrix", "rank"), names(saved, "type"));
		assertEquals(Arrays.asList("男", "女"), optionNames(saved.get(0).get("id")));
		assertEquals(Arrays.asList("服务", "价格"), optionNames(saved.get(1).get("id")));
		assertEquals(Arrays.asList("满意", "不满意"), suboptionNames(saved.get(1).get("id")));
		assertEquals(Arrays.asList("1", "5"), suboptionNames(saved.get(2).get("id")));

		ElementsListClass again = new ElementsListClass();
		again.setElements(Arrays.asList(element("checkbox", "爱好", "读书")));
		// The form is read back so that the second save gets the stored row, not the object used
		// to create it.
		QuestionnaireForm form = Beans.get(QuestionnaireFormService.class).find(Long.valueOf(formId));
		assertTrue(Beans.get(QuestionnaireService.class).postNewQuestionaireDataReturnData(form, again, formId));
		List<Map<String, Object>> replaced = elements.getMapList(filter);
		assertEquals(Arrays.asList("爱好"), names(replaced, "title"));
		assertEquals(Arrays.asList("读书"), optionNames(replaced.get(0).get("id")));
		// The old element ids must have lost their options and suboptions, not just been unlinked
		// from the form.
		for (Map<String, Object> old : saved) {
			assertTrue(optionNames(old.get("id")).isEmpty());
			assertTrue(suboptionNames(old.get("id")).isEmpty());
		}
	}

	@Test
	public void aFailedSaveKeepsTheOldDesign() throws Exception {
		String formId = saveDesign(tag, element("radio", "性别", "男", "女"));
		QuestionnaireForm form = Beans.get(QuestionnaireFormService.class).find(Long.valueOf(formId));
		form.setName(tag + "-renamed");
		ElementsListClass broken = new ElementsListClass();
		// The second element has no type, which the save must reject as a whole: the checkbox
		// before it and the form rename must both be undone.
		broken.setElements(Arrays.asList(element("checkbox", "爱好", "读书"), element(null, "无题型")));
		assertFalse(Beans.get(QuestionnaireService.class).postNewQuestionaireDataReturnData(form, broken, formId));

		QuestionnaireElements filter = new QuestionnaireElements();
		filter.setFormId(formId);
		List<Map<String, Object>> kept = Beans.get(QuestionnaireElementsService.class).getMapList(filter);
		assertEquals(Arrays.asList("性别"), names(kept, "title"));
		assertEquals(Arrays.asList("男", "女"), optionNames(kept.get(0).get("id")));
		// The rename made to the object passed in must not reach the database.
		assertEquals(tag, Beans.get(QuestionnaireFormService.class).find(Long.valueOf(formId)).getName());
	}

	@Test
	public void openFormsAndFormsByIds() {
		QuestionnaireFormService service = Beans.get(QuestionnaireFormService.class);
		long now = System.currentTimeMillis();
		QuestionnaireForm open = new QuestionnaireForm();
		open.setName(tag);
		// open's window spans now and closed's ended a minute ago, so limtList must return only
		// open among the rows named tag.
		open.setBeginTime(now - 60000L);
		open.setEndTime(now + 60000L);
		QuestionnaireForm closed = new QuestionnaireForm();
		closed.setName(tag);
		closed.setBeginTime(now - 120000L);
		closed.setEndTime(now - 60000L);
		QuestionnaireForm other = new QuestionnaireForm();
		other.setName(tag + "-other");
		service.create(open);
		service.create(closed);
		service.create(other);

		QuestionnaireForm filter = new QuestionnaireForm();
		filter.setName(tag);
		List<QuestionnaireForm> limited = service.limtList(filter);
		assertEquals(1, limited.size());
		assertEquals(open.getId(), limited.get(0).getId());

		// listById takes ids and a page: page 1 of size 1 holds open, and the total counts both
		// requested ids.
		List<QuestionnaireForm> page = service.listById(new Long[] { open.getId(), other.getId() }, new PageBounds(1, 1));
		assertEquals(open.getId(), page.get(0).getId());
		assertEquals(2, ((PageList<?>) page).getPaginator().getTotalCount());
	}

	@Test
	public void addRecordStoresThePermissionsCodeAndParams() {
		InteractionPermission permission = new InteractionPermission();
		permission.setName(tag);
		permission.setPermissionCode("vote");
		permission.setParams("15");
		Beans.get(InteractionPermissionService.class).create(permission);
		InteractionUtils utils = Beans.get(InteractionUtils.class);
		// addRecord(name, user) looks the permission up by name; the record stores the
		// permission's code as permissionId, status "0" and its params parsed to a Long.
		utils.addRecord(tag, "alice");
		// The three-argument form gives params explicitly, here 20 instead of the permission's 15.
		utils.addRecord(tag, "bob", "20");
		// An unknown name stores no record at all.
		utils.addRecord(tag + "-unknown", "carol");
		InteractionPermission noParams = new InteractionPermission();
		noParams.setName(tag + "-none");
		Beans.get(InteractionPermissionService.class).create(noParams);
		// A permission without params gives a record with null params.
		utils.addRecord(tag + "-none", "dan");

		InteractionAddRecord filter = new InteractionAddRecord();
		// Records are found by moduleId, which holds the name given to addRecord; alice's record
		// comes back before bob's.
		filter.setModuleId(tag);
		List<InteractionAddRecord> records = Beans.get(InteractionAddRecordService.class).list(filter);
		assertEquals(2, records.size());
		assertEquals("alice", records.get(0).getUserId());
		assertEquals("vote", records.get(0).getPermissionId());
		assertEquals("0", records.get(0).getPermissionStatus());
		assertEquals(Long.valueOf(15L), records.get(0).getParams());
		assertEquals("bob", records.get(1).getUserId());
		assertEquals(Long.valueOf(20L), records.get(1).getParams());
		filter.setModuleId(tag + "-unknown");
		assertTrue(Beans.get(InteractionAddRecordService.class).list(filter).isEmpty());
		filter.setModuleId(tag + "-none");
		assertEquals(null, Beans.get(InteractionAddRecordService.class).list(filter).get(0).getParams());
	}
}
