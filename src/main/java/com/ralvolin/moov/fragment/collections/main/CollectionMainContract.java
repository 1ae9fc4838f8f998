/*
 * Declares the calls the collection main presenter can make on its screen: show the built list,
 * update the download count, and show the tutorial.
 */
package com.ralvolin.moov.fragment.collections.main;

import com.ralvolin.moov.core.holder.model.BaseVM;

import java.util.List;

public interface CollectionMainContract {
    interface View {
        void showResult(List<BaseVM> result);

        void updateDownloadCount(int count);

        void showTutorial();
    }
}
