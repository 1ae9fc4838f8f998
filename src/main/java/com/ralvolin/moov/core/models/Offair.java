/*
 * Keeps an in-memory set of content ids that the local database marks with offair=1, and answers
 * exist, add and remove against that set. The constructor calls init, which empties or creates the
 * set and then runs the query on a new thread, adding the ids on the main thread. Until that
 * callback runs, exist returns false for every id not added by hand.
 */
package com.ralvolin.moov.core.models;

import android.content.Context;
import android.text.TextUtils;

import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.utils.SimpleSubscriber;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Offair {
	private HashSet<String> mList;

	@Inject public Offair(Context context) {
		init(context);
	}

	/**
	 * init can be called again to reload the set. Because it clears the set first, lookups made
	 * before the async result arrives see an empty or partial set.
	 */
	public void init(Context context) {
		if (mList == null) {
			mList = new HashSet<>();
		} else {
			mList.clear();
		}

		DataBase
				.rawQuery(context.getApplicationContext(),
				          "SELECT content_id FROM content WHERE offair=1",
				          null,
				          cursor -> cursor.getString(0))
				.onErrorReturn(throwable -> null)
				.filter(s -> !TextUtils.isEmpty(s))
				.toList()
				.compose(RxUtils.runFromNewThreadToMain())
				.subscribe(new SimpleSubscriber<List<String>>() {
					@Override public void onNext(List<String> strings) {
						super.onNext(strings);

						if (mList != null) {
							mList.addAll(strings);
						}
					}
				});
	}

	public boolean exist(String id) {
		try {
			return mList != null && mList.contains(id);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	public void add(String id) {
		try {
			if (mList != null && !mList.contains(id)) {
				mList.add(id);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void remove(String id) {
		try {
			if (mList != null) {
				mList.remove(id);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
