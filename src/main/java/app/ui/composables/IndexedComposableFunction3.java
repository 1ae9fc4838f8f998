/*
 * Holds only an index and acts as a three-argument Compose lambda. On invoke it casts the first
 * argument to the receiver type its chosen target expects, the second to Composer and the third to
 * Integer, then returns that target's result. Targets span twelve ComposableSingletons classes
 * from screens and shared UI. Indexes 0 to 13 are explicit; every other value, negative or 14 and
 * above, reaches the device-removal positive button content.
 */
package app.ui.composables;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import hk.norrezo.core.ui.network.ComposableSingletons$NetworkChangeKt;
import hk.norrezo.core.ui.search.ComposableSingletons$StyledSearchBarKt;
import hk.norrezo.ui.screen.account.device.remove.component.ComposableSingletons$ConfirmRemoveDeviceKt;
import hk.norrezo.ui.screen.collection.main.components.ComposableSingletons$SectionHeaderKt;
import hk.norrezo.ui.screen.download.ComposableSingletons$DownloadNavigationKt;
import hk.norrezo.ui.screen.player.audio.component.ComposableSingletons$QualityButtonKt;
import hk.norrezo.ui.screen.player.audio.model.QualityBarUiState;
import hk.norrezo.ui.screen.player.audio.tutorial.ComposableSingletons$AudioTutorialScreenKt;
import hk.norrezo.ui.screen.player.video.component.controller.ComposableSingletons$VideoOverlayKt;
import hk.norrezo.ui.screen.player.video.flex.ComposableSingletons$NormalModeKt;
import hk.norrezo.ui.screen.profile.album.component.ComposableSingletons$BodyKt;
import hk.norrezo.ui.screen.setting.main.component.ComposableSingletons$GuestHeaderKt;
import hk.norrezo.ui.screen.setting.permission.ComposableSingletons$PermissionNavigationKt;

import kotlin.jvm.functions.Function3;

// Scoped composable lambda selected by index.
public final class IndexedComposableFunction3 implements Function3 {
    /**
     * The index fixes the first argument's required type: RowScope for 0, 2, 7, 8, 12 and the
     * default; NavBackStackEntry for 3, 4, 5 and 10; LazyItemScope for 6 and 13; and one each of
     * QualityBarUiState (1), AnimatedVisibilityScope (9) and ColumnScope (11).
     */
    public final int index;

    public IndexedComposableFunction3(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A first argument of the wrong type for the index throws ClassCastException at the cast,
        // before the target is called; the third argument is cast to Integer but not unboxed here.
        switch (this.index) {
            case 0:
                // Example: new IndexedComposableFunction3(0).invoke(rowScope, composer, 0) casts
                // the first value to RowScope and calls renderAllButton with all three.
                return ComposableSingletons$SectionHeaderKt.renderAllButton((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return ComposableSingletons$QualityButtonKt.qualityBarContent((QualityBarUiState) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return ComposableSingletons$GuestHeaderKt.guestButtonPreview((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                // Indexes 3, 4 and 5 route the same NavBackStackEntry type to three different
                // permission dialog contents; renumbering them changes which dialog a caller gets.
                return ComposableSingletons$PermissionNavigationKt.deniedDialogContent((NavBackStackEntry) obj, (Composer) obj2, (Integer) obj3);
            case 4:
                return ComposableSingletons$PermissionNavigationKt.neverAskDialogContent((NavBackStackEntry) obj, (Composer) obj2, (Integer) obj3);
            case 5:
                return ComposableSingletons$PermissionNavigationKt.rationaleDialogContent((NavBackStackEntry) obj, (Composer) obj2, (Integer) obj3);
            case 6:
                return ComposableSingletons$AudioTutorialScreenKt.TutorialItemContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 7:
                return ComposableSingletons$VideoOverlayKt.emptyRowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 8:
                return ComposableSingletons$VideoOverlayKt.mediaRouteRowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 9:
                return ComposableSingletons$NetworkChangeKt.invokeLambda((AnimatedVisibilityScope) obj, (Composer) obj2, (Integer) obj3);
            case 10:
                return ComposableSingletons$DownloadNavigationKt.errorOverLimitRouteContent((NavBackStackEntry) obj, (Composer) obj2, (Integer) obj3);
            case 11:
                return ComposableSingletons$StyledSearchBarKt.invokeSearchBarContent((ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            case 12:
                return ComposableSingletons$NormalModeKt.centerTopBarContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 13:
                return ComposableSingletons$BodyKt.invokeBodyItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            // Also receives any unexpected index, which still requires obj to be a RowScope or the
            // cast fails.
            default:
                return ComposableSingletons$ConfirmRemoveDeviceKt.positiveButtonContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
