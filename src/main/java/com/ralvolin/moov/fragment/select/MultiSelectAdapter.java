package com.ralvolin.moov.fragment.select;

import android.util.SparseBooleanArray;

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

    /**
     * The selections after the row at position is removed: the rows after it move up by one and
     * keep their ticks.
     */
    static SparseBooleanArray withoutPosition(SparseBooleanArray selections, int position) {
        SparseBooleanArray shifted = new SparseBooleanArray();
        for (int i = 0; i < selections.size(); i++) {
            int key = selections.keyAt(i);
            if (key < position) {
                shifted.put(key, true);
            } else if (key > position) {
                shifted.put(key - 1, true);
            }
        }
        return shifted;
    }
}
