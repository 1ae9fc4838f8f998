/*
 * Packs thirteen Compose slot lambdas that need only a click callback into one Function3 class,
 * where an integer variant picks which composable function runs. Most variants render lazy list
 * items for the settings, running, profile edit, empty collection and contact-us screens. Variants
 * 4, 8 and the default branch instead fill a row slot, such as a top bar action or a playing
 * indicator. The caller must pass a variant and arguments that match, because invoke casts p1
 * according to the variant.
 */
package hk.norrezo.ui.screen.setting.main;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.ralvolin.moov.activities.edituserprofile.edit.EditScreenKt;

import hk.norrezo.core.ui.list.audio.AudioListItemKt;
import hk.norrezo.core.ui.list.video.VideoListItemKt;
import hk.norrezo.ui.screen.collection.main.components.EmptyScreenKt;
import hk.norrezo.ui.screen.setting.main.component.ContactUsBottomSheetKt;
import hk.norrezo.ui.screen.setting.running.genre.RunGenreScreenKt;
import hk.norrezo.ui.screen.setting.running.main.RunningScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SettingItemContent implements Function3 {
    // Selects which composable content this lambda renders.
    public final int variant;
    /**
     * This is the only captured value, and every variant forwards it unchanged as the first
     * argument.
     */
    public final Function0 onClick;

    /**
     * The variant has no range check, so any value outside 0 to 11 renders
     * VideoListItemKt.playingIndicator.
     */
    public SettingItemContent(Function0 onClick, int variant) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0: {
                // For list variants p1 must be a LazyItemScope, and passing a RowScope here throws
                // ClassCastException.
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                // p3 is unboxed, so a null third argument throws NullPointerException before any
                // composable is called.
                int intValue = ((Integer) p3).intValue();
                return MainScreenKt.audioQualityStreamItem(this.onClick, lazyItemScope, composer, intValue);
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                return MainScreenKt.audioDownloadQualityItem(this.onClick, lazyItemScope, composer, intValue);
            }
            case 2: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                return MainScreenKt.diskSpaceManagementItem(this.onClick, lazyItemScope, composer, intValue);
            }
            case 3: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                return MainScreenKt.runningItem(this.onClick, lazyItemScope, composer, intValue);
            }
            case 4: {
                // p1 is cast to RowScope rather than LazyItemScope, so this variant must be
                // invoked with a row scope.
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                return RunGenreScreenKt.topBarAction(this.onClick, rowScope, composer, intValue);
            }
            case 5: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                return RunningScreenKt.genreItem(this.onClick, lazyItemScope, composer, intValue);
            }
            case 6: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                return RunningScreenKt.aboutItem(this.onClick, lazyItemScope, composer, intValue);
            }
            case 7: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // Variant 7 calls into a profile edit screen outside this package, so a change to
                // termsItem there also affects this class.
                return EditScreenKt.termsItem(this.onClick, lazyItemScope, composer, intValue);
            }
            case 8: {
                // Variant 8 also expects a RowScope, like variant 4 and the default branch.
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                return AudioListItemKt.playingIndicatorContent(this.onClick, rowScope, composer, intValue);
            }
            case 9: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // Variants 9 to 11 reach the empty collection screen and the contact-us bottom
                // sheet, and each row reuses the same click callback.
                return EmptyScreenKt.emptyItemContent(this.onClick, lazyItemScope, composer, intValue);
            }
            case 10: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                return ContactUsBottomSheetKt.emailItem(this.onClick, lazyItemScope, composer, intValue);
            }
            case 11: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                return ContactUsBottomSheetKt.aboutItem(this.onClick, lazyItemScope, composer, intValue);
            }
            default: {
                // This branch is reached for 12 and for every other value not listed above, and p1
                // must be a RowScope.
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                return VideoListItemKt.playingIndicator(this.onClick, rowScope, composer, intValue);
            }
        }
    }
}
