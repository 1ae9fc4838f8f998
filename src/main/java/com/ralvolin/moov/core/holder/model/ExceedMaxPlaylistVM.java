/*
 * Data-free view model whose only behaviour is reporting view type 219.
 */
package com.ralvolin.moov.core.holder.model;

public class ExceedMaxPlaylistVM extends BaseVM {
    @Override public int getViewType() {
        return 219;
    }
}
