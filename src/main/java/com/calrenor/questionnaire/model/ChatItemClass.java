/*
 * A plain holder for a chart's settings, all kept as strings with one getter and one setter each:
 * the caption, a number prefix, the axis names, three export flags and an export dialog message.
 * ChatClass.getChart returns it, and getElementChar puts the question's title in the caption, as
 * ReportsTest expects.
 */
package com.calrenor.questionnaire.model;

/**
 * The chart's settings: its caption, axis names and export options.
 */
public class ChatItemClass {
    private String caption;
    private String numberPrefix;
    private String xAxisName;
    private String yAxisName;
    /**
     * The export settings are text, not booleans, so whatever is set is passed on unchanged.
     */
    private String exportenabled;
    private String exportatclient;
    private String exporthandler;
    private String exportDialogMessage;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getNumberPrefix() {
        return numberPrefix;
    }

    public void setNumberPrefix(String numberPrefix) {
        this.numberPrefix = numberPrefix;
    }

    /**
     * The lower-case x after get comes from the field name xAxisName.
     */
    public String getxAxisName() {
        return xAxisName;
    }

    public void setxAxisName(String xAxisName) {
        this.xAxisName = xAxisName;
    }

    public String getyAxisName() {
        return yAxisName;
    }

    public void setyAxisName(String yAxisName) {
        this.yAxisName = yAxisName;
    }

    public String getExportenabled() {
        return exportenabled;
    }

    public void setExportenabled(String exportenabled) {
        this.exportenabled = exportenabled;
    }

    public String getExportatclient() {
        return exportatclient;
    }

    public void setExportatclient(String exportatclient) {
        this.exportatclient = exportatclient;
    }

    public String getExporthandler() {
        return exporthandler;
    }

    public void setExporthandler(String exporthandler) {
        this.exporthandler = exporthandler;
    }

    public String getExportDialogMessage() {
        return exportDialogMessage;
    }

    public void setExportDialogMessage(String exportDialogMessage) {
        this.exportDialogMessage = exportDialogMessage;
    }
}
