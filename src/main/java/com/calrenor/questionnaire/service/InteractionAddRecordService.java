package com.calrenor.questionnaire.service;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.questionnaire.dao.InteractionAddRecordDao;
import com.calrenor.questionnaire.model.InteractionAddRecord;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 添加删除交互记录表服务
 */
@Service("service-questionnaire-InteractionAddRecordService")
@Transactional
public class InteractionAddRecordService {
	@Resource(name = "service-questionnaire-InteractionAddRecordDao")
	private InteractionAddRecordDao interactionAddRecordDao;
	/**
	  * 新增添加删除交互记录表。
	  * @param interactionAddRecord 添加删除交互记录表
	  * @return 添加结果
	  */
	public int create(InteractionAddRecord interactionAddRecord) {
		return interactionAddRecordDao.create(interactionAddRecord);
	}

	/**
	  * 修改添加删除交互记录表信息。
	  * @param interactionAddRecord 添加删除交互记录表
	  * @return 修改结果
	  */
	public int update(InteractionAddRecord interactionAddRecord){	
		return interactionAddRecordDao.update(interactionAddRecord);
	}

	/**
	  * 删除添加删除交互记录表。
	  * @param id 添加删除交互记录表ID
	  * @return 删除结果
	  */
	public int delete(Long id){
		return interactionAddRecordDao.delete(id);
	}

	/**
	  * 批量删除添加删除交互记录表。
	  * @param ids 批量添加删除交互记录表ID
	  * @return 删除结果
	  */
	public int batchDelete(Long[] ids){
		// All ids are deleted in one transaction, so a runtime failure part way rolls back the
		// rows already removed.
		return interactionAddRecordDao.batchDelete(ids);
	}
	
	/**
	  * 获取添加删除交互记录表信息。
	  * @param id 添加删除交互记录表ID
	  * @return 返回添加删除交互记录表。
	  */
	public InteractionAddRecord find(Long id){
		return interactionAddRecordDao.find(id);
	}
	
	/**
	  * 获取查询添加删除交互记录表。
	  * @param interactionAddRecord 添加删除交互记录表
	  * @return 返回添加删除交互记录表列表。
	  */
	public List<InteractionAddRecord> list(InteractionAddRecord interactionAddRecord) {
		return interactionAddRecordDao.list(interactionAddRecord);
	}
	
	/**
	  * 获取查询添加删除交互记录表。
	  * @param interactionAddRecord 添加删除交互记录表
	  * @param  page 分页参数
	  * @return 返回添加删除交互记录表列表。
	  */
	public List<InteractionAddRecord> list(
		InteractionAddRecord interactionAddRecord, 
		PageBounds page) {
		// page carries the offset and limit; the overload above returns every match.
		return interactionAddRecordDao.list(interactionAddRecord,page);
	}
}
