/*
 * Declares storage operations for InteractionPermission, keyed by its Long id, plus a
 * single-object lookup by name, with list queries that take an example permission and can be paged
 * with PageBounds.
 */
package com.calrenor.questionnaire.dao;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.questionnaire.model.InteractionPermission;

import java.util.List;

public interface InteractionPermissionDao {

	int create(InteractionPermission interactionPermission);

	int update(InteractionPermission interactionPermission);

	int delete(Long id);

	int batchDelete(Long[] id);

	InteractionPermission find(Long id);

	InteractionPermission findByName(String name);

	List<InteractionPermission> list(InteractionPermission interactionPermission);

	List<InteractionPermission> list(InteractionPermission interactionPermission, PageBounds pageBounds);


}
