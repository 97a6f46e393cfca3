/*
 * Runs the same round trip against each CRUD service on the database from the shared Beans
 * context. Each test creates two rows marked with this run's tag, reads one back by id, lists by
 * the tagged filter, fetches a one-row page and checks its total, and updates a field and reads it
 * back. It then removes one row with delete and the other with batchDelete, and checks that the
 * filter finds nothing. The run-unique tag keeps the counts exact on a shared database, and the
 * final deletes leave no rows behind when every assertion passes.
 */
package com.calrenor.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calrenor.questionnaire.model.InteractionAddRecord;
import com.calrenor.questionnaire.model.InteractionCondition;
import com.calrenor.questionnaire.model.InteractionPermission;
import com.calrenor.questionnaire.model.QuestionnaireElements;
import com.calrenor.questionnaire.model.QuestionnaireElementsPost;
import com.calrenor.questionnaire.model.QuestionnaireForm;
import com.calrenor.questionnaire.model.QuestionnaireOptions;
import com.calrenor.questionnaire.model.QuestionnaireSuboptions;
import com.calrenor.questionnaire.service.InteractionAddRecordService;
import com.calrenor.questionnaire.service.InteractionConditionService;
import com.calrenor.questionnaire.service.InteractionPermissionService;
import com.calrenor.questionnaire.service.QuestionnaireElementsPostService;
import com.calrenor.questionnaire.service.QuestionnaireElementsService;
import com.calrenor.questionnaire.service.QuestionnaireFormService;
import com.calrenor.questionnaire.service.QuestionnaireOptionsService;
import com.calrenor.questionnaire.service.QuestionnaireSuboptionsService;
import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.github.miemiedev.mybatis.paginator.domain.PageList;

import java.util.List;

import org.junit.Test;

/**
 * Each CRUD service on MariaDB: create sets the id, find, list by a filter, a page with its total,
 * update, delete and batchDelete.
 */
public class CrudServicesTest {

	/** Unique per run, so that the filters see only this run's rows. */
	private final String tag = "t" + System.nanoTime() % 1000000000L;

	/**
	 * The paged list calls return a PageList, whose paginator gives the total over all pages,
	 * while size counts only the rows on this page, e.g. 1 row of a total of 2.
	 */
	private static void assertPaged(List<?> page, int size, int total) {
		assertEquals(size, page.size());
		assertEquals(total, ((PageList<?>) page).getPaginator().getTotalCount());
	}

	@Test
	public void form() {
		// All tests share the one context that Beans starts on first use.
		QuestionnaireFormService service = Beans.get(QuestionnaireFormService.class);
		QuestionnaireForm first = new QuestionnaireForm();
		first.setName(tag);
		first.setFormContent("内容");
		QuestionnaireForm second = new QuestionnaireForm();
		second.setName(tag);
		// create gives the count of inserted rows and sets the new id on the object passed in.
		assertEquals(1, service.create(first));
		service.create(second);
		assertNotNull(first.getId());
		// find reads the row back by id, so formContent must have been written by create.
		assertEquals("内容", service.find(first.getId()).getFormContent());
		QuestionnaireForm filter = new QuestionnaireForm();
		filter.setName(tag);
		assertEquals(2, service.list(filter).size());
		// PageBounds takes the page number and then the page size, so page 2 of size 1 holds the
		// second of the two rows.
		assertPaged(service.list(filter, new PageBounds(2, 1)), 1, 2);
		first.setStatus(3);
		assertEquals(1, service.update(first));
		assertEquals(Integer.valueOf(3), service.find(first.getId()).getStatus());
		// delete and batchDelete return how many rows they removed; a deleted id then finds null.
		assertEquals(1, service.delete(first.getId()));
		assertNull(service.find(first.getId()));
		// batchDelete takes an array of ids; one id here removes one row, and the empty list
		// afterwards shows that both rows are gone.
		assertEquals(1, service.batchDelete(new Long[] { second.getId() }));
		assertTrue(service.list(filter).isEmpty());
	}

