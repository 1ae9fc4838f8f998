/*
 * String constants naming the chart widget's intent actions, each built by appending a name to one
 * shared prefix.
 */
package com.ralvolin.moov.widget;

public final class ChartWidgetAction {
    private static final String PREFIX = "com.ralvolin.moov.action.";

    /**
     * For example, this gives "com.ralvolin.moov.action.CHART_TAB_SELECTED".
     */
    public static final String TAB_SELECTED = PREFIX + "CHART_TAB_SELECTED";
    public static final String ITEM_SELECTED = PREFIX + "CHART_ITEM_SELECTED";
    public static final String GO_TO_CHART = PREFIX + "GO_TO_CHART";
    public static final String DATA_FETCHED = PREFIX + "CHART_DATA_FETCHED";
}
