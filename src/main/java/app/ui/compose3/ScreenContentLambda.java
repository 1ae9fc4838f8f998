/*
 * Bundles one screen's state and up to four callbacks into a three-argument function. Compose
 * invokes it with a scope (lazy item, column, box-with-constraints, padding values or pane scope),
 * a composer and a changed-flags integer, and a content renderer chosen by variant receives them.
 * The five captured fields are untyped slots: each constructor, or the caller of a variant-taking
 * constructor, decides what goes into which slot, and invoke casts the slots back per case. The
 * slot a value is stored in and the cast in invoke must therefore agree. Moving an argument in one
 * place without the other throws ClassCastException, and only when the content is composed.
 */
package app.ui.compose3;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldPaneScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

import hk.norrezo.feature.voting.player.MiniPlayerKt;
import hk.norrezo.feature.voting.player.MiniPlayerUiState;
import hk.norrezo.ui.screen.account.dialog.upsell.Upsell24bitScreenKt;
import hk.norrezo.ui.screen.account.dialog.upsell.Upsell24bitUiState;
import hk.norrezo.ui.screen.category.module.ModuleDetailScreenKt;
import hk.norrezo.ui.screen.category.module.ModuleDetailUiState;
import hk.norrezo.ui.screen.collection.playlist.add.create.CreatePlaylistScreenKt;
import hk.norrezo.ui.screen.collection.playlist.add.create.CreatePlaylistUiState;
import hk.norrezo.ui.screen.download.remote.detail.RemoteDetailScreenKt;
import hk.norrezo.ui.screen.download.remote.detail.RemoteDetailUiState;
import hk.norrezo.ui.screen.download.restore.main.MainScreenKt;
import hk.norrezo.ui.screen.download.restore.main.MainUiState;
import hk.norrezo.ui.screen.lyricsnap.my.detail.LyricSnapDetailScreenKt;
import hk.norrezo.ui.screen.lyricsnap.my.detail.LyricSnapDetailUiState;
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState;
import hk.norrezo.ui.screen.player.audio.mini.MiniPlayerScreenKt;
import hk.norrezo.ui.screen.player.audio.portrait.PortraitModeKt;
import hk.norrezo.ui.screen.profile.chart.ChartScreenKt;
import hk.norrezo.ui.screen.profile.chart.ChartUiState;
import hk.norrezo.ui.screen.profile.playlist.PlaylistUiState;
import hk.norrezo.ui.screen.profile.playlist.component.BodyKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistUiState;
import hk.norrezo.ui.screen.setting.download.DownloadScreenKt;
import hk.norrezo.ui.screen.setting.download.DownloadUiState;
import hk.norrezo.ui.screen.setting.storage.StorageScreenKt;
import hk.norrezo.ui.screen.setting.storage.StorageUiState;
import hk.norrezo.ui.screen.web.WebRouteKt;
import hk.norrezo.ui.screen.web.WebUiState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function3 {
    // The meaning and type of each captured field depends on the variant.
    public final int variant;
    /**
     * Slot names do not describe their contents in every variant. In variant 1, state holds a
     * String and onAction holds a MiniPlayerUiState; in variants 10 and 11, onBack holds the
     * screen's ui state.
     */
    public final Object state;
    public final Object uiState;
    public final Object onBack;
    public final Object onAction;
    /**
     * Typed as kotlin.Function, the common supertype of the Function0 to Function3 interfaces, so
     * the generic constructor can store any arity here. invoke narrows it per case.
     */
    public final Function onClose;

    /**
     * Fixes variant 5. The paging items and the remote detail state reach
     * RemoteDetailScreenKt.renderPaddedContent in the same order they arrive here.
     */
    public ScreenContentLambda(LazyPagingItems state, RemoteDetailUiState uiState, Function0 onBack, Function1 onAction, Function0 onClose) {
        variant = 5;
        this.state = state;
        this.uiState = uiState;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The dedicated constructors fix only variants 1, 3, 4, 5, 6 and 8. Every other case,
        // including the web default, is reachable only through the two constructors that take an
        // explicit variant.
        switch (variant) {
            case 0:
                // Slots are consumed out of name order here: uiState and onAction carry the third
                // and fourth Function0 callbacks.
                return BodyKt.renderHeaderItem((PlaylistUiState) state, (Function0) onBack, (Function0) onClose, (Function0) uiState, (Function0) onAction, (LazyItemScope) scope, (Composer) composer, (Integer) changed);
            case 1:
                return MiniPlayerKt.miniPlayerCardContent((String) state, (MiniPlayerUiState) onAction, (Function0) onBack, (Function0) onClose, (Function0) uiState, (ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 2:
                return Upsell24bitScreenKt.contentBoxContent((Upsell24bitUiState) state, (Function1) onBack, (Function1) onClose, (Function1) uiState, (Function1) onAction, (BoxWithConstraintsScope) scope, (Composer) composer, (Integer) changed);
            case 3:
                return ModuleDetailScreenKt.bodyContent((ModuleDetailUiState) state, (LazyPagingItems) uiState, (Function1) onAction, (Function0) onBack, (Function0) onClose, (PaddingValues) scope, (Composer) composer, (Integer) changed);
            case 4:
                return CreatePlaylistScreenKt.createPlaylistContent((CreatePlaylistUiState) state, (Function0) onBack, (Function1) uiState, (Function0) onClose, (Function1) onAction, (PaddingValues) scope, (Composer) composer, (Integer) changed);
            case 5:
                return RemoteDetailScreenKt.renderPaddedContent((LazyPagingItems) state, (RemoteDetailUiState) uiState, (Function0) onBack, (Function1) onAction, (Function0) onClose, (PaddingValues) scope, (Composer) composer, (Integer) changed);
            case 6:
                return MainScreenKt.mainContent((MainUiState) state, (Function1) onClose, (Function1) uiState, (Function0) onBack, (Function1) onAction, (PaddingValues) scope, (Composer) composer, (Integer) changed);
            case 7:
                // For variants 7, 10 and 11, the onAction slot holds a MutableState rather than a
                // callback.
                return LyricSnapDetailScreenKt.renderContent((LyricSnapDetailUiState) state, (Function1) uiState, (Function0) onBack, (Function0) onClose, (MutableState) onAction, (PaddingValues) scope, (Composer) composer, (Integer) changed);
            case 8:
                return MiniPlayerScreenKt.expandCardContent((Function0) onBack, (hk.norrezo.ui.screen.player.audio.mini.MiniPlayerUiState) state, (Function0) onClose, (Function0) uiState, (Function0) onAction, (ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 9:
                // uiState must be a Function2 here. That is a wider arity than the Function1 that
                // the second variant-taking constructor accepts for that slot.
                return PortraitModeKt.supportingPaneForOrientation((AudioPlayerUiState) state, (Function0) onBack, (Function1) onClose, (Function2) uiState, (Function1) onAction, (ThreePaneScaffoldPaneScope) scope, (Composer) composer, (Integer) changed);
            case 10:
                // In variants 10 and 11, state holds the list's scroll state and onBack holds the
                // screen's ui state.
                return ChartScreenKt.chartBodyContent((LazyListState) state, (ChartUiState) onBack, (Function1) onClose, (Function1) uiState, (MutableState) onAction, (PaddingValues) scope, (Composer) composer, (Integer) changed);
            case 11:
                return UserPlaylistScreenKt.screenBodyContent((LazyListState) state, (UserPlaylistUiState) onBack, (Function1) onClose, (Function1) uiState, (MutableState) onAction, (PaddingValues) scope, (Composer) composer, (Integer) changed);
            case 12:
                return DownloadScreenKt.renderDownloadContent((DownloadUiState) state, (Function1) onBack, (Function1) onClose, (Function1) uiState, (Function1) onAction, (PaddingValues) scope, (Composer) composer, (Integer) changed);
            case 13:
                return StorageScreenKt.bodyContent((StorageUiState) state, (Function1) uiState, (Function0) onBack, (Function0) onClose, (Function1) onAction, (PaddingValues) scope, (Composer) composer, (Integer) changed);
            default:
                // Any variant above 13, and any negative one, lands here. onClose must then be a
                // Function3 and onBack a Function2.
                return WebRouteKt.webScreenPaddedContent((WebUiState) state, (Function2) onBack, (Function3) onClose, (Function2) uiState, (Function1) onAction, (PaddingValues) scope, (Composer) composer, (Integer) changed);
        }
    }

    /**
     * Fixes variant 3. Here the paging items are held in the uiState slot, not in state.
     */
    public ScreenContentLambda(ModuleDetailUiState state, LazyPagingItems uiState, Function1 onAction, Function0 onBack, Function0 onClose) {
        variant = 3;
        this.state = state;
        this.uiState = uiState;
        this.onAction = onAction;
        this.onBack = onBack;
        this.onClose = onClose;
    }

    /**
     * Fixes variant 4. uiState and onAction both hold Function1 callbacks, which
     * createPlaylistContent receives in the order state, onBack, uiState, onClose, onAction.
     */
    public ScreenContentLambda(CreatePlaylistUiState state, Function0 onBack, Function1 uiState, Function0 onClose, Function1 onAction) {
        variant = 4;
        this.state = state;
        this.onBack = onBack;
        this.uiState = uiState;
        this.onClose = onClose;
        this.onAction = onAction;
    }

    /**
     * Fixes variant 6. mainContent receives onClose before uiState and onBack, unlike the slot
     * order of most other cases.
     */
    public ScreenContentLambda(MainUiState state, Function1 onClose, Function1 uiState, Function0 onBack, Function1 onAction) {
        variant = 6;
        this.state = state;
        this.onClose = onClose;
        this.uiState = uiState;
        this.onBack = onBack;
        this.onAction = onAction;
    }

    /**
     * Generic constructor whose onBack slot is Object and whose onClose and uiState slots accept
     * any Function. It fits the variants that keep a ui state in onBack (10 and 11) or need
     * Function2 or Function3 callbacks (9 and the web default).
     */
    public ScreenContentLambda(Object state, Object onBack, Function onClose, Function uiState, Object onAction, int variant) {
        this.variant = variant;
        this.state = state;
        this.onBack = onBack;
        this.onClose = onClose;
        this.uiState = uiState;
        this.onAction = onAction;
    }

    /**
     * Takes uiState as Function1 and onBack and onClose as Function0, which matches the slot types
     * read by variants 7 and 13. onAction stays Object so it can carry variant 7's MutableState.
     */
    public ScreenContentLambda(Object state, Function1 uiState, Function0 onBack, Function0 onClose, Object onAction, int variant) {
        this.variant = variant;
        this.state = state;
        this.uiState = uiState;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onAction = onAction;
    }

    /**
     * Fixes variant 1. The String goes into state and the mini player state goes into the onAction
     * slot.
     */
    public ScreenContentLambda(String state, MiniPlayerUiState onAction, Function0 onBack, Function0 onClose, Function0 uiState) {
        variant = 1;
        this.state = state;
        this.onAction = onAction;
        this.onBack = onBack;
        this.onClose = onClose;
        this.uiState = uiState;
    }

    /**
     * Fixes variant 8. Unlike the other cases, expandCardContent takes the onBack callback before
     * the state.
     */
    public ScreenContentLambda(Function0 onBack, hk.norrezo.ui.screen.player.audio.mini.MiniPlayerUiState state, Function0 onClose, Function0 uiState, Function0 onAction) {
        variant = 8;
        this.onBack = onBack;
        this.state = state;
        this.onClose = onClose;
        this.uiState = uiState;
        this.onAction = onAction;
    }
}
