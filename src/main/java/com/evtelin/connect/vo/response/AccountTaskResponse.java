/*
 * One task item of an account: code, name and title, a list of loosely typed task pools, and a
 * list of scheduled entries held in the nested ScheduleVo. Each pool is a Map<String, Object>, so
 * its keys and value types are fixed only by the data, not by this class.
 */
package com.evtelin.connect.vo.response;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 账户任务
 */
public class AccountTaskResponse {
    private String itemCode;
    private String name;
    private String title;
    /**
     * Readers must check that a key is present and cast its value themselves; Map.get returns null
     * for a missing key.
     */
    private List<Map<String, Object>> taskPools;
    /**
     * Either list is null, not empty, when never set, so guard against null before iterating.
     */
    private List<ScheduleVo> schedules;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Map<String, Object>> getTaskPools() {
        return taskPools;
    }

    public void setTaskPools(List<Map<String, Object>> taskPools) {
        this.taskPools = taskPools;
    }

    public List<ScheduleVo> getSchedules() {
        return schedules;
    }

    public void setSchedules(List<ScheduleVo> schedules) {
        this.schedules = schedules;
    }

    /**
     * 定时任务
     */
    public static class ScheduleVo {
        /**
         * A plain string with no format rule enforced.
         */
        private String dataId;
        private String businessType;
        /**
         * ecpm is a BigDecimal that may be null; compare with compareTo, because equals also
         * weighs scale.
         */
        private BigDecimal ecpm;

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public BigDecimal getEcpm() {
            return ecpm;
        }

        public void setEcpm(BigDecimal ecpm) {
            this.ecpm = ecpm;
        }
    }
}
