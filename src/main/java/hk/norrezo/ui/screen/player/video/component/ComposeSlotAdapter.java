/*
 * Holds a composable's captured arguments plus two int flags and, when invoked with a Composer and
 * an Integer, calls one of eight composable entry points again with them. The public constructor
 * takes the variant; the other three fix variants 2, 3 and 5 and fill the slots in the order those
 * branches read them. Only final fields are kept, so one instance can be invoked repeatedly with
 * the same captured values.
 */
package hk.norrezo.ui.screen.player.video.component;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import hk.norrezo.ui.screen.profile.annual.AnnualUiState;
import hk.norrezo.ui.screen.profile.annual.components.FunctionBarKt;
import hk.norrezo.ui.screen.profile.chart.ChartScreenKt;
import hk.norrezo.ui.screen.profile.chart.ChartUiState;
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistUiState;
import hk.norrezo.ui.screen.profile.playlist.user.main.component.BodyKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.component.MoreKt;
import hk.norrezo.ui.screen.profile.recent.RecentUiState;
import hk.norrezo.ui.screen.search.global.shazam.ShazamComposeKt;
import hk.norrezo.ui.screen.setting.main.component.IconStatusListItem1Kt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Restart lambda shared by several composables; the variant picks which one is re-invoked.
public final class ComposeSlotAdapter implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 6 each name one target, and every other value, such
     * as 7 or -1, falls to the default branch.
     */
    public final int variant;
    /**
     * The four slots are untyped and each branch casts them to its own parameter types, so a
     * slot's meaning depends on the variant; a value of the wrong type fails with
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Both flag ints are forwarded unchanged as the target's two int arguments before the
     * Composer; nothing here reads or alters them.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Stores the arguments in the slot order given, so the caller must match the branch for the
     * chosen variant; fourth is typed Function, which fits every branch except 2, whose fourth
     * slot holds a UserPlaylistUiState and therefore needs its own constructor.
     */
    public ComposeSlotAdapter(Object first, Object second, Object third, Function fourth, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 2: the UI state goes into fourth and the callback into third, matching case 2, which
     * passes fourth before third.
     */
    public ComposeSlotAdapter(Modifier modifier, LazyListState lazyListState, UserPlaylistUiState userPlaylistUiState, Function1 third, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.first = modifier;
        this.second = lazyListState;
        this.fourth = userPlaylistUiState;
        this.third = third;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 3: the Function0 is stored in second even though the target takes it last; case 3
     * reads second at the end to restore that order.
     */
    public ComposeSlotAdapter(UserPlaylistUiState.MoreUiState moreUiState, Function1 third, Function1 fourth, Function0 second, int changedFlags, int defaultFlags) {
        this.variant = 3;
        this.first = moreUiState;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 5: the Modifier goes to first and the Painter to second, and case 5 swaps them back
     * so the Painter comes first.
     */
    public ComposeSlotAdapter(Painter painter, String third, Function0 fourth, Modifier modifier, int changedFlags, int defaultFlags) {
        this.variant = 5;
        this.second = painter;
        this.third = third;
        this.fourth = fourth;
        this.first = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Each branch appends the Composer from obj and the unboxed int from obj2 after
                // the flags; a null obj2 throws on unboxing.
                return VideoSurfaceKt.recomposeVideoSurface((Modifier) this.first, (Function3) this.second, (Function1) this.third, (Function1) this.fourth, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ChartScreenKt.recomposeChartScreen((ChartUiState) this.first, (Function0) this.second, (Function1) this.third, (Function1) this.fourth, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return BodyKt.bodyWithChangedFlags((Modifier) this.first, (LazyListState) this.second, (UserPlaylistUiState) this.fourth, (Function1) this.third, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return MoreKt.updateMore((UserPlaylistUiState.MoreUiState) this.first, (Function1) this.third, (Function1) this.fourth, (Function0) this.second, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return hk.norrezo.ui.screen.profile.recent.component.MoreKt.recomposeMore((RecentUiState) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ShazamComposeKt.iconButtonLambda((Painter) this.second, (String) this.third, (Function0) this.fourth, (Modifier) this.first, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return IconStatusListItem1Kt.invokeIconStatusListItem1((Painter) this.first, (String) this.second, (String) this.third, (Function0) this.fourth, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return FunctionBarKt.invokeFunctionBarLambda4((AnnualUiState.Success) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
