/*
 * Implements Function2 as a single dispatcher for thirty two-argument functions, picked by an
 * integer set at construction, and returns whatever the chosen function returns. Most cases treat
 * the arguments as a Compose Composer and an Integer and call slot content such as titles,
 * navigation icons, dialog text or a confirm button. The rest take an Integer and a list or grid
 * item and compute item keys or content types. Each branch casts the untyped arguments to what its
 * target expects, so the caller must pass the shape that matches the id.
 */
package hk.norrezo.ui.screen.collection.audio.main.component;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.model.ICheckable;
import hk.norrezo.core.model.ui.grid.ConcertGridItemUiState;
import hk.norrezo.core.model.ui.grid.IGridItemUiState;
import hk.norrezo.core.model.ui.list.VideoListItemUiState;
import hk.norrezo.ui.screen.collection.audio.reorder.ComposableSingletons$AudioReorderScreenKt;
import hk.norrezo.ui.screen.collection.concert.edit.ComposableSingletons$ConcertEditScreenKt;
import hk.norrezo.ui.screen.collection.concert.edit.ConcertEditScreenKt;
import hk.norrezo.ui.screen.collection.concert.main.ComposableSingletons$ConcertScreenKt;
import hk.norrezo.ui.screen.collection.concert.reorder.ComposableSingletons$ConcertReorderScreenKt;
import hk.norrezo.ui.screen.collection.main.ComposableSingletons$MainScreenKt;
import hk.norrezo.ui.screen.collection.main.MainScreenKt;
import hk.norrezo.ui.screen.collection.playlist.add.select.item.ComposableSingletons$SelectItemScreenKt;
import hk.norrezo.ui.screen.collection.playlist.edit.PlaylistEditScreenKt;
import hk.norrezo.ui.screen.collection.playlist.main.ComposableSingletons$PlaylistScreenKt;
import hk.norrezo.ui.screen.collection.playlist.reorder.ComposableSingletons$PlaylistReorderScreenKt;
import hk.norrezo.ui.screen.collection.video.edit.ComposableSingletons$VideoEditScreenKt;
import hk.norrezo.ui.screen.collection.video.edit.VideoEditScreenKt;
import hk.norrezo.ui.screen.collection.video.main.ComposableSingletons$VideoScreenKt;
import hk.norrezo.ui.screen.collection.video.reorder.ComposableSingletons$VideoReorderScreenKt;
import hk.norrezo.ui.screen.download.add.ComposableSingletons$AddScreenKt;
import hk.norrezo.ui.screen.download.dialog.overlimit.ComposableSingletons$ErrorOverLimitScreenKt;

import kotlin.jvm.functions.Function2;

public final class SwitchingFunction2 implements Function2 {
    /**
     * The only state of the class, fixed at construction, so one instance always maps to the same
     * target; values 0 to 28 have their own case and every other value goes to the default branch.
     */
    public final int caseId;

    /**
     * Unlike SwitchingFunction0, no callback is captured; only invoke's two arguments are
     * forwarded to the target.
     */
    public SwitchingFunction2(int caseId) {
        this.caseId = caseId;
    }

