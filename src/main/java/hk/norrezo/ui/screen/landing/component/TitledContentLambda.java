/*
 * Binds a string, a no-argument callback and an int. On each call with a Composer and a boxed int,
 * it forwards all five values to one of six renderers that share that exact signature. Apart from
 * the list module title, the targets sit in other screens: the pager menu, playlist edit info,
 * search history item, onboarding navigation button and artist detail pager tab.
 */
package hk.norrezo.ui.screen.landing.component;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.menu.pager.PagerMenuScreenKt;
import hk.norrezo.ui.screen.onboarding.component.NavigationButtonKt;
import hk.norrezo.ui.screen.profile.playlist.user.edit.info.UserPlaylistEditInfoScreenKt;
import hk.norrezo.ui.screen.search.component.HistoryListItemKt;
import hk.norrezo.ui.screen.search.global.artist.detail.component.PagerTabKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Shared lambda class; caseIndex selects which text-and-click composable is invoked. */
public final class TitledContentLambda implements Function2 {
    public final Function0 onClick;
    public final int caseIndex;
    /**
     * Passed through untouched as the third argument to every target, independent of the int given
     * at call time.
     */
    public final int changedFlags;
    public final String text;

    public TitledContentLambda(String text, Function0 onClick, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                return ListModuleKt.renderTitle(this.text, this.onClick, this.changedFlags, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return PagerMenuScreenKt.renderMenuItem(this.text, this.onClick, this.changedFlags, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return UserPlaylistEditInfoScreenKt.headerRecompose(this.text, this.onClick, this.changedFlags, (Composer) p1, ((Integer) p2).intValue());
            case 3:
                return HistoryListItemKt.updateHistoryListItem(this.text, this.onClick, this.changedFlags, (Composer) p1, ((Integer) p2).intValue());
            case 4:
                return NavigationButtonKt.renderNavigationButton(this.text, this.onClick, this.changedFlags, (Composer) p1, ((Integer) p2).intValue());
            // caseIndex 5 and any other unlisted value select the pager tab.
            default:
                return PagerTabKt.recomposePagerTab(this.text, this.onClick, this.changedFlags, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
