/*
 * Declares storage operations for InteractionAddRecord, keyed by its Long id, with list queries
 * that take an example record and, in one overload, mybatis-paginator PageBounds for paging.
 */
package com.calrenor.questionnaire.dao;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.questionnaire.model.InteractionAddRecord;

import java.util.List;

public interface InteractionAddRecordDao {

	int create(InteractionAddRecord interactionAddRecord);

	int update(InteractionAddRecord interactionAddRecord);

	int delete(Long id);

	int batchDelete(Long[] id);

	InteractionAddRecord find(Long id);

	List<InteractionAddRecord> list(InteractionAddRecord interactionAddRecord);

	List<InteractionAddRecord> list(InteractionAddRecord interactionAddRecord, PageBounds pageBounds);


}
