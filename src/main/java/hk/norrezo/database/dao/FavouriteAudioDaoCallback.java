/*
 * Wraps one batch of FavouriteAudio rows as a Function1 that takes a database connection, so the
 * batch can be passed to code that expects a one-argument callback. The constructor fixes the DAO,
 * the array and an operation index. Each invoke casts its argument to SQLiteConnection, passes all
 * three to the FavouriteAudioDao_Impl static helper that the index selects, and returns that
 * helper's result.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import hk.norrezo.database.model.FavouriteAudio;

import kotlin.jvm.functions.Function1;

public final class FavouriteAudioDaoCallback implements Function1 {
    /**
     * Index 0 routes to insertAudios and 1 to deleteAudios; every other value, for example 2 or
     * -1, falls through to updateAudios.
     */
    public final int caseIndex;
    public final FavouriteAudioDao_Impl dao;
    public final FavouriteAudio[] audios;

    public FavouriteAudioDaoCallback(FavouriteAudioDao_Impl dao, FavouriteAudio[] audios, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dao = dao;
        this.audios = audios;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (caseIndex) {
            case 0: {
                FavouriteAudio[] items = audios;
                // Any argument other than an SQLiteConnection throws ClassCastException here; the
                // connection is only passed on, never opened or closed in this class.
                SQLiteConnection sqlConnection = (SQLiteConnection) connection;
                return FavouriteAudioDao_Impl.insertAudios(dao, items, sqlConnection);
            }
            case 1: {
                FavouriteAudio[] items = audios;
                SQLiteConnection sqlConnection = (SQLiteConnection) connection;
                return FavouriteAudioDao_Impl.deleteAudios(dao, items, sqlConnection);
            }
            default: {
                FavouriteAudio[] items = audios;
                SQLiteConnection sqlConnection = (SQLiteConnection) connection;
                return FavouriteAudioDao_Impl.updateAudios(dao, items, sqlConnection);
            }
        }
    }
}
