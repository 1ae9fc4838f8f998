/*
 * Holds one search-result section header: a string resource and a count, each of which can be
 * hidden on its own. The constructor shows both. noText and noCount each switch one off and return
 * the same instance so the calls chain. For example, new SearchSectionVM(res, 12).noCount() shows
 * only the text.
 */
package com.ralvolin.moov.fragment.search.models;

import android.support.annotation.StringRes;

import com.ralvolin.moov.core.holder.model.BaseVM;

public final class SearchSectionVM extends BaseVM {

    @StringRes
    private int textRes;

    private int count;

    private boolean isShowText;

    private boolean isShowCount;

    public SearchSectionVM(@StringRes int textRes, int count) {
        this.isShowText = true;
        this.isShowCount = true;
        this.textRes = textRes;
        this.count = count;
    }

    public SearchSectionVM noText() {
        isShowText = false;
        return this;
    }

    public SearchSectionVM noCount() {
        isShowCount = false;
        return this;
    }

    public int getTextRes() {
        return textRes;
    }

    public int getCount() {
        return count;
    }

    public boolean isShowText() {
        return isShowText;
    }

    public boolean isShowCount() {
        return isShowCount;
    }

    @Override
    public int getViewType() {
        return 307;
    }
}
