/*
 * Callback for passing on a selected-item count as one int.
 */
package com.ralvolin.moov.fragment.select;

public interface SelectCallback {
    void onItemSelected(int count);
}
