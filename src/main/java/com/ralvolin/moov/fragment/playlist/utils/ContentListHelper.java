/*
 * Resolves the ordered list of content IDs behind a reference. A user playlist goes through the
 * collection helper, starred songs come straight from the local database, and any other type goes
 * through the profile helper's cache, network and database sources. Each branch returns an
 * Observable that the caller subscribes to.
 */
package com.ralvolin.moov.fragment.playlist.utils;

import android.content.Context;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.models.Profile;
import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.fragment.collections.CollectionHelper;
import com.ralvolin.moov.fragment.profile.ProfileHelper;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class ContentListHelper {

    private Context mContext;
    private ProfileHelper mProfileHelper;
    private CollectionHelper mCollectionHelper;

    @Inject
    public ContentListHelper(AppHolder appHolder,
                             ProfileHelper profileHelper,
                             CollectionHelper collectionHelper) {
        // Takes the application context from the holder for use in the starred-songs query.
        mContext = appHolder.getApp().getApplicationContext();
        mProfileHelper = profileHelper;
        mCollectionHelper = collectionHelper;
    }

    public Observable<List<String>> loadContentList(String refType, String refVal) {
        final Observable<List<String>> contentIds;

        // Switching on a null refType throws a NullPointerException.
        switch (refType) {

            case "UPL":
                contentIds = mCollectionHelper.loadUserPlaylistItemContentIDs(refVal);
                break;

            case "STARRED_SONGS": {
                final String query = "SELECT refId FROM my_collections_star_song ORDER BY sequence DESC";
                // Maps column 0 (refId) of each row to a string. toList gathers all rows into one
                // list, highest sequence first, and an empty table gives an empty list.
                contentIds = DataBase.rawQuery(mContext, query, null, c -> c.getString(0))
                        .toList();
                break;
            }

            default:
                // setup runs on the shared profile helper before its three sources are requested.
                // takeFirst stops at the first non-null profile, so later sources are not
                // subscribed; if none yields one, the result completes with no list at all.
                mProfileHelper.setup(refType, refVal);
                // first non-null profile from cache, then API, then local DB
                contentIds = Observable.concat(
                        mProfileHelper.fromCache(),
                        mProfileHelper.fromAPI(),
                        mProfileHelper.fromDB())
                        .takeFirst(new Func1<Profile, Boolean>() {
                            @Override
                            public Boolean call(Profile profile) {
                                return profile != null;
                            }
                        })
                        .flatMap(profile -> Observable.just(profile.getContentIds()));
                break;
        }

        return contentIds;
    }
}
