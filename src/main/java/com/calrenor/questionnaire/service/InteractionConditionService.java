package com.calrenor.questionnaire.service;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.questionnaire.dao.InteractionConditionDao;
import com.calrenor.questionnaire.model.InteractionCondition;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 交互与跳转条件表服务
 */
@Service("service-questionnaire-InteractionConditionService")
@Transactional
public class InteractionConditionService {
	@Resource(name = "service-questionnaire-InteractionConditionDao")
	private InteractionConditionDao interactionConditionDao;
	/**
	  * 新增交互与跳转条件表。
	  * @param interactionCondition 交互与跳转条件表
	  * @return 添加结果
	  */
	public int create(InteractionCondition interactionCondition) {
		return interactionConditionDao.create(interactionCondition);
	}

	/**
	  * 修改交互与跳转条件表信息。
	  * @param interactionCondition 交互与跳转条件表
	  * @return 修改结果
	  */
	public int update(InteractionCondition interactionCondition){	
		return interactionConditionDao.update(interactionCondition);
	}

	/**
	  * 删除交互与跳转条件表。
	  * @param id 交互与跳转条件表ID
	  * @return 删除结果
	  */
	public int delete(Long id){
		return interactionConditionDao.delete(id);
	}

	/**
	  * 批量删除交互与跳转条件表。
	  * @param ids 批量交互与跳转条件表ID
	  * @return 删除结果
	  */
	public int batchDelete(Long[] ids){
		// The whole batch shares one transaction, so a runtime failure midway undoes the deletions
		// already made.
		return interactionConditionDao.batchDelete(ids);
	}
	
	/**
	  * 获取交互与跳转条件表信息。
	  * @param id 交互与跳转条件表ID
	  * @return 返回交互与跳转条件表。
	  */
	public InteractionCondition find(Long id){
		return interactionConditionDao.find(id);
	}
	
	/**
	  * 获取查询交互与跳转条件表。
	  * @param interactionCondition 交互与跳转条件表
	  * @return 返回交互与跳转条件表列表。
	  */
	public List<InteractionCondition> list(InteractionCondition interactionCondition) {
		return interactionConditionDao.list(interactionCondition);
	}
	
	/**
	  * 获取查询交互与跳转条件表。
	  * @param interactionCondition 交互与跳转条件表
	  * @param  page 分页参数
	  * @return 返回交互与跳转条件表列表。
	  */
	public List<InteractionCondition> list(
		InteractionCondition interactionCondition, 
		PageBounds page) {
		// page supplies the offset and limit; the unpaged overload returns all matches.
		return interactionConditionDao.list(interactionCondition,page);
	}
}
