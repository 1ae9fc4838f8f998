/*
 * Operations the download screen offers its caller: reload markers, show the empty state or a list
 * of adapter items, open the filter popup and show whether a filter is on.
 */
package com.ralvolin.moov.fragment.download.main;

import com.ralvolin.moov.core.holder.model.BaseVM;

import java.util.List;

public interface DownloadContract {

    interface View {

        void reloadMarker();

        void showEmpty();

        void showResult(List<BaseVM> adapterItems);

        void showFilterPopup(DownloadFilterInfo filterInfo);

        void updateFilter(boolean isOn);
    }
}
