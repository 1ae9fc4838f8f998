/*
 * Captures two string arguments and a ProfileCacheDao_Impl so a profile-cache lookup can run later
 * as a Function1 of the connection. Each invoke passes both strings, the DAO and the cast
 * connection to one of two static helpers and returns that helper's result.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ProfileCacheDaoCallback implements Function1 {
    /**
     * Index 0 calls getCacheOn; every other value calls findCacheOn.
     */
    public final int caseIndex;
    /**
     * Both strings reach either helper in constructor order, first then second, ahead of the DAO;
     * this class does not check them for null.
     */
    public final String firstString;
    public final String secondString;
    public final ProfileCacheDao_Impl dao;

    public ProfileCacheDaoCallback(String firstString, String secondString, ProfileCacheDao_Impl dao, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstString = firstString;
        this.secondString = secondString;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (caseIndex) {
            case 0: {
                ProfileCacheDao_Impl cacheDao = dao;
                SQLiteConnection sqlConnection = (SQLiteConnection) connection;
                // Unlike the other callbacks, the DAO is the third parameter here, not the first.
                return ProfileCacheDao_Impl.getCacheOn(firstString, secondString, cacheDao, sqlConnection);
            }
            default: {
                ProfileCacheDao_Impl cacheDao = dao;
                SQLiteConnection sqlConnection = (SQLiteConnection) connection;
                return ProfileCacheDao_Impl.findCacheOn(firstString, secondString, cacheDao, sqlConnection);
            }
        }
    }
}
