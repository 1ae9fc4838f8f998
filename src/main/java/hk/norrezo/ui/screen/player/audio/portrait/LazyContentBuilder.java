/*
 * Holds twenty values gathered when the portrait player's list content is set up. When Compose
 * hands it a LazyListScope, it forwards all of them with that scope to
 * PortraitModeKt.PortraitMode$lambda$14. The navigator, both LazyListStates, both MutableStates,
 * the CoroutineScope and the callbacks are final, so every invocation sees the same objects, and
 * only the LazyListScope comes from the caller. The constructor takes the same parameter types in
 * the same order as the variant-0 constructor of PaneContentBuilder.
 */
package hk.norrezo.ui.screen.player.audio.portrait;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator;
import androidx.compose.runtime.MutableState;

import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LazyContentBuilder implements Function1 {

    public final CoroutineScope scope;

    /**
     * state and extraState are passed as the last two state arguments, state first, and swapping
     * them changes which MutableState lambda$14 receives in each position.
     */
    public final MutableState state;

    public final MutableState extraState;

    public final AudioPlayerUiState uiState;

    public final LazyListState listState;

    public final Function1 onValue5;

    public final ThreePaneScaffoldNavigator navigator;

    public final LazyListState listState2;

    public final Function0 onEvent1;

    public final Function0 onEvent2;

    public final Function0 onEvent3;

    public final Function1 onValue3;

    public final Function0 onEvent4;

    public final Function1 onValue4;
    public final Function0 onEvent5;
    public final Function0 onEvent6;
    public final Function0 onEvent7;
    public final Function1 onValue1;
    public final Function2 onValue2;
    public final Function1 onValue6;

    /**
     * Constructor parameter order differs from both field order and call order. For example,
     * onValue2 comes after onValue6 here. Rewiring one argument needs a
     * check against the invoke() call.
     */
    public LazyContentBuilder(LazyListState lazyListState, LazyListState lazyListState2, ThreePaneScaffoldNavigator threePaneScaffoldNavigator, MutableState mutableState, MutableState mutableState2, AudioPlayerUiState audioPlayerUiState, Function0 onEvent1, Function0 onEvent2, Function0 onEvent3, Function0 onEvent4, Function0 onEvent5, Function0 onEvent6, Function0 onEvent7, Function1 onValue1, Function1 onValue3, Function1 onValue4, Function1 onValue5, Function1 onValue6, Function2 onValue2, CoroutineScope coroutineScope) {
        // Assignments follow the invoke() argument order, not the parameter order; since every
        // field is final and only read in invoke(), the order of these lines has no effect.
        this.uiState = audioPlayerUiState;
        this.listState = lazyListState;
        this.navigator = threePaneScaffoldNavigator;
        this.listState2 = lazyListState2;
        this.onEvent1 = onEvent1;
        this.onEvent2 = onEvent2;
        this.onEvent3 = onEvent3;
        this.onValue1 = onValue1;
        this.onValue2 = onValue2;
        this.onValue3 = onValue3;
        this.onValue4 = onValue4;
        this.onEvent4 = onEvent4;
        this.onEvent5 = onEvent5;
        this.onEvent6 = onEvent6;
        this.onValue5 = onValue5;
        this.onEvent7 = onEvent7;
        this.onValue6 = onValue6;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.extraState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Anything other than a LazyListScope fails this cast with ClassCastException; the result
        // of lambda$14 is returned unchanged.
        LazyListScope lazyListScope = (LazyListScope) obj;
        return PortraitModeKt.PortraitMode$lambda$14(this.uiState, this.listState, this.navigator, this.listState2, this.onEvent1, this.onEvent2, this.onEvent3, this.onValue1, this.onValue2, this.onValue3, this.onValue4, this.onEvent4, this.onEvent5, this.onEvent6, this.onValue5, this.onEvent7, this.onValue6, this.scope, this.state, this.extraState, lazyListScope);
    }
}
