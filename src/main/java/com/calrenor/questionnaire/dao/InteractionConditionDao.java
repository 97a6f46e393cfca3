/*
 * Declares storage operations for InteractionCondition, keyed by its Long id: single and array
 * deletes, lookup by id, and list queries that take an example condition and can be paged with
 * PageBounds.
 */
package com.calrenor.questionnaire.dao;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.questionnaire.model.InteractionCondition;

import java.util.List;

public interface InteractionConditionDao {

	int create(InteractionCondition interactionCondition);

	int update(InteractionCondition interactionCondition);

	int delete(Long id);

	int batchDelete(Long[] id);

	InteractionCondition find(Long id);

	List<InteractionCondition> list(InteractionCondition interactionCondition);

	List<InteractionCondition> list(InteractionCondition interactionCondition, PageBounds pageBounds);


}