	@Test
	public void elements() {
		QuestionnaireElementsService service = Beans.get(QuestionnaireElementsService.class);
		// later is created first, yet the list must come back as first and then second, so element
		// lists are ordered by position, not by insertion.
		QuestionnaireElements later = new QuestionnaireElements();
		later.setFormId(tag);
		later.setTitle("second");
		later.setPosition(1);
		QuestionnaireElements earlier = new QuestionnaireElements();
		earlier.setFormId(tag);
		earlier.setTitle("first");
		earlier.setPosition(0);
		service.create(later);
		service.create(earlier);
		assertEquals("second", service.find(later.getId()).getTitle());
		QuestionnaireElements filter = new QuestionnaireElements();
		filter.setFormId(tag);
		List<QuestionnaireElements> list = service.list(filter);
		assertEquals("first", list.get(0).getTitle());
		assertEquals("second", list.get(1).getTitle());
		// Page 1 of size 1: one element, with a total of 2.
		assertPaged(service.list(filter, new PageBounds(1, 1)), 1, 2);
		later.setIsRequired("1");
		service.update(later);
		assertEquals("1", service.find(later.getId()).getIsRequired());
		service.delete(later.getId());
		service.batchDelete(new Long[] { earlier.getId() });
		assertTrue(service.list(filter).isEmpty());
	}

	@Test
	public void options() {
		QuestionnaireOptionsService service = Beans.get(QuestionnaireOptionsService.class);
		QuestionnaireOptions first = new QuestionnaireOptions();
		first.setFid(tag);
		first.setOptionname("甲");
		QuestionnaireOptions second = new QuestionnaireOptions();
		second.setFid(tag);
		second.setOptionname("乙");
		service.create(first);
		service.create(second);
		assertEquals("甲", service.find(first.getId()).getOptionname());
		QuestionnaireOptions filter = new QuestionnaireOptions();
		filter.setFid(tag);
		assertEquals(2, service.list(filter).size());
		// Adding the option name narrows the tagged filter to the one matching row.
		filter.setOptionname("乙");
		assertEquals(second.getId(), service.list(filter).get(0).getId());
		// Set back to null, the name no longer filters, so both rows count again.
		filter.setOptionname(null);
		assertPaged(service.list(filter, new PageBounds(1, 1)), 1, 2);
		first.setIsText("1");
		service.update(first);
		assertEquals("1", service.find(first.getId()).getIsText());
		service.delete(first.getId());
		service.batchDelete(new Long[] { second.getId() });
		assertTrue(service.list(filter).isEmpty());
	}

	@Test
	public void suboptions() {
		QuestionnaireSuboptionsService service = Beans.get(QuestionnaireSuboptionsService.class);
		QuestionnaireSuboptions first = new QuestionnaireSuboptions();
		first.setFid(tag);
		first.setOptionname("好");
		QuestionnaireSuboptions second = new QuestionnaireSuboptions();
		second.setFid(tag);
		second.setOptionname("差");
		service.create(first);
		service.create(second);
		assertEquals("好", service.find(first.getId()).getOptionname());
		QuestionnaireSuboptions filter = new QuestionnaireSuboptions();
		filter.setFid(tag);
		assertEquals(2, service.list(filter).size());
		assertPaged(service.list(filter, new PageBounds(2, 1)), 1, 2);
		// isDefault is an Integer, so the value read back is compared with Integer.valueOf(1).
		first.setIsDefault(1);
		service.update(first);
		assertEquals(Integer.valueOf(1), service.find(first.getId()).getIsDefault());
		service.delete(first.getId());
		service.batchDelete(new Long[] { second.getId() });
		assertTrue(service.list(filter).isEmpty());
	}

