/*
 * Groups the view contracts for selection screens: each view shows a typed result list and gets
 * palette callbacks, and the reorder view also toggles loading.
 */
package com.ralvolin.moov.fragment.select;

import com.ralvolin.moov.adapter.model.BaseVM;
import com.ralvolin.moov.base.utils.PaletteExtractor;

import java.util.List;

public interface SelectContract {

    interface View<T> extends PaletteExtractor.Callback {

        void showResult(List<T> result);
    }

    interface ReorderView extends View<BaseVM> {

        void loading(boolean loading);
    }
}
