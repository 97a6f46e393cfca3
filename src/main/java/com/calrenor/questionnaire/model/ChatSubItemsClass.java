package com.calrenor.questionnaire.model;

/**
 * One bar of a chart: the option's label and its count as text.
 */
public class ChatSubItemsClass {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