	@Test
	public void answers() {
		QuestionnaireElementsPostService service = Beans.get(QuestionnaireElementsPostService.class);
		QuestionnaireElementsPost first = new QuestionnaireElementsPost();
		// The tag goes in elementsId, the field this test filters answers by.
		first.setElementsId(tag);
		first.setSelectValue("A");
		first.setCommitUser("u1");
		QuestionnaireElementsPost second = new QuestionnaireElementsPost();
		second.setElementsId(tag);
		second.setSelectValue("B");
		second.setCommitUser("u1");
		service.create(first);
		service.create(second);
		assertEquals("A", service.find(first.getId()).getSelectValue());
		QuestionnaireElementsPost filter = new QuestionnaireElementsPost();
		filter.setElementsId(tag);
		filter.setSelectValue("B");
		assertEquals(second.getId(), service.list(filter).get(0).getId());
		// With selectValue cleared, elementsId and commitUser together match both rows.
		filter.setSelectValue(null);
		filter.setCommitUser("u1");
		assertEquals(2, service.list(filter).size());
		assertPaged(service.list(filter, new PageBounds(1, 1)), 1, 2);
		// commitTime is epoch milliseconds held as a Long; a fixed value must round-trip
		// unchanged.
		first.setCommitTime(1785573005000L);
		service.update(first);
		assertEquals(Long.valueOf(1785573005000L), service.find(first.getId()).getCommitTime());
		service.delete(first.getId());
		service.batchDelete(new Long[] { second.getId() });
		assertTrue(service.list(filter).isEmpty());
	}

	@Test
	public void interactionPermission() {
		InteractionPermissionService service = Beans.get(InteractionPermissionService.class);
		InteractionPermission first = new InteractionPermission();
		first.setModuleId(tag);
		first.setName(tag + "-a");
		InteractionPermission second = new InteractionPermission();
		second.setModuleId(tag);
		second.setName(tag + "-b");
		service.create(first);
		service.create(second);
		// findByName gives the row with that name, and null when no row has it.
		assertEquals(second.getId(), service.findByName(tag + "-b").getId());
		assertNull(service.findByName(tag + "-c"));
		InteractionPermission filter = new InteractionPermission();
		filter.setModuleId(tag);
		// Both permissions share the tag as moduleId, which the list filter matches.
		assertEquals(2, service.list(filter).size());
		assertPaged(service.list(filter, new PageBounds(1, 1)), 1, 2);
		first.setStatus("1");
		service.update(first);
		assertEquals("1", service.find(first.getId()).getStatus());
		service.delete(first.getId());
		service.batchDelete(new Long[] { second.getId() });
		assertTrue(service.list(filter).isEmpty());
	}

	@Test
	public void interactionCondition() {
		InteractionConditionService service = Beans.get(InteractionConditionService.class);
		InteractionCondition first = new InteractionCondition();
		first.setModuleId(tag);
		first.setField("age");
		InteractionCondition second = new InteractionCondition();
		second.setModuleId(tag);
		second.setField("sex");
		service.create(first);
		service.create(second);
		// field holds the condition's field name, read back by id.
		assertEquals("age", service.find(first.getId()).getField());
		InteractionCondition filter = new InteractionCondition();
		filter.setModuleId(tag);
		assertEquals(2, service.list(filter).size());
		assertPaged(service.list(filter, new PageBounds(1, 1)), 1, 2);
		first.setValue("18");
		service.update(first);
		assertEquals("18", service.find(first.getId()).getValue());
		service.delete(first.getId());
		service.batchDelete(new Long[] { second.getId() });
		assertTrue(service.list(filter).isEmpty());
	}

	@Test
	public void interactionAddRecord() {
		InteractionAddRecordService service = Beans.get(InteractionAddRecordService.class);
		InteractionAddRecord first = new InteractionAddRecord();
		first.setUserId(tag);
		// params is a Long; second leaves it unset, and the later checks do not rely on it.
		first.setParams(15L);
		InteractionAddRecord second = new InteractionAddRecord();
		second.setUserId(tag);
		service.create(first);
		service.create(second);
		// The Long params value must survive the insert and the read-back.
		assertEquals(Long.valueOf(15L), service.find(first.getId()).getParams());
		InteractionAddRecord filter = new InteractionAddRecord();
		filter.setUserId(tag);
		assertEquals(2, service.list(filter).size());
		assertPaged(service.list(filter, new PageBounds(1, 1)), 1, 2);
		// permissionStatus is text, so "1" is stored and compared as a string.
		first.setPermissionStatus("1");
		service.update(first);
		assertEquals("1", service.find(first.getId()).getPermissionStatus());
		service.delete(first.getId());
		service.batchDelete(new Long[] { second.getId() });
		assertTrue(service.list(filter).isEmpty());
	}
}
