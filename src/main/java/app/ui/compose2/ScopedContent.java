/*
 * Lets one class stand in for many Compose content lambdas that receive a layout scope, a Composer
 * and an int. Each instance stores a kind and a Function0 action. invoke casts its first argument
 * to the scope type that kind's target expects, then passes the action, the scope, the Composer
 * and the unboxed int to one screen-level composable. The scope types differ between cases, so a
 * caller must pair each kind with the scope its target receives, or the cast throws
 * ClassCastException.
 */
package app.ui.compose2;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import com.ralvolin.moov.activities.edituserprofile.edit.component.TopBarKt;

import hk.norrezo.feature.gallery.ui.GalleryScreenKt;
import hk.norrezo.feature.rating.tutorial.component.RatingTutorial1Kt;
import hk.norrezo.ui.screen.account.member.MemberScreenKt;
import hk.norrezo.ui.screen.account.member.component.AccountDeletionScreenKt;
import hk.norrezo.ui.screen.download.main.MainScreenKt;
import hk.norrezo.ui.screen.lyricsnap.canned.detail.CannedLyricsDetailScreenKt;
import hk.norrezo.ui.screen.menu.child.ChildMenuScreenKt;
import hk.norrezo.ui.screen.menu.main.MenuScreenKt;
import hk.norrezo.ui.screen.player.audio.component.lyrics.RollingLyricsKt;
import hk.norrezo.ui.screen.player.audio.component.lyrics.StaticLyricsKt;
import hk.norrezo.ui.screen.profile.run.detail.RunDetailScreenKt;
import hk.norrezo.ui.screen.profile.run.main.RunScreenKt;
import hk.norrezo.ui.screen.search.global.main.component.HistoryScreenKt;
import hk.norrezo.ui.screen.setting.debug.DebugLogScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ScopedContent implements Function3 {
    /**
     * Selects the target composable. Values 0 to 28 have their own case, and any other value,
     * including 29 and negatives, reaches the fan page item.
     */
    public final int kind;
    /**
     * This callback is handed unchanged to whichever composable kind selects; this class never
     * calls it itself.
     */
    public final Function0 action;

    /**
     * Argument order is action then kind. The kind is not checked here, so any int is accepted and
     * only invoke decides what it means.
     */
    public ScopedContent(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Each case unboxes the third argument before its call, so a null Integer throws
        // NullPointerException. The scope casts group as follows: column scope for 0; row scope
        // for 1, 16, 21, 22 and 26; lazy grid item scope for 2 and 3; animated visibility scope
        // for 4; lazy item scope for all the rest.
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                // This is the only case expecting a ColumnScope, so a row or lazy scope passed
                // with kind 0 fails at the cast above.
                return AccountDeletionScreenKt.invokeInitCardContent(this.action, columnScope, composer, n);
            case 1:
                RowScope rowScope = (RowScope) object;
                Composer composer2 = (Composer) object2;
                int n2 = (Integer) object3;
                // Kinds 16, 21, 22 and 26 also expect a RowScope, so these five kinds need a
                // caller that supplies a row scope.
                return TopBarKt.invokeTopBarActions(this.action, rowScope, composer2, n2);
            case 2:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) object;
                Composer composer3 = (Composer) object2;
                int n3 = (Integer) object3;
                // Kinds 2 and 3 target two different gallery grid items with the same kind of
                // action, so the kind, not the action, tells them apart.
                return GalleryScreenKt.firstGridItem(this.action, lazyGridItemScope, composer3, n3);
            case 3:
                LazyGridItemScope lazyGridItemScope2 = (LazyGridItemScope) object;
                Composer composer4 = (Composer) object2;
                int n4 = (Integer) object3;
                return GalleryScreenKt.secondGridItem(this.action, lazyGridItemScope2, composer4, n4);
            case 4:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) object;
                Composer composer5 = (Composer) object2;
                int n5 = (Integer) object3;
                // This is the only AnimatedVisibilityScope case; the tutorial content receives the
                // action just like every other case.
                return RatingTutorial1Kt.animatedTutorialContent(this.action, animatedVisibilityScope, composer5, n5);
            case 5:
                LazyItemScope lazyItemScope = (LazyItemScope) object;
                Composer composer6 = (Composer) object2;
                int n6 = (Integer) object3;
                // Kinds 5 to 13 all target member screen items and each expects a LazyItemScope.
                return MemberScreenKt.changePaymentMethodItem(this.action, lazyItemScope, composer6, n6);
            case 6:
                LazyItemScope lazyItemScope2 = (LazyItemScope) object;
                Composer composer7 = (Composer) object2;
                int n7 = (Integer) object3;
                return MemberScreenKt.restoreCollectionItem(this.action, lazyItemScope2, composer7, n7);
            case 7:
                LazyItemScope lazyItemScope3 = (LazyItemScope) object;
                Composer composer8 = (Composer) object2;
                int n8 = (Integer) object3;
                return MemberScreenKt.viuBundleItem(this.action, lazyItemScope3, composer8, n8);
            case 8:
                LazyItemScope lazyItemScope4 = (LazyItemScope) object;
                Composer composer9 = (Composer) object2;
                int n9 = (Integer) object3;
                return MemberScreenKt.logoutButton(this.action, lazyItemScope4, composer9, n9);
            case 9:
                LazyItemScope lazyItemScope5 = (LazyItemScope) object;
                Composer composer10 = (Composer) object2;
                int n10 = (Integer) object3;
                return MemberScreenKt.editUserItem(this.action, lazyItemScope5, composer10, n10);
            case 10:
                LazyItemScope lazyItemScope6 = (LazyItemScope) object;
                Composer composer11 = (Composer) object2;
                int n11 = (Integer) object3;
                return MemberScreenKt.manageLoginDeviceItem(this.action, lazyItemScope6, composer11, n11);
            case 11:
                LazyItemScope lazyItemScope7 = (LazyItemScope) object;
                Composer composer12 = (Composer) object2;
                int n12 = (Integer) object3;
                return MemberScreenKt.viewServicePlanItem(this.action, lazyItemScope7, composer12, n12);
            case 12:
                LazyItemScope lazyItemScope8 = (LazyItemScope) object;
                Composer composer13 = (Composer) object2;
                int n13 = (Integer) object3;
                return MemberScreenKt.refreshItem(this.action, lazyItemScope8, composer13, n13);
            case 13:
                LazyItemScope lazyItemScope9 = (LazyItemScope) object;
                Composer composer14 = (Composer) object2;
                int n14 = (Integer) object3;
                return MemberScreenKt.familyPlanItem(this.action, lazyItemScope9, composer14, n14);
            case 14:
                LazyItemScope lazyItemScope10 = (LazyItemScope) object;
                Composer composer15 = (Composer) object2;
                int n15 = (Integer) object3;
                // This MainScreenKt is the imported download screen class; the setting screen's
                // class of the same simple name is written out in full from case 27 onward.
                return MainScreenKt.resetFilterButton(this.action, lazyItemScope10, composer15, n15);
            case 15:
                LazyItemScope lazyItemScope11 = (LazyItemScope) object;
                Composer composer16 = (Composer) object2;
                int n16 = (Integer) object3;
                return MainScreenKt.remoteDownloadButton(this.action, lazyItemScope11, composer16, n16);
            case 16:
                RowScope rowScope2 = (RowScope) object;
                Composer composer17 = (Composer) object2;
                int n17 = (Integer) object3;
                // A row scope again, unlike the lazy list cases on either side.
                return CannedLyricsDetailScreenKt.shareActionContent(this.action, rowScope2, composer17, n17);
            case 17:
                LazyItemScope lazyItemScope12 = (LazyItemScope) object;
                Composer composer18 = (Composer) object2;
                int n18 = (Integer) object3;
                return ChildMenuScreenKt.listItemContent(this.action, lazyItemScope12, composer18, n18);
            case 18:
                LazyItemScope lazyItemScope13 = (LazyItemScope) object;
                Composer composer19 = (Composer) object2;
                int n19 = (Integer) object3;
                // Kinds 17 and 18 target the child menu list item and the main menu redemption
                // item.
                return MenuScreenKt.redemptionItem(this.action, lazyItemScope13, composer19, n19);
            case 19:
                LazyItemScope lazyItemScope14 = (LazyItemScope) object;
                Composer composer20 = (Composer) object2;
                int n20 = (Integer) object3;
                // Kinds 19 and 20 route the action to the rolling and static lyrics helpers
                // respectively.
                return RollingLyricsKt.composeLyricsButton(this.action, lazyItemScope14, composer20, n20);
            case 20:
                LazyItemScope lazyItemScope15 = (LazyItemScope) object;
                Composer composer21 = (Composer) object2;
                int n21 = (Integer) object3;
                return StaticLyricsKt.buttonContent(this.action, lazyItemScope15, composer21, n21);
            case 21:
                RowScope rowScope3 = (RowScope) object;
                Composer composer22 = (Composer) object2;
                int n22 = (Integer) object3;
                // Kinds 21 and 22 both expect RowScope and target the run detail and run screen
                // button content.
                return RunDetailScreenKt.actionButtonContent(this.action, rowScope3, composer22, n22);
            case 22:
                RowScope rowScope4 = (RowScope) object;
                Composer composer23 = (Composer) object2;
                int n23 = (Integer) object3;
                return RunScreenKt.settingButtonContent(this.action, rowScope4, composer23, n23);
            case 23:
                LazyItemScope lazyItemScope16 = (LazyItemScope) object;
                Composer composer24 = (Composer) object2;
                int n24 = (Integer) object3;
                // Kinds 23 to 25 all target history screen list items.
                return HistoryScreenKt.clearHistoryItem(this.action, lazyItemScope16, composer24, n24);
            case 24:
                LazyItemScope lazyItemScope17 = (LazyItemScope) object;
                Composer composer25 = (Composer) object2;
                int n25 = (Integer) object3;
                return HistoryScreenKt.shazamItem(this.action, lazyItemScope17, composer25, n25);
            case 25:
                LazyItemScope lazyItemScope18 = (LazyItemScope) object;
                Composer composer26 = (Composer) object2;
                int n26 = (Integer) object3;
                return HistoryScreenKt.artistCategoryItem(this.action, lazyItemScope18, composer26, n26);
            case 26:
                RowScope rowScope5 = (RowScope) object;
                Composer composer27 = (Composer) object2;
                int n27 = (Integer) object3;
                // This is the row scope case for the debug log top bar actions.
                return DebugLogScreenKt.topBarActions(this.action, rowScope5, composer27, n27);
            case 27:
                LazyItemScope lazyItemScope19 = (LazyItemScope) object;
                Composer composer28 = (Composer) object2;
                int n28 = (Integer) object3;
                // It is fully qualified because the simple name MainScreenKt already refers to the
                // imported download screen class.
                return hk.norrezo.ui.screen.setting.main.MainScreenKt.faqItem(this.action, lazyItemScope19, composer28, n28);
            case 28:
                LazyItemScope lazyItemScope20 = (LazyItemScope) object;
                Composer composer29 = (Composer) object2;
                int n29 = (Integer) object3;
                return hk.norrezo.ui.screen.setting.main.MainScreenKt.contactItem(this.action, lazyItemScope20, composer29, n29);
            default:
                LazyItemScope lazyItemScope21 = (LazyItemScope) object;
                Composer composer30 = (Composer) object2;
                int n30 = (Integer) object3;
                // The default catches kind 29 and any value outside 0 to 28. A mistyped kind
                // therefore renders the fan page item instead of failing, as long as the scope is
                // a LazyItemScope.
                return hk.norrezo.ui.screen.setting.main.MainScreenKt.fanPageItem(this.action, lazyItemScope21, composer30, n30);
        }
    }
}
