/*
 * Holds a screen's sort choice and filter state, the reset operations, and the analytics events to
 * post when the filter changes or resets.
 */
package com.ralvolin.moov.fragment.filter;

import com.ralvolin.moov.core.event.GAEvent;

public interface IFilterInfo {

    String SORT_BY = "SORT_BY";

    // basic sorting option
    void setSortBy(int action);

    int getSortBy();

    boolean isActive();

    void resetSorting();

    void resetFilter();

    boolean isEnable();

    GAEvent filterChangeGA();

    GAEvent filterResetGA();
}
