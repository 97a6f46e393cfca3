/*
 * Writes and reads per-user interaction records against a named permission. addRecord looks the
 * permission up by name, and only when one is found builds an InteractionAddRecord from it plus
 * the caller's user id and params, then saves it. getPermissionStatus lists records by permission
 * id and user id and reports the status of the last one. The services arrive by name through
 * @Resource, so the fields stay null unless a container manages this object.
 */
package com.calrenor.questionnaire.model;

import com.calrenor.base.utils.ObjectUtils;
import com.calrenor.questionnaire.service.InteractionAddRecordService;
import com.calrenor.questionnaire.service.InteractionConditionService;
import com.calrenor.questionnaire.service.InteractionPermissionService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

public class InteractionUtils {
    @Resource(name = "service-questionnaire-InteractionAddRecordService")
    private InteractionAddRecordService interactionAddRecordService;
    @Resource(name = "service-questionnaire-InteractionPermissionService")
    private InteractionPermissionService interactionPermissionService;
    @Resource(name = "service-questionnaire-InteractionConditionService")
    private InteractionConditionService interactionConditionService;

    /**
     * Passes null params, so the permission's own params apply.
     */
    public void addRecord(String name, String userid) {
        addRecord(name, userid, null);
    }

    /**
     * Returns nothing and does nothing when no permission has this name, so callers cannot tell
     * whether a record was saved.
     */
    public void addRecord(String name, String userid, String params) {
        Date nowDate = new Date();
        String permission_code;
        InteractionPermission interactionPermission = interactionPermissionService.findByName(name);
        if (ObjectUtils.isNotEmpty(interactionPermission)) {
            // fall back to the permission's default params
            if (ObjectUtils.isEmpty(params)) {
                // A permission without params gives a record without params.
                params = interactionPermission.getParams();
            }

            permission_code = interactionPermission.getPermissionCode();


            InteractionAddRecord interactionAddRecord = new InteractionAddRecord();
            // moduleId comes from the lookup name, permissionId from the permission's code and
            // userId from the caller.
            interactionAddRecord.setModuleId(name);
            interactionAddRecord.setUserId(userid);
            interactionAddRecord.setPermissionId(permission_code);
            interactionAddRecord.setPermissionStatus("0");
            // Throws NumberFormatException unless params is empty or a decimal long, e.g. "15"
            // becomes 15L.
            interactionAddRecord.setParams(ObjectUtils.isEmpty(params) ? null : Long.valueOf(params));
            // Epoch milliseconds, taken once at entry before the lookup.
            interactionAddRecord.setAdddate(nowDate.getTime());
            interactionAddRecordService.create(interactionAddRecord);
        }
    }
    
    /**
     * The permission status of the user's newest record for that permission id (the code that
     * addRecord stores), "0" when there is none.
     */
    public String getPermissionStatus(String permissionid,String userid){
        // Only permissionId and userId are set on the example, and permissionid must be a
        // permission code to match what addRecord stored.
        InteractionAddRecord query = new InteractionAddRecord();
        query.setPermissionId(permissionid);
        query.setUserId(userid);
        // 按id排序，最后一条最新
        List<InteractionAddRecord> records = interactionAddRecordService.list(query);
        if (ObjectUtils.isEmpty(records)) {
            return "0";
        }
        return records.get(records.size() - 1).getPermissionStatus();
    }
}
