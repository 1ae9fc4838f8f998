/*
 * Holds the contract for the search screen. View lists what the screen must support: showing hit
 * artists, history, predictive results or tabbed results, and updating the tab bar, tab index,
 * input text and debug view.
 */
package com.ralvolin.moov.fragment.search;

import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.fragment.search.models.SearchVM;

import java.util.List;

public class SearchContract {

    public interface View {

        void showHitArtists(List<BaseVM> models);

        void showHistory(List<BaseVM> models);

        void showPredictiveResult(String keyword, List<BaseVM> models);

        void showSearchResult(String keyword, int index, SearchVM models);

        void updateTabBar(boolean visible);

        void updateTabIndex(int tabIndex);

        void openSearchView();

        void setInput(String text);

        void showDebug();
    }

}
