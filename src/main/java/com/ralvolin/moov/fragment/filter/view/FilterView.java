/*
 * Shared by the grid and list filter views to toggle their highlighted look.
 */
package com.ralvolin.moov.fragment.filter.view;

public interface FilterView {

    public void highlight(boolean enable);
}
