/*
 * Holds a fixed choice among static functions that take only one argument, so each choice can be
 * used as one Function1. The index stored at construction picks the function, and invoke passes
 * its single argument through after a cast. Indexes 0 to 18 expect an SQLiteConnection and call
 * DAO helpers that receive no DAO instance. Indexes 19 and up cast the argument to ContentCache,
 * Boolean, Float, Click or String and call worker or screen functions.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import hk.norrezo.core.model.click.Click;
import hk.norrezo.database.model.ContentCache;
import hk.norrezo.feature.job.common.UpdateProductsWorker;
import hk.norrezo.feature.rating.ComposableSingletons$RatingScreenKt;
import hk.norrezo.feature.rating.components.ComposableSingletons$RatingBoxKt;
import hk.norrezo.feature.rating.tutorial.component.RatingTutorial3Kt;
import hk.norrezo.feature.voting.ComposableSingletons$VotingScreenKt;
import hk.norrezo.feature.voting.VotingScreenKt;
import hk.norrezo.feature.voting.bottomsheet.VoteBottomSheetKt;

import kotlin.jvm.functions.Function1;

public final class MixedDaoFunctionDispatcher implements Function1 {
    /**
     * Indexes 0 to 28 each map to one call. Any other value reaches
     * VoteBottomSheetKt.invokeIgnoreClick, which needs a Click.
     */
    public final int caseIndex;

    public MixedDaoFunctionDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Despite the parameter name, the argument is an SQLiteConnection only for indexes 0 to 18. A
     * connection passed with index 19 or above, or a Click passed with index 0, throws
     * ClassCastException before any call runs.
     */
    @Override
    public final Object invoke(Object connection) {
        switch (caseIndex) {
            case 0: return PlayQueueItemDao_Impl.clearQueueOn((SQLiteConnection)connection);
            case 1: return PlayQueueItemDao_Impl.loadQueueOn((SQLiteConnection)connection);
            case 2: return ProductHistoryDao_Impl.clearHistoryOn((SQLiteConnection)connection);
            case 3: return ProfileCacheDao_Impl.clearCacheOn((SQLiteConnection)connection);
            case 4: return ProfileHistoryDao_Impl.clearHistoryOn((SQLiteConnection)connection);
            case 5: return RestoreDownloadDao_Impl.clearRestoreOn((SQLiteConnection)connection);
            case 6: return SearchHistoryDao_Impl.loadHistoryOn((SQLiteConnection)connection);
            case 7: return SearchHistoryDao_Impl.clearHistoryOn((SQLiteConnection)connection);
            case 8: return SearchHistoryDao_Impl.countHistoryOn((SQLiteConnection)connection);
            case 9: return SyncActionDao_Impl.loadActionsOn((SQLiteConnection)connection);
            case 10: return SyncDateDao_Impl.clearDatesOn((SQLiteConnection)connection);
            case 11: return SyncProfileDao_Impl.deleteAllOn((SQLiteConnection)connection);
            case 12: return SyncProfileDao_Impl.allOn((SQLiteConnection)connection);
            case 13: return UserPlaylistDao_Impl.loadPlaylistsOn((SQLiteConnection)connection);
            case 14: return UserPlaylistDao_Impl.clearPlaylistsOn((SQLiteConnection)connection);
            case 15: return UserPlaylistDao_Impl.countPlaylistsOn((SQLiteConnection)connection);
            case 16: return UserPlaylistDao_Impl.observePlaylistsOn((SQLiteConnection)connection);
            case 17: return UserPlaylistDetailDao_Impl.loadDetailsOn((SQLiteConnection)connection);
            case 18: return UserPlaylistDetailDao_Impl.clearDetailsOn((SQLiteConnection)connection);
            // From here on the argument is not a connection: index 19 hands a ContentCache to
            // UpdateProductsWorker.contentId.
            case 19: return UpdateProductsWorker.contentId((ContentCache)connection);
            // These are boxed casts, so a null argument passes the cast and reaches the callee as
            // null, while a Double given where index 21 or 22 expects a Float fails the cast.
            case 20: return ComposableSingletons$RatingScreenKt.onSubmitToggle((Boolean)connection);
            case 21: return ComposableSingletons$RatingScreenKt.onScoreChange((Float)connection);
            case 22: return ComposableSingletons$RatingBoxKt.onRatingChanged((Float)connection);
            case 23: return RatingTutorial3Kt.onToggle((Boolean)connection);
            // Indexes 24 and 26 to 29 all take a Click; index 25 alone takes a String.
            case 24: return ComposableSingletons$VotingScreenKt.noOpClickHandler((Click)connection);
            case 25: return VotingScreenKt.noOpSearchAction((String)connection);
            case 26: return VotingScreenKt.noOpScreenClickAction((Click)connection);
            case 27: return VotingScreenKt.noOpContentClickAction((Click)connection);
            case 28: return VotingScreenKt.noOpBodyClickAction((Click)connection);
            default: return VoteBottomSheetKt.invokeIgnoreClick((Click)connection);
        }
    }
}
