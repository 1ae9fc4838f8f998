/*
 * Adapts one captured target to a one-argument Kotlin function. invoke forwards its argument to a
 * view model action or, in the last branch, to a disposable-effect handler. Kinds 0 to 2 and 4 to
 * 6 take a String, and kind 3 takes the connected MediaController. The default takes a
 * DisposableEffectScope and needs a Context target. The argument must match the kind, since invoke
 * casts without checking.
 */
package hk.norrezo.ui.screen.player.video;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.session.MediaController;

import kotlin.jvm.functions.Function1;

public final class ViewModelEffectLambda implements Function1 {
    /**
     * Any value above 6 selects the Context branch.
     */
    public final int kind;
    // a VideoPlayerViewModel for kinds 0 to 6, otherwise a Context
    public final Object target;

    public ViewModelEffectLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return VideoPlayerViewModel.onPlayVideo((VideoPlayerViewModel) this.target, (String) obj);
            case 1:
                return VideoPlayerViewModel.onShareVideo((VideoPlayerViewModel) this.target, (String) obj);
            case 2:
                return VideoPlayerViewModel.onBookmarkVideo((VideoPlayerViewModel) this.target, (String) obj);
            case 3:
                return VideoPlayerViewModel.onControllerConnected((VideoPlayerViewModel) this.target, (MediaController) obj);
            case 4:
                return VideoPlayerViewModel.onSelectQuality((VideoPlayerViewModel) this.target, (String) obj);
            case 5:
                return VideoPlayerViewModel.onSelectSubtitle((VideoPlayerViewModel) this.target, (String) obj);
            case 6:
                return VideoPlayerViewModel.onOpenLink((VideoPlayerViewModel) this.target, (String) obj);
            default:
                return VideoPlayerRouteKt.onDisposeEffect((Context) this.target, (DisposableEffectScope) obj);
        }
    }
}
