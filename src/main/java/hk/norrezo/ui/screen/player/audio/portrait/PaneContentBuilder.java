/*
 * Packs the captures for three different content lambdas into one Function3 and replays them when
 * Compose calls invoke(obj, obj2, obj3). Each constructor fixes variant: the LazyListState-first
 * one sets 0 (LazyItemScope content forwarded to PortraitMode$lambda$15), the Function1-first one
 * sets 1 (ThreePaneScaffoldPaneScope content forwarded to PortraitMode$lambda$16), and the
 * MainUiState one sets 2 (PaddingValues content forwarded to MainScreenKt.MainScreen$lambda$0).
 * Several fields are typed Object or Function so one slot can hold a different type per variant,
 * and invoke() casts each slot back to what that variant's constructor stored.
 */
package hk.norrezo.ui.screen.player.audio.portrait;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldPaneScope;
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState;
import hk.norrezo.ui.screen.setting.main.MainScreenKt;
import hk.norrezo.ui.screen.setting.main.MainUiState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class PaneContentBuilder implements Function3 {
    // Selects which lambda body invoke() runs; each constructor sets its own value
    public final int variant;

    /**
     * Holds a ThreePaneScaffoldNavigator in variants 0 and 1 and a MainUiState in variant 2, where
     * invoke() passes it as the first argument.
     */
    public final Object navigatorOrState;

    /**
     * Holds an AudioPlayerUiState in variants 0 and 1 and a Function0 callback in variant 2.
     */
    public final Object audioState;

    /**
     * Holds a LazyListState in variants 0 and 1 and a Function0 callback in variant 2.
     */
    public final Object listState;

    public final Function0 onEvent1;

    public final Function0 onEvent2;

    public final Function0 onEvent3;

    public final Function1 onValue1;

    /**
     * Holds a Function2 in variants 0 and 1 and a Function0 in variant 2, so it is declared with
     * the plain Function type.
     */
    public final Function onValue2;

    public final Function1 onValue3;

    /**
     * onValue4, onValue5 and onValue6 hold Function1 values in variants 0 and 1 and Function0
     * values in variant 2.
     */
    public final Function onValue4;
    public final Function0 onEvent7;
    public final Function0 onEvent6;
    public final Function0 onEvent4;

    public final Function onValue5;
    public final Function0 onEvent5;

    public final Function onValue6;
    /**
     * Holds a CoroutineScope in variant 0, a Function1 in variant 1 and a Function0 in variant 2;
     * only case 0 treats it as a scope.
     */
    public final Object scope;

    /**
     * Holds a LazyListState in variant 0, a Function1 in variant 1 and a Function0 in variant 2.
     */
    public final Object listState2;

    /**
     * Every constructor stores a MutableState here, so unlike extraState it needs no cast in
     * invoke().
     */
    public final MutableState state;

    /**
     * Holds a MutableState in variants 0 and 1 and a Function0 in variant 2.
     */
    public final Object extraState;

    /**
     * Variant 1 constructor. Its parameters are in the same order as the arguments case 1 passes
     * to PortraitMode$lambda$16, but function16 goes into listState2 and function17 into scope, so
     * in this variant those slots hold Function1 values despite their names.
     */
    public PaneContentBuilder(Function1 onValue1, AudioPlayerUiState audioPlayerUiState, Function1 onValue3, ThreePaneScaffoldNavigator threePaneScaffoldNavigator, LazyListState lazyListState, Function0 onEvent1, Function0 onEvent2, Function0 onEvent3, Function1 onValue4, Function2 onValue2, Function1 onValue5, Function1 onValue6, Function0 onEvent4, Function0 onEvent5, Function0 onEvent6, Function1 function16, Function0 onEvent7, Function1 function17, MutableState mutableState, MutableState mutableState2) {
        this.variant = 1;
        this.onValue1 = onValue1;
        this.audioState = audioPlayerUiState;
        this.onValue3 = onValue3;
        this.navigatorOrState = threePaneScaffoldNavigator;
        this.listState = lazyListState;
        this.onEvent1 = onEvent1;
        this.onEvent2 = onEvent2;
        this.onEvent3 = onEvent3;
        this.onValue4 = onValue4;
        this.onValue2 = onValue2;
        this.onValue5 = onValue5;
        this.onValue6 = onValue6;
        this.onEvent4 = onEvent4;
        this.onEvent5 = onEvent5;
        this.onEvent6 = onEvent6;
        this.listState2 = function16;
        this.onEvent7 = onEvent7;
        this.scope = function17;
        this.state = mutableState;
        this.extraState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // variant is final and only ever set to 0, 1 or 2 by the constructors, so the default
        // branch runs only for objects built by the MainUiState constructor.
        switch (this.variant) {
            case 0:
                // Each cast relies on the variant-0 constructor having stored that type in the
                // slot. obj must be a LazyItemScope and obj3 a non-null Integer, or the cast or
                // unboxing throws before lambda$15 runs.
                ThreePaneScaffoldNavigator threePaneScaffoldNavigator = (ThreePaneScaffoldNavigator) this.navigatorOrState;
                AudioPlayerUiState audioPlayerUiState = (AudioPlayerUiState) this.audioState;
                LazyListState lazyListState = (LazyListState) this.listState;
                Function2 function2 = (Function2) this.onValue2;
                Function1 function13 = (Function1) this.onValue4;
                Function1 function14 = (Function1) this.onValue5;
                Function1 function15 = (Function1) this.onValue6;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                LazyListState lazyListState2 = (LazyListState) this.listState2;
                MutableState mutableState = (MutableState) this.extraState;
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The argument order here differs from the variant-0 constructor: listState2 and
                // the two MutableStates come last here but near the start of the constructor, so
                // match values by field, not by position.
                return PortraitModeKt.PortraitMode$lambda$15(threePaneScaffoldNavigator, audioPlayerUiState, lazyListState, this.onEvent1, this.onEvent2, this.onEvent3, this.onValue1, function2, this.onValue3, function13, this.onEvent4, this.onEvent5, this.onEvent6, function14, this.onEvent7, function15, coroutineScope, lazyListState2, this.state, mutableState, lazyItemScope, composer, intValue);
            case 1:
                // Variant 1 receives a ThreePaneScaffoldPaneScope as obj and reads listState2 and
                // scope as Function1, matching what its constructor stored; casting them to
                // LazyListState or CoroutineScope here would throw.
                AudioPlayerUiState audioPlayerUiState2 = (AudioPlayerUiState) this.audioState;
                ThreePaneScaffoldNavigator threePaneScaffoldNavigator2 = (ThreePaneScaffoldNavigator) this.navigatorOrState;
                LazyListState lazyListState3 = (LazyListState) this.listState;
                Function1 function16 = (Function1) this.onValue4;
                Function2 function22 = (Function2) this.onValue2;
                Function1 function17 = (Function1) this.onValue5;
                Function1 function18 = (Function1) this.onValue6;
                Function1 function19 = (Function1) this.listState2;
                Function1 function110 = (Function1) this.scope;
                MutableState mutableState3 = (MutableState) this.extraState;
                ThreePaneScaffoldPaneScope threePaneScaffoldPaneScope = (ThreePaneScaffoldPaneScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return PortraitModeKt.PortraitMode$lambda$16(this.onValue1, audioPlayerUiState2, this.onValue3, threePaneScaffoldNavigator2, lazyListState3, this.onEvent1, this.onEvent2, this.onEvent3, function16, function22, function17, function18, this.onEvent4, this.onEvent5, this.onEvent6, function19, this.onEvent7, function110, this.state, mutableState3, threePaneScaffoldPaneScope, composer2, intValue2);
            default:
                // MainUiState is read from navigatorOrState, every other reused slot is cast to
                // Function0, and obj is read as PaddingValues.
                MainUiState mainUiState = (MainUiState) this.navigatorOrState;
                Function0 function03 = (Function0) this.audioState;
                Function0 function04 = (Function0) this.listState;
                Function0 function05 = (Function0) this.listState2;
                Function0 function06 = (Function0) this.onValue4;
                Function0 function07 = (Function0) this.onValue5;
                Function0 function08 = (Function0) this.onValue6;
                Function0 function09 = (Function0) this.onValue2;
                Function0 function010 = (Function0) this.scope;
                Function0 function011 = (Function0) this.extraState;
                // The MutableState in state goes after all the callbacks and just before
                // PaddingValues, Composer and the unboxed Integer.
                return MainScreenKt.MainScreen$lambda$0(mainUiState, this.onEvent1, this.onEvent2, this.onEvent3, this.onEvent4, this.onEvent5, this.onEvent6, this.onEvent7, function03, function04, function05, this.onValue1, this.onValue3, function06, function07, function08, function09, function010, function011, this.state, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    /**
     * Variant 2 constructor. It takes sixteen Function0 callbacks, two Function1 values, a
     * MainUiState and a MutableState, in the same order the default case passes them to
     * MainScreen$lambda$0.
     */
    public PaneContentBuilder(MainUiState mainUiState, Function0 onEvent1, Function0 onEvent2, Function0 onEvent3, Function0 onEvent4, Function0 onEvent5, Function0 onEvent6, Function0 onEvent7, Function0 audioState, Function0 listState, Function0 listState2, Function1 onValue1, Function1 onValue3, Function0 onValue4, Function0 onValue5, Function0 onValue6, Function0 onValue2, Function0 scope, Function0 extraState, MutableState mutableState) {
        this.variant = 2;
        this.navigatorOrState = mainUiState;
        this.onEvent1 = onEvent1;
        this.onEvent2 = onEvent2;
        this.onEvent3 = onEvent3;
        this.onEvent4 = onEvent4;
        this.onEvent5 = onEvent5;
        this.onEvent6 = onEvent6;
        this.onEvent7 = onEvent7;
        this.audioState = audioState;
        this.listState = listState;
        this.listState2 = listState2;
        this.onValue1 = onValue1;
        this.onValue3 = onValue3;
        this.onValue4 = onValue4;
        this.onValue5 = onValue5;
        this.onValue6 = onValue6;
        this.onValue2 = onValue2;
        this.scope = scope;
        this.extraState = extraState;
        this.state = mutableState;
    }

    /**
     * Variant 0 constructor. Its parameter list matches LazyContentBuilder's constructor, so the
     * same twenty values can build either object.
     */
    public PaneContentBuilder(LazyListState lazyListState, LazyListState lazyListState2, ThreePaneScaffoldNavigator threePaneScaffoldNavigator, MutableState mutableState, MutableState mutableState2, AudioPlayerUiState audioPlayerUiState, Function0 onEvent1, Function0 onEvent2, Function0 onEvent3, Function0 onEvent4, Function0 onEvent5, Function0 onEvent6, Function0 onEvent7, Function1 onValue1, Function1 onValue3, Function1 onValue4, Function1 onValue5, Function1 onValue6, Function2 onValue2, CoroutineScope coroutineScope) {
        this.variant = 0;
        this.navigatorOrState = threePaneScaffoldNavigator;
        this.audioState = audioPlayerUiState;
        this.listState = lazyListState;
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
        this.listState2 = lazyListState2;
        this.state = mutableState;
        this.extraState = mutableState2;
    }
}
