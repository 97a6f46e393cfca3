/*
 * Checks model and service helpers by feeding fixed inputs and comparing the returned text or
 * booleans. The time test changes the JVM default zone, so the zone captured when JUnit creates
 * the test instance is put back after each test, keeping later tests in the same JVM on their
 * original zone.
 */
package com.calrenor.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calrenor.questionnaire.model.QuestionnaireElementsPost;
import com.calrenor.questionnaire.model.QuestionnaireForm;
import com.calrenor.questionnaire.service.QuestionDocumentHandler;
import com.calrenor.questionnaire.service.QuestionnaireService;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

/**
 * The text rules that need no database: time text, report escaping, question types and numbers.
 */
public class TextRulesTest {

	private final TimeZone zone = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	@Test
	public void formAndAnswerTimesReadAsDateTimeText() {
		// Pinning UTC makes the formatted strings independent of the machine's zone, while the end
		// time is checked as epoch millis, which no zone affects.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		long time = 1785573005000L; // 2026-08-01 08:30:05 UTC
		QuestionnaireForm form = new QuestionnaireForm();
		assertNull(form.getBeginTimeString());
		form.setBeginTime(time);
		form.setEndTime(time + 3600000L);
		assertEquals("2026-08-01 08:30:05", form.getBeginTimeString());
		assertEquals(time + 3600000L, form.getEndTimeDate().getTime());

		QuestionnaireElementsPost answer = new QuestionnaireElementsPost();
		// Adding 59000 ms to 08:30:05 gives 08:31:04, so seconds carry into minutes.
		answer.setCommitTime(time + 59000L);
		assertEquals("2026-08-01 08:31:04", answer.getCommitTimeString());
	}

	@Test
	public void reportTextIsEscapedForXml() {
		QuestionDocumentHandler handler = new QuestionDocumentHandler();
		assertEquals("a&lt;b &amp; c&apos;s &quot;d&quot;&gt;", handler.xmlCodeTrans("a<b & c's \"d\">"));
		// An existing entity is escaped again, its ampersand becoming &amp;, so callers must pass
		// raw text.
		assertEquals("&amp;lt;", handler.xmlCodeTrans("&lt;"));
		assertEquals("", handler.xmlCodeTrans(""));
		assertEquals("", handler.xmlCodeTrans(null));
	}

	@Test
	public void typeNamesMapToTypeCodes() {
		assertEquals("radio", QuestionnaireService.typeDictionary("单选列表"));
		assertEquals("sort", QuestionnaireService.typeDictionary("排序列表"));
		assertEquals("", QuestionnaireService.typeDictionary("radio"));
		assertEquals("", QuestionnaireService.typeDictionary(null));
	}

	@Test
	public void onlyDigitsAreNumbers() {
		assertTrue(QuestionnaireService.isNumber("2026"));
		// The empty string counts as a number, and the minus sign makes -1 fail, so only unsigned
		// digit runs pass.
		assertTrue(QuestionnaireService.isNumber(""));
		assertFalse(QuestionnaireService.isNumber("12a"));
		assertFalse(QuestionnaireService.isNumber("-1"));
	}
}
