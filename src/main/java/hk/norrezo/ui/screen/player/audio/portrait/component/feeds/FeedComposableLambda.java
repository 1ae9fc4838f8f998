/*
 * Wraps a text value and a no-argument callback as a three-argument Kotlin function, so one class
 * can stand in for several composable content blocks. invoke casts its arguments to a scope, a
 * Composer and an Integer, then forwards them with the stored pair to one of four top-level
 * functions picked by kind. Callers must pass a scope type that matches the chosen kind, or the
 * cast throws ClassCastException.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component.feeds;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.account.device.detail.component.ConfirmRemoveDeviceKt;
import hk.norrezo.ui.screen.account.device.detail.component.ConfirmRemoveWatchKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FeedComposableLambda implements Function3 {
    /**
     * Fixed at construction. Only 0 expects a LazyItemScope and passes the callback before the
     * text. Every other value expects a ColumnScope, and anything outside 0 to 2 reaches the
     * default branch.
     */
    public final int kind;
    public final String text;
    public final Function0 callback;

    public FeedComposableLambda(String text, Function0 callback, int kind) {
        this.kind = kind;
        this.text = text;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // kind selects which composable content this instance renders
        switch (kind) {
            case 0:
                return ContentStreamsKt.descriptionContentStreamItem$lambda2$lambda1(this.callback, this.text, (LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return ConfirmRemoveDeviceKt.confirmRemoveDeviceActions(this.text, this.callback, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return ConfirmRemoveWatchKt.confirmRemoveWatchActions(this.text, this.callback, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                // Has the same method name as case 1's target but comes from the device remove
                // package, not device detail.
                return hk.norrezo.ui.screen.account.device.remove.component.ConfirmRemoveDeviceKt.confirmRemoveDeviceActions(this.text, this.callback, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }

    /**
     * Shortcut for kind 0, the LazyItemScope branch, with the callback as the first parameter.
     */
    public FeedComposableLambda(Function0 callback, String text) {
        this.kind = 0;
        this.callback = callback;
        this.text = text;
    }
}
