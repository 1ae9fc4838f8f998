/*
 * Wraps one batch of FavouriteVideo rows as a Function1 that takes a database connection, so the
 * batch can be passed to code that expects a one-argument callback. The constructor fixes the DAO,
 * the array and an operation index. Each invoke casts its argument to SQLiteConnection, passes all
 * three to the FavouriteVideoDao_Impl static helper that the index selects, and returns that
 * helper's result.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import hk.norrezo.database.model.FavouriteVideo;

import kotlin.jvm.functions.Function1;

public final class FavouriteVideoDaoCallback implements Function1 {
    /**
     * Index 0 routes to insertVideos and 1 to deleteVideos; every other value, for example 2 or
     * -1, falls through to updateVideos.
     */
    public final int caseIndex;
    public final FavouriteVideoDao_Impl dao;
    public final FavouriteVideo[] videos;

    public FavouriteVideoDaoCallback(FavouriteVideoDao_Impl dao, FavouriteVideo[] videos, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dao = dao;
        this.videos = videos;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (caseIndex) {
            case 0: {
                FavouriteVideo[] items = videos;
                // Any argument other than an SQLiteConnection throws ClassCastException here; the
                // connection is only passed on, never opened or closed in this class.
                SQLiteConnection sqlConnection = (SQLiteConnection) connection;
                return FavouriteVideoDao_Impl.insertVideos(dao, items, sqlConnection);
            }
            case 1: {
                FavouriteVideo[] items = videos;
                SQLiteConnection sqlConnection = (SQLiteConnection) connection;
                return FavouriteVideoDao_Impl.deleteVideos(dao, items, sqlConnection);
            }
            default: {
                FavouriteVideo[] items = videos;
                SQLiteConnection sqlConnection = (SQLiteConnection) connection;
                return FavouriteVideoDao_Impl.updateVideos(dao, items, sqlConnection);
            }
        }
    }
}
