/*
 * Gathers the restartable content calls of many list items and modules into one Function2, invoked
 * with a Composer and an Integer. Each instance carries a state object, a callback object and an
 * int named changed. invoke forwards these, with the Composer and the unboxed Integer, to the
 * static function chosen by classId, casting state and callback to the types that function takes.
 * Cases reach landing modules, profile therapy items, search prediction, child menu items, shared
 * core list items and the settings member header. The pairing of state, callback and classId is
 * fixed at construction, and a mismatch only shows up as a ClassCastException when invoke runs.
 */
package hk.norrezo.ui.screen.landing.component;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.core.model.ui.list.AlbumListItemUiState;
import hk.norrezo.core.model.ui.list.ConcertListItemUiState;
import hk.norrezo.core.model.ui.list.LyricListItemUiState;
import hk.norrezo.core.model.ui.list.PlaylistListItemUiState;
import hk.norrezo.core.model.ui.list.VideoListItemUiState;
import hk.norrezo.core.ui.list.album.AlbumListItemKt;
import hk.norrezo.core.ui.list.concert.ConcertListItemKt;
import hk.norrezo.core.ui.list.lyric.LyricListItemKt;
import hk.norrezo.core.ui.list.playlist.PlaylistListItemKt;
import hk.norrezo.core.ui.list.video.VideoListItemKt;
import hk.norrezo.ui.screen.menu.child.components.ChildMenuListItemKt;
import hk.norrezo.ui.screen.menu.child.components.ChildMenuListItemUiState;
import hk.norrezo.ui.screen.profile.components.ErrorKt;
import hk.norrezo.ui.screen.profile.components.ErrorUiState;
import hk.norrezo.ui.screen.profile.components.therapy.ArtistListItemKt;
import hk.norrezo.ui.screen.profile.components.therapy.ArtistListItemUiState;
import hk.norrezo.ui.screen.profile.components.therapy.ButtonListItemKt;
import hk.norrezo.ui.screen.profile.components.therapy.ButtonListItemUiState;
import hk.norrezo.ui.screen.profile.components.therapy.GridListItemKt;
import hk.norrezo.ui.screen.profile.components.therapy.GridListItemUiState;
import hk.norrezo.ui.screen.profile.components.therapy.HeaderListItemKt;
import hk.norrezo.ui.screen.profile.components.therapy.HeaderListItemUiState;
import hk.norrezo.ui.screen.search.global.main.SearchUiState;
import hk.norrezo.ui.screen.search.global.main.component.PredictionScreenKt;
import hk.norrezo.ui.screen.setting.main.MainUiState;
import hk.norrezo.ui.screen.setting.main.component.MemberHeaderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModuleItemContentLambda implements Function2 {
    /**
     * Passed unchanged as the third argument to every target, ahead of the Composer and the
     * per-call Integer.
     */
    public final int changed;
    // Selects which of the shared lambda bodies this instance runs.
    public final int classId;
    /**
     * Usually a UiState, but case 4 stores a BoxScope here, case 11 a RowScope and case 14 a
     * Modifier, which is why the field is typed Object.
     */
    public final Object state;
    /**
     * Holds a Function0 for cases 0, 2, 5, 6, 8, 27 and the default, a Function2 for case 7, a
     * String for case 4, an ErrorUiState for case 14, and a Function1 for every other case.
     */
    public final Object callback;

    /**
     * The parameter order is state, callback, changed, classId, and none of them is checked here,
     * so a value of the wrong type only surfaces when invoke casts it.
     */
    public ModuleItemContentLambda(Object state, Object callback, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.callback;
        Object obj4 = this.state;
        int changed = this.changed;
        Composer composer = (Composer) obj;
        // Unboxing happens before the switch, so a null second argument throws a
        // NullPointerException whichever case is selected.
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                // Cases 0 and 1 both go to BlockModuleKt. Case 0 takes a
                // BlockModuleUiState.ItemUiState with a no-argument callback; case 1 takes the
                // whole BlockModuleUiState with a one-argument callback.
                return BlockModuleKt.blockItemUpdate((BlockModuleUiState.ItemUiState) obj4, (Function0) obj3, changed, composer, intValue);
            case 1:
                return BlockModuleKt.blockModuleUpdate((BlockModuleUiState) obj4, (Function1) obj3, changed, composer, intValue);
            case 2:
                return ListModuleKt.renderListItem((ListModuleUiState.ListItemUiState) obj4, (Function0) obj3, changed, composer, intValue);
            case 3:
                return ListModuleKt.renderListCard((ListModuleUiState.CardUiState) obj4, (Function1) obj3, changed, composer, intValue);
            case 4:
                // Case 4 passes a BoxScope as state and a String as callback, so its constructor
                // call supplies those in place of a UiState and a function.
                return ModuleBackgroundKt.updateModuleBackground((BoxScope) obj4, (String) obj3, changed, composer, intValue);
            case 5:
                return ModuleHeaderKt.twoRowUpdateBlock((ModuleHeaderUiState.TwoRow) obj4, (Function0) obj3, changed, composer, intValue);
            case 6:
                return ModuleHeaderKt.oneRowUpdateBlock((ModuleHeaderUiState.OneRow) obj4, (Function0) obj3, changed, composer, intValue);
            case 7:
                // Case 7 is the only case whose callback is cast to Function2.
                return TopChartModuleKt.recomposeTopChartModule((TopChartModuleUiState) obj4, (Function2) obj3, changed, composer, intValue);
            case 8:
                return TopRatingsModuleKt.recomposeListItem((TopRatingsModuleUiState.ListItemUiState) obj4, (Function0) obj3, changed, composer, intValue);
            case 9:
                return TopRatingsModuleKt.recomposeListCard((TopRatingsModuleUiState.CardUiState) obj4, (Function1) obj3, changed, composer, intValue);
            case 10:
                return TopRatingsModuleKt.recomposeBody((TopRatingsModuleUiState) obj4, (Function1) obj3, changed, composer, intValue);
            case 11:
                return VotingModuleKt.recomposeTop50Item((RowScope) obj4, (Function1) obj3, changed, composer, intValue);
            case 12:
                return VotingModuleKt.recomposeVotingModule((VotingModuleUiState.Success) obj4, (Function1) obj3, changed, composer, intValue);
            case 13:
                return WheelBannerKt.recomposeWheelBanner((WheelBannerUiState) obj4, (Function1) obj3, changed, composer, intValue);
            case 14:
                // Case 14 puts a Modifier in the state slot and the ErrorUiState in the callback
                // slot, and no function is passed at all.
                return ErrorKt.renderError((Modifier) obj4, (ErrorUiState) obj3, changed, composer, intValue);
            case 15:
                return ArtistListItemKt.recomposeArtistCard((ArtistListItemUiState.ItemUiState) obj4, (Function1) obj3, changed, composer, intValue);
            case 16:
                return ArtistListItemKt.recomposeArtistListItem((ArtistListItemUiState) obj4, (Function1) obj3, changed, composer, intValue);
            case 17:
                return ButtonListItemKt.invokeButtonListItem((ButtonListItemUiState) obj4, (Function1) obj3, changed, composer, intValue);
            case 18:
                return GridListItemKt.recomposeGridListItem((GridListItemUiState) obj4, (Function1) obj3, changed, composer, intValue);
            case 19:
                return GridListItemKt.recomposeGrid((GridListItemUiState.ItemUiState) obj4, (Function1) obj3, changed, composer, intValue);
            case 20:
                return HeaderListItemKt.recomposeHeaderItem((HeaderListItemUiState.ItemUiState) obj4, (Function1) obj3, changed, composer, intValue);
            case 21:
                return PredictionScreenKt.predictionScreenRecompose((SearchUiState.PredictionUiState) obj4, (Function1) obj3, changed, composer, intValue);
            case 22:
                return ChildMenuListItemKt.recomposeChildMenuListItem((ChildMenuListItemUiState) obj4, (Function1) obj3, changed, composer, intValue);
            case 23:
                return AlbumListItemKt.recomposeAlbumListItem((AlbumListItemUiState) obj4, (Function1) obj3, changed, composer, intValue);
            case 24:
                // Case 24 writes the core list ArtistListItemKt and ArtistListItemUiState by full
                // name. This is needed because the profile therapy classes with the same simple
                // names are imported for cases 15 and 16.
                return hk.norrezo.core.ui.list.artist.ArtistListItemKt.recomposeArtistListItem((hk.norrezo.core.model.ui.list.ArtistListItemUiState) obj4, (Function1) obj3, changed, composer, intValue);
            case 25:
                return ConcertListItemKt.restartConcertListItem((ConcertListItemUiState) obj4, (Function1) obj3, changed, composer, intValue);
            case 26:
                return LyricListItemKt.relaunchLyricListItem((LyricListItemUiState) obj4, (Function1) obj3, changed, composer, intValue);
            case 27:
                // Case 27 takes the Data type nested in MainUiState.HeaderUiState together with a
                // no-argument callback.
                return MemberHeaderKt.invokeMemberHeader((MainUiState.HeaderUiState.Data) obj4, (Function0) obj3, changed, composer, intValue);
            case 28:
                return PlaylistListItemKt.replayPlaylistListItemUiState((PlaylistListItemUiState) obj4, (Function1) obj3, changed, composer, intValue);
            // Any classId from 29 upward, or a negative one, lands here and treats state as a
            // VideoListItemUiState with a Function0 callback.
            default:
                return VideoListItemKt.recomposeSimpleListItem((VideoListItemUiState) obj4, (Function0) obj3, changed, composer, intValue);
        }
    }
}
