package com.calrenor.questionnaire;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The program's own Spring context, started once for all the tests that need the database.
 */
public class Beans {

	private static ClassPathXmlApplicationContext context;

	public static synchronized <T> T get(Class<T> type) {
		if (context == null) {
			context = new ClassPathXmlApplicationContext("applicationContext.xml");
		}
		return context.getBean(type);
	}
}
