package com.calrenor.questionnaire.service;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.questionnaire.dao.InteractionPermissionDao;
import com.calrenor.questionnaire.model.InteractionPermission;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 交互与查询权限表服务
 */
@Service("service-questionnaire-InteractionPermissionService")
@Transactional
public class InteractionPermissionService {
	@Resource(name = "service-questionnaire-InteractionPermissionDao")
	private InteractionPermissionDao interactionPermissionDao;
	/**
	  * 新增交互与查询权限表。
	  * @param interactionPermission 交互与查询权限表
	  * @return 添加结果
	  */
	public int create(InteractionPermission interactionPermission) {
		return interactionPermissionDao.create(interactionPermission);
	}

	/**
	  * 修改交互与查询权限表信息。
	  * @param interactionPermission 交互与查询权限表
	  * @return 修改结果
	  */
	public int update(InteractionPermission interactionPermission){	
		return interactionPermissionDao.update(interactionPermission);
	}

	/**
	  * 删除交互与查询权限表。
	  * @param id 交互与查询权限表ID
	  * @return 删除结果
	  */
	public int delete(Long id){
		return interactionPermissionDao.delete(id);
	}

	/**
	  * 批量删除交互与查询权限表。
	  * @param ids 批量交互与查询权限表ID
	  * @return 删除结果
	  */
	public int batchDelete(Long[] ids){
		// The whole batch shares one transaction, so a runtime failure midway undoes the deletions
		// already made.
		return interactionPermissionDao.batchDelete(ids);
	}
	
	/**
	  * 获取交互与查询权限表信息。
	  * @param id 交互与查询权限表ID
	  * @return 返回交互与查询权限表。
	  */
	public InteractionPermission find(Long id){
		return interactionPermissionDao.find(id);
	}
	
	/**
	 * 按名称获取交互与查询权限表。
	 * @param name 名称
	 * @return 返回交互与查询权限表。
	 */
	public InteractionPermission findByName(String name){
		// Looks up by name alone and returns a single record, not a list.
		return interactionPermissionDao.findByName(name);
	}
	/**
	  * 获取查询交互与查询权限表。
	  * @param interactionPermission 交互与查询权限表
	  * @return 返回交互与查询权限表列表。
	  */
	public List<InteractionPermission> list(InteractionPermission interactionPermission) {
		return interactionPermissionDao.list(interactionPermission);
	}
	
	/**
	  * 获取查询交互与查询权限表。
	  * @param interactionPermission 交互与查询权限表
	  * @param  page 分页参数
	  * @return 返回交互与查询权限表列表。
	  */
	public List<InteractionPermission> list(
		InteractionPermission interactionPermission, 
		PageBounds page) {
		// page supplies the offset and limit; the unpaged overload returns all matches.
		return interactionPermissionDao.list(interactionPermission,page);
	}
}
