/*
 * Wraps a flag, a Function0 callback and a Compose MutableState as a Function0 that forwards all
 * three, in that order, to a toggleOrInvoke helper. Index 0 targets the audio list item version;
 * every other index targets the video list item version.
 */
package app.callbacks;

import androidx.compose.runtime.MutableState;

import hk.norrezo.core.ui.list.audio.AudioListItemKt;
import hk.norrezo.core.ui.list.video.VideoListItemKt;

import kotlin.jvm.functions.Function0;

// Runs the audio (index 0) or video list item lambda with the captured flag, callback and state.
public final class IndexedStateFunction0 implements Function0 {
    public final int index;
    public final boolean flag;
    public final Function0 onClick;
    public final MutableState state;

    /**
     * Parameter order matches the argument order of both toggleOrInvoke calls, with the index
     * last.
     */
    public IndexedStateFunction0(boolean flag, Function0 onClick, MutableState state, int index) {
        this.index = index;
        this.flag = flag;
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                {
                    Function0 onClick = this.onClick;
                    MutableState state = this.state;
                    // The MutableState holder itself is passed, not a snapshot of its current
                    // value.
                    return AudioListItemKt.toggleOrInvoke(flag, onClick, state);
                }
            default:
                {
                    Function0 onClick = this.onClick;
                    MutableState state = this.state;
                    return VideoListItemKt.toggleOrInvoke(flag, onClick, state);
                }
        }
    }
}
