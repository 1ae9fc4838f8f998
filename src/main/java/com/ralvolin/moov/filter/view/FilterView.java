/*
 * Contract for filter views that switch between highlighted and normal appearance.
 */
package com.ralvolin.moov.filter.view;

public interface FilterView {
    void highlight(boolean highlight);
}
