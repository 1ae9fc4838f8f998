/*
 * Deprecated list-item model on top of BaseVM, holding a view type, numeric positions, display
 * text, an untyped payload and an optional list of Content items.
 */
package com.ralvolin.moov.core.models;

import android.support.annotation.Nullable;

import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.core.holder.model.BaseVM;

import java.util.List;

@Deprecated
public class ViewModel extends BaseVM {

    public int _id;

    public int sequence;
    public int status;
    public int index;
    public int count;

    public String title;
    public String subtitle;
    public String description;
    public String image;

    public String tag;

    public String qualities;

    public Object object;

    public boolean isShowMore = false;
    public String moduleType;


    /**
     * Numeric fields start at -1 and moduleType at "", so an unset field reads as -1 rather than
     * 0; the view type is passed to BaseVM through setViewType.
     */
    public ViewModel(int viewType) {
        _id = -1;
        sequence = -1;
        count = -1;
        status = -1;
        index = -1;
        moduleType="";
        setViewType(viewType);
    }

    public
    @Nullable
    List<Content> getContents() {
        // Null until setContents is called, as the @Nullable annotation marks.
        return mContents;
    }

    public void setContents(List<Content> contents) {
        mContents = contents;
    }

    private List<Content> mContents;
}
