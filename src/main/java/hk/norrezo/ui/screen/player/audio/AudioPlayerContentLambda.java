/*
 * Holds every argument for one composable call and replays it when Compose invokes the lambda with
 * a Composer and an int. The two constructors fill the same fields but store different function
 * shapes. The first keeps header as a two-argument function and listState, slot and tail as
 * one-argument functions. The second keeps a LazyListState and no-argument functions in those
 * fields. invoke casts the loosely typed fields back according to selector, so each instance only
 * works with the branch that matches the constructor that built it.
 */
package hk.norrezo.ui.screen.player.audio;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.player.audio.portrait.PortraitModeKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Selector 0 renders the full audio player screen, selector 1 the portrait layout.
public final class AudioPlayerContentLambda implements Function2 {
    /**
     * Passed through unchanged to the target on every invoke, together with the int that invoke
     * itself receives.
     */
    public final int changedFlags;
    public final Function2 content;
    public final int height;
    public final Function header;
    /**
     * Typed as Object rather than Function because the second constructor stores a LazyListState
     * here.
     */
    public final Object listState;
    public final Function0 onNext;
    public final Function0 onPause;
    public final Function0 onPlay;
    public final Function0 onRetry;
    public final Function1 onSeek;
    public final Function1 onSelect;
    public final Function1 onToggle;
    public final Function1 onChange;
    public final Function1 onDismiss;
    public final Function1 onOpen;
    public final Function1 onSwitch;
    public final int selector;
    public final Function slot;
    public final Function tail;
    public final AudioPlayerUiState uiState;
    public final int width;

    /**
     * Always sets selector to 0, so invoke takes the full-screen branch. That branch casts header
     * to Function2 and listState, slot and tail to Function1, which are the types this constructor
     * accepts.
     */
    public AudioPlayerContentLambda(AudioPlayerUiState uiState, Function0 onPlay, Function0 onPause, Function1 onSeek, Function0 onNext, Function2 content, Function1 onSelect, Function1 onToggle, Function1 onChange, Function1 onDismiss, Function0 onRetry, Function1 onOpen, Function2 header, Function1 onSwitch, Function1 listState, Function1 slot, Function1 tail, int width, int height, int changedFlags) {
        this.selector = 0;
        this.uiState = uiState;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onSeek = onSeek;
        this.onNext = onNext;
        this.content = content;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.header = header;
        this.onSwitch = onSwitch;
        this.listState = listState;
        this.slot = slot;
        this.tail = tail;
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
    }

    /**
     * Always sets selector to 1. The argument order differs from the first constructor: listState
     * comes second and onSeek comes after onNext. A caller must follow this signature, not the
     * other one.
     */
    public AudioPlayerContentLambda(AudioPlayerUiState uiState, LazyListState listState, Function0 onPlay, Function0 onPause, Function0 onNext, Function1 onSeek, Function0 onRetry, Function0 slot, Function1 onSelect, Function2 content, Function1 onToggle, Function1 onChange, Function0 tail, Function0 header, Function1 onDismiss, Function1 onOpen, Function1 onSwitch, int width, int height, int changedFlags) {
        this.selector = 1;
        this.uiState = uiState;
        this.listState = listState;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onNext = onNext;
        this.onSeek = onSeek;
        this.onRetry = onRetry;
        this.slot = slot;
        this.onSelect = onSelect;
        this.content = content;
        this.onToggle = onToggle;
        this.onChange = onChange;
        this.tail = tail;
        this.header = header;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.onSwitch = onSwitch;
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each cast below expects the type its constructor accepted. Because selector is final and
        // set by the same constructor that fills these fields, the branch taken always matches the
        // stored shapes.
        switch (this.selector) {
            case 0: {
                Function2 header = (Function2) this.header;
                Function1 listState = (Function1) this.listState;
                Function1 slot = (Function1) this.slot;
                Function1 tail = (Function1) this.tail;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return AudioPlayerScreenKt.renderAudioPlayerScreen(this.uiState, this.onPlay, this.onPause, this.onSeek, this.onNext, this.content, this.onSelect, this.onToggle, this.onChange, this.onDismiss, this.onRetry, this.onOpen, header, this.onSwitch, listState, slot, tail, this.width, this.height, this.changedFlags, composer, intValue);
            }
            default: {
                // Portrait branch: listState is read back as a LazyListState and the three slots
                // as no-argument functions, matching the second constructor.
                LazyListState listState = (LazyListState) this.listState;
                Function0 slot = (Function0) this.slot;
                Function0 tail = (Function0) this.tail;
                Function0 header = (Function0) this.header;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return PortraitModeKt.invokePortraitMode(this.uiState, listState, this.onPlay, this.onPause, this.onNext, this.onSeek, this.onRetry, slot, this.onSelect, this.content, this.onToggle, this.onChange, tail, header, this.onDismiss, this.onOpen, this.onSwitch, this.width, this.height, this.changedFlags, composer, intValue);
            }
        }
    }
}