    // Shared holder for many two-argument lambdas; caseId selects which one runs.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Example: caseId 4 casts obj to Composer and obj2 to Integer and returns the result of
        // ComposableSingletons$ConcertScreenKt.title; if obj were not a Composer, the cast would
        // throw ClassCastException before the target runs.
        switch (this.caseId) {
            case 0:
                // Resolved from this package, since ComposableSingletons$MoreKt is not imported.
                return ComposableSingletons$MoreKt.moreIcon((Composer) obj, (Integer) obj2);
            case 1:
                return ComposableSingletons$AudioReorderScreenKt.title((Composer) obj, (Integer) obj2);
            case 2:
                return ComposableSingletons$ConcertEditScreenKt.title((Composer) obj, (Integer) obj2);
            case 3:
                // The key cases (3, 6, 13, 16, 19, 22) swap the argument roles: obj is an Integer
                // and obj2 an item, cast to ICheckable or to the grid or list item type that
                // screen uses.
                return ConcertEditScreenKt.itemKey((Integer) obj, (ICheckable) obj2);
            case 4:
                return ComposableSingletons$ConcertScreenKt.title((Composer) obj, (Integer) obj2);
            case 5:
                return ComposableSingletons$ConcertScreenKt.navigationIcon((Composer) obj, (Integer) obj2);
            case 6:
                return hk.norrezo.ui.screen.collection.concert.main.component.BodyKt.itemKey((Integer) obj,
                        (ConcertGridItemUiState) obj2);
            case 7:
                return ComposableSingletons$ConcertReorderScreenKt.title((Composer) obj, (Integer) obj2);
            case 8:
                return ComposableSingletons$MainScreenKt.title((Composer) obj, (Integer) obj2);
            case 9:
                return ComposableSingletons$MainScreenKt.navigationIcon((Composer) obj, (Integer) obj2);
            case 10:
                // Cases 10 and 11 forward obj2 as a plain Object with no cast, so any item type
                // passes through to the main screen's key and content-type functions.
                return MainScreenKt.itemKey((Integer) obj, obj2);
            case 11:
                return MainScreenKt.itemContentType((Integer) obj, obj2);
            case 12:
                return ComposableSingletons$SelectItemScreenKt.title((Composer) obj, (Integer) obj2);
            case 13:
                return PlaylistEditScreenKt.itemKey((Integer) obj, (ICheckable) obj2);
            case 14:
                return ComposableSingletons$PlaylistScreenKt.title((Composer) obj, (Integer) obj2);
            case 15:
                return ComposableSingletons$PlaylistScreenKt.navigationIcon((Composer) obj, (Integer) obj2);
            case 16:
                return hk.norrezo.ui.screen.collection.playlist.main.component.BodyKt.itemKey((Integer) obj,
                        (IGridItemUiState) obj2);
            case 17:
                return ComposableSingletons$PlaylistReorderScreenKt.title((Composer) obj, (Integer) obj2);
            case 18:
                return ComposableSingletons$VideoEditScreenKt.title((Composer) obj, (Integer) obj2);
            case 19:
                return VideoEditScreenKt.itemKey((Integer) obj, (ICheckable) obj2);
            case 20:
                return ComposableSingletons$VideoScreenKt.title((Composer) obj, (Integer) obj2);
            case 21:
                return ComposableSingletons$VideoScreenKt.navigationIcon((Composer) obj, (Integer) obj2);
            case 22:
                return hk.norrezo.ui.screen.collection.video.main.component.BodyKt.itemKey((Integer) obj,
                        (VideoListItemUiState) obj2);
            case 23:
                return ComposableSingletons$VideoReorderScreenKt.title((Composer) obj, (Integer) obj2);
            case 24:
                return ComposableSingletons$AddScreenKt.title((Composer) obj, (Integer) obj2);
            case 25:
                return ComposableSingletons$ErrorOverLimitScreenKt.title((Composer) obj, (Integer) obj2);
            case 26:
                return ComposableSingletons$ErrorOverLimitScreenKt.text((Composer) obj, (Integer) obj2);
            case 27:
                return ComposableSingletons$ErrorOverLimitScreenKt.confirmButton((Composer) obj, (Integer) obj2);
            case 28:
                // Named in full because the imported ComposableSingletons$MainScreenKt is the
                // collection screen's class with the same simple name; case 28 and the default use
                // the download one.
                return hk.norrezo.ui.screen.download.main.ComposableSingletons$MainScreenKt.title((Composer) obj,
                        (Integer) obj2);
            // Reached by case 29 and by any id outside 0 to 28, so an unknown id renders the
            // download screen's navigation icon rather than failing.
            default:
                return hk.norrezo.ui.screen.download.main.ComposableSingletons$MainScreenKt.navigationIcon((Composer) obj,
                        (Integer) obj2);
        }
    }
}
