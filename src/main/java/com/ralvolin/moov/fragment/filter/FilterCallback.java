/*
 * Receives a popup's updated filter info, reset requests and requests to open the filter.
 */
package com.ralvolin.moov.fragment.filter;

public interface FilterCallback {
    void sortBy(IFilterInfo filterInfo);

    void resetFilter();

    // show filter flyout
    void openFilter();
}
