package com.ralvolin.moov.fragment.select;

import java.util.List;

/**
 * Selection state over adapter items of type T.
 */
public interface MultiSelectAdapter<T> {
    void selectAll();

    int getSelectedCount();

    boolean isAllSelected();

    /**
     * Position is an adapter index.
     */
    void select(int position);

    List<T> getSelectedItems();
}
