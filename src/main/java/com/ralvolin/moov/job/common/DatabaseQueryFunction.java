/*
 * Wraps a MoovDataBase and a case number in a no-argument Kotlin function, so one class can stand
 * in for ten different DAO lookups. invoke hands the stored database to a static helper on
 * SyncProfileWorker, BookmarkImpl or PlaylistImpl and returns the result as a plain Object, which
 * the caller must cast.
 */
package com.ralvolin.moov.job.common;

import hk.norrezo.core.data.collection.manager.BookmarkImpl;
import hk.norrezo.core.data.collection.manager.PlaylistImpl;
import hk.norrezo.database.MoovDataBase;

import kotlin.jvm.functions.Function0;

// Shared lambda over the database; the case id picks which body runs
public final class DatabaseQueryFunction implements Function0 {
    /**
     * Fixed at construction. Values 0 through 8 each select one helper.
     */
    public final int caseId;
    public final MoovDataBase dataBase;

    public DatabaseQueryFunction(MoovDataBase dataBase, int i) {
        this.caseId = i;
        this.dataBase = dataBase;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return SyncProfileWorker.provideSyncProfileDao(this.dataBase);
            case 1:
                return SyncProfileWorker.provideProfileCacheDao(this.dataBase);
            case 2:
                return SyncProfileWorker.provideBookmarkDao(this.dataBase);
            case 3:
                return SyncProfileWorker.provideBookmarkContentDao(this.dataBase);
            case 4:
                return SyncProfileWorker.provideAutoDownloadDao(this.dataBase);
            case 5:
                return SyncProfileWorker.provideDownloadDao(this.dataBase);
            case 6:
                return BookmarkImpl.resolveBookmarkDao(this.dataBase);
            case 7:
                return BookmarkImpl.resolveProfileCacheDao(this.dataBase);
            case 8:
                return PlaylistImpl.loadBookmarkDao(this.dataBase);
            // Any id outside 0–8 lands here, including negatives: 9 and -1 both load the profile
            // cache DAO through PlaylistImpl.
            default:
                return PlaylistImpl.loadProfileCacheDao(this.dataBase);
        }
    }
}
