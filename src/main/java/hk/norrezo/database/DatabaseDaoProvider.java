/*
 * Implements Kotlin's no-argument function type so that a database object and an int can stand in
 * for a DAO getter. invoke reads the stored selector and calls the matching static getter on
 * MoovDataBase_Impl, passing the stored database. Selectors 0 to 28 each map to one getter, and
 * every other value falls to the user playlist getter. DatabaseProvider covers the other DAOs in
 * the same way.
 */
package hk.norrezo.database;

import kotlin.jvm.functions.Function0;

/* Supplies one of the database's DAO instances, chosen by selector. */
public final class DatabaseDaoProvider implements Function0 {
    public final MoovDataBase_Impl database;
    /**
     * Fixed at construction, so a given provider always resolves to the same getter; choosing a
     * different DAO means building a new provider.
     */
    public final int selector;

    public DatabaseDaoProvider(MoovDataBase_Impl database, int selector) {
        this.selector = selector;
        this.database = database;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call invokes the getter again and returns its result as a plain Object, so callers
        // must cast to the DAO type that matches the selector they chose; any reuse of instances
        // is up to the getter itself.
        switch (this.selector) {
            case 0: return MoovDataBase_Impl.getProductHistoryDaoImpl(database);
            case 1: return MoovDataBase_Impl.getCollectionPlaylistDaoImpl(database);
            case 2: return MoovDataBase_Impl.getProfileHistoryDaoImpl(database);
            case 3: return MoovDataBase_Impl.getSyncProfileDaoImpl(database);
            case 4: return MoovDataBase_Impl.getDownloadPlaylistDaoImpl(database);
            case 5: return MoovDataBase_Impl.getDownloadActionDaoImpl(database);
            case 6: return MoovDataBase_Impl.getRestoreDownloadDaoImpl(database);
            case 7: return MoovDataBase_Impl.getSearchHistoryDaoImpl(database);
            case 8: return MoovDataBase_Impl.getSyncActionDaoImpl(database);
            case 9: return MoovDataBase_Impl.getSyncDateDaoImpl(database);
            case 10: return MoovDataBase_Impl.getLyricsArtDaoImpl(database);
            case 11: return MoovDataBase_Impl.getFavouriteVideoDaoImpl(database);
            case 12: return MoovDataBase_Impl.getNavArgsDaoImpl(database);
            case 13: return MoovDataBase_Impl.getPendingDeleteDownloadDaoImpl(database);
            case 14: return MoovDataBase_Impl.getProfileCacheDaoImpl(database);
            case 15: return MoovDataBase_Impl.getRatingDaoImpl(database);
            case 16: return MoovDataBase_Impl.getRatingAverageDaoImpl(database);
            case 17: return MoovDataBase_Impl.getSplashAdsDaoImpl(database);
            case 18: return MoovDataBase_Impl.getDebugLogDaoImpl(database);
            case 19: return MoovDataBase_Impl.getContentCacheDaoImpl(database);
            case 20: return MoovDataBase_Impl.getPlayQueueItemDaoImpl(database);
            case 21: return MoovDataBase_Impl.getBadgeCacheDaoImpl(database);
            case 22: return MoovDataBase_Impl.getBookmarkDaoImpl(database);
            case 23: return MoovDataBase_Impl.getDialogCacheDaoImpl(database);
            case 24: return MoovDataBase_Impl.getDownloadDaoImpl(database);
            case 25: return MoovDataBase_Impl.getAutoDownloadDaoImpl(database);
            case 26: return MoovDataBase_Impl.getFavouriteAudioDaoImpl(database);
            case 27: return MoovDataBase_Impl.getBookmarkContentDaoImpl(database);
            case 28: return MoovDataBase_Impl.getBookmarkProfileDaoImpl(database);
            // Catches selector 29 and any value outside 0 to 28, negatives included. For example,
            // selector 29 and selector -1 both yield the user playlist DAO, so an out-of-range
            // selector returns this DAO instead of throwing.
            default: return MoovDataBase_Impl.getUserPlaylistDaoImpl(database);
        }
    }
}
