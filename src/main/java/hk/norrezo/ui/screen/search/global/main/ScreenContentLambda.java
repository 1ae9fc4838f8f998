/*
 * A Compose content lambda that takes padding, a Composer and an int of flags, and calls one of
 * two screen bodies depending on how it was built. The search constructor sets kind 0 and the
 * video player constructor sets kind 1. Both fill the same loosely typed fields with values of
 * different types, and invoke casts them back to the types its branch expects. A lambda built by
 * one constructor therefore works only through its own branch.
 */
package hk.norrezo.ui.screen.search.global.main;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.player.video.VideoPlayerUiState;
import hk.norrezo.ui.screen.player.video.flex.NormalModeKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

public final class ScreenContentLambda implements Function3 {
    // Selects which screen content this lambda calls: 0 for search, 1 for the video player.
    public final int kind;
    /**
     * Holds a SearchUiState when kind is 0 and a VideoPlayerUiState when kind is 1; invoke casts
     * it back to match.
     */
    public final Object uiState;
    public final Function1 valueHandler;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function1 otherValueHandler;
    /**
     * Typed as Function because search stores Function1 callbacks here and the player stores
     * Function0 ones; invoke casts each per branch.
     */
    public final Function firstCallback;
    public final Function secondCallback;
    /**
     * A Flow for search and a Function0 for the player, so its cast in invoke must follow kind.
     */
    public final Object extra;

    /**
     * Search constructor; its parameter order is the same order in which invoke passes the values
     * to SurfaceContent.
     */
    public ScreenContentLambda(SearchUiState uiState, Function0 firstAction, Function0 secondAction, Function1 valueHandler,
            Function0 thirdAction, Function1 otherValueHandler, Flow extra, Function1 firstCallback, Function1 secondCallback) {
        this.kind = 0;
        this.uiState = uiState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.valueHandler = valueHandler;
        this.thirdAction = thirdAction;
        this.otherValueHandler = otherValueHandler;
        this.extra = extra;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    /**
     * Video player constructor; its parameter order is the same order in which invoke passes the
     * values to BodyContent, with extra passed last.
     */
    public ScreenContentLambda(VideoPlayerUiState uiState, Function1 valueHandler, Function0 firstAction, Function0 secondAction,
            Function0 thirdAction, Function1 otherValueHandler, Function0 firstCallback, Function0 secondCallback, Function0 extra) {
        this.kind = 1;
        this.uiState = uiState;
        this.valueHandler = valueHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.otherValueHandler = otherValueHandler;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        // Both constructors set kind to only 0 or 1, so default here means the video player
        // branch.
        switch (this.kind) {
            case 0:
                {
                    SearchUiState state = (SearchUiState) this.uiState;
                    Flow flow = (Flow) this.extra;
                    Function1 first = (Function1) this.firstCallback;
                    Function1 second = (Function1) this.secondCallback;
                    PaddingValues paddingValues = (PaddingValues) paddingArg;
                    Composer composer = (Composer) composerArg;
                    // Unboxing the flags throws NullPointerException if the caller passes null.
                    int intValue = (Integer) flagsArg;
                    return SearchScreenKt.SurfaceContent(state, this.firstAction, this.secondAction, this.valueHandler,
                            this.thirdAction, this.otherValueHandler, flow, first, second, paddingValues, composer, intValue);
                }
            default:
                {
                    VideoPlayerUiState state = (VideoPlayerUiState) this.uiState;
                    Function0 first = (Function0) this.firstCallback;
                    Function0 second = (Function0) this.secondCallback;
                    Function0 last = (Function0) this.extra;
                    PaddingValues paddingValues = (PaddingValues) paddingArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    return NormalModeKt.BodyContent(state, this.valueHandler, this.firstAction, this.secondAction,
                            this.thirdAction, this.otherValueHandler, first, second, last, paddingValues, composer, intValue);
                }
        }
    }
}
