/*
 * Holds one target object and defers a single call on it until invoke, choosing among four
 * functions by kind. Kinds 0 to 2 each have a case, and any other value formats a time label from
 * a ProgressBarUiState. The target's required type changes with kind, so a mismatch surfaces as
 * ClassCastException only when invoke runs.
 */
package app.util.dispatch;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.ui.tooling.animation.clock.Utils_androidKt;

import hk.norrezo.core.ui.multiselect.MultiSelectTopBarKt;
import hk.norrezo.ui.screen.player.video.component.timebar.ProgressBarUiState;
import hk.norrezo.ui.screen.player.video.component.timebar.TimeTextBarKt;

import kotlin.jvm.functions.Function0;

import okio.internal.ResourceFileSystem;

public final class DispatchThunk implements Function0 {
    public final Object target;
    // Selects which function invoke() forwards to.
    public final int kind;

    public DispatchThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return Utils_androidKt.a((AnimationSpec) target);
            case 1: return ResourceFileSystem.a((ResourceFileSystem) target);
            case 2: return MultiSelectTopBarKt.invokeOnBackPressed((OnBackPressedDispatcher) target);
            default: return TimeTextBarKt.formatTimeLabel((ProgressBarUiState) target);
        }
    }
}
