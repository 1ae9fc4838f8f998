/*
 * Adapts a one-argument callback so that it also receives a shared MutableIntState: either a
 * sticky header's LayoutCoordinates for the collapse scaffold, or an Integer height for the voting
 * screen or the artist category detail screen. Every branch is handed the same state instance
 * captured at construction, so all of them work against one shared value.
 */
package hk.norrezo.core.ui.scaffold;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;

import hk.norrezo.feature.voting.VotingScreenKt;
import hk.norrezo.ui.screen.search.global.artist.detail.ArtistCategoryDetailScreenKt;

import kotlin.jvm.functions.Function1;

public final class CollapseIntStateLambda implements Function1 {
    // Selects which wrapped lambda body this instance runs.
    public final int kind;
    public final MutableIntState heightState;

    public CollapseIntStateLambda(MutableIntState mutableIntState, int kind) {
        this.kind = kind;
        this.heightState = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects LayoutCoordinates, while kind 1 and every other value expect an Integer.
        // The argument order also flips: the state comes first for the scaffold helper and second
        // for the two screen helpers.
        switch (this.kind) {
            case 0:
                return CollapseScaffoldKt.onStickyHeaderPositioned(this.heightState, (LayoutCoordinates) obj);
            case 1:
                return VotingScreenKt.onHeightChanged((Integer) obj, this.heightState);
            default:
                return ArtistCategoryDetailScreenKt.onHeightChanged((Integer) obj, this.heightState);
        }
    }
}
