/*
 * Holds one chart: a ChatItemClass under chart and a list of ChatSubItemsClass under data, with
 * plain accessors that keep the references they are given, without copying or checks.
 */
package com.calrenor.questionnaire.model;

import java.util.List;

public class ChatClass {
    private ChatItemClass chart;
    private List<ChatSubItemsClass> data;

    public ChatItemClass getChart() {
        return chart;
    }

    public void setChart(ChatItemClass chart) {
        this.chart = chart;
    }

    public List<ChatSubItemsClass> getData() {
        return data;
    }

    public void setData(List<ChatSubItemsClass> data) {
        this.data = data;
    }
}
