/*
 * Bundles a UI state, four callbacks or holders and a mode into a three-argument composable lambda
 * shared by three screens. Mode 0 lays out the voting content inside a scaffold, mode 1 renders
 * the therapy screen content, and mode 2 renders the video player's bottom control panel. Each
 * constructor sets its own mode and stores its arguments into the same six fields, so the field
 * names fit mode 0 only. invoke() casts each field back to the type that mode's constructor
 * accepted.
 */
package hk.norrezo.feature.voting;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import hk.norrezo.ui.screen.player.video.component.controller.BottomControlKt;
import hk.norrezo.ui.screen.player.video.component.controller.VideoControllerUiState;
import hk.norrezo.ui.screen.profile.therapy.TherapyScreenKt;
import hk.norrezo.ui.screen.profile.therapy.TherapyUiState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScreenContentRenderer implements Function3 {
    // Selects which composable invoke() dispatches to; set by the chosen constructor.
    public final int mode;
    public final Object uiState;
    /**
     * pagerState holds a PagerState in mode 0, a Function1 in mode 1 and a Function0 in mode 2.
     * indexState holds a MutableIntState, a Function1 or a MutableState in the same order.
     */
    public final Object pagerState;
    public final Function1 onAction;
    public final Function0 onClick;
    public final Function onChange;
    public final Object indexState;

    public ScreenContentRenderer(VotingUiState uiState, PagerState pagerState, Function1 onAction, Function0 onClick, Function1 onChange, MutableIntState indexState) {
        this.mode = 0;
        this.uiState = uiState;
        this.pagerState = pagerState;
        this.onAction = onAction;
        this.onClick = onClick;
        this.onChange = onChange;
        this.indexState = indexState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object value, Object composer, Object changed) {
        int mode = this.mode;
        Object change = this.onChange;
        Object pager = this.pagerState;
        Function1 action = this.onAction;
        Object state = this.uiState;
        Function0 click = this.onClick;
        Object index = this.indexState;
        switch (mode) {
            case 0:
                return VotingScreenKt.invokeVotingContentInScaffold((VotingUiState) state, (PagerState) pager, action, click, (Function1) change, (MutableIntState) index, (PaddingValues) value, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return TherapyScreenKt.therapyContent(click, (TherapyUiState) state, action, (Function1) change, (Function1) pager, (Function1) index, ((Boolean) value).booleanValue(), (Composer) composer, ((Integer) changed).intValue());
            // Any mode other than 0 or 1 takes this branch, though the constructors set only 0, 1
            // and 2.
            default:
                return BottomControlKt.bottomControlPanelContent((VideoControllerUiState) state, click, (Function0) pager, (Function0) change, action, (MutableState) index, (AnimatedVisibilityScope) value, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    public ScreenContentRenderer(VideoControllerUiState uiState, Function0 onClick, Function0 pagerState, Function0 onChange, Function1 onAction, MutableState indexState) {
        this.mode = 2;
        this.uiState = uiState;
        this.onClick = onClick;
        this.pagerState = pagerState;
        this.onChange = onChange;
        this.onAction = onAction;
        this.indexState = indexState;
    }

    /**
     * onChange is a Function1 here, whereas the mode 2 constructor stores a Function0 in it.
     */
    public ScreenContentRenderer(Function0 onClick, TherapyUiState uiState, Function1 onAction, Function1 onChange, Function1 pagerState, Function1 indexState) {
        this.mode = 1;
        this.onClick = onClick;
        this.uiState = uiState;
        this.onAction = onAction;
        this.onChange = onChange;
        this.pagerState = pagerState;
        this.indexState = indexState;
    }
}
