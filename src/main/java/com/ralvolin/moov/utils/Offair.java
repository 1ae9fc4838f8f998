/*
 * Keeps an in-memory set of the content ids whose content row has offair=1. The set is filled from
 * the database in the background and then edited through add and remove. exist reads only this
 * set, so it returns false for every id until the load finishes.
 */
package com.ralvolin.moov.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.core.utils.RxUtils;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Offair {

    private HashSet<String>  mList;

    @Inject
    public Offair(Context context) {
        init(context);
    }

    /**
     * Reusing the existing set lets a second init call clear it and reload it. Ids passed to add
     * after the clear but before the load completes are kept, because addAll merges into the set
     * rather than replacing it.
     */
    public void init(Context context) {
        if (mList == null) {
            mList = new HashSet<>();
        } else {
            mList.clear();
        }

        final String query = "SELECT content_id FROM content WHERE offair=1";
        // A query error becomes a null item that the filter drops, so the list still completes and
        // no error reaches the subscriber; empty ids are skipped the same way.
        DataBase.rawQuery(context.getApplicationContext(), query, null, c -> c.getString(0))
                .onErrorReturn(throwable -> null)
                .filter(s -> !TextUtils.isEmpty(s))
                .toList()
                .compose(RxUtils.runFromNewThreadToMain())
                .subscribe(new SimpleSubscriber<List<String>>() {
                    @Override
                    public void onNext(List<String> strings) {
                        super.onNext(strings);
                        if (mList != null) {
                            mList.addAll(strings);
                        }
                    }
                });
    }

    public boolean exist(String content_id) {
        boolean result = false;
        try {
            if (mList != null) {
                result = mList.contains(content_id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void add(String content_id) {
        try {
            if (mList != null && !mList.contains(content_id)) {
                mList.add(content_id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void remove(String content_id) {
        try {
            if (mList != null) {
                mList.remove(content_id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
