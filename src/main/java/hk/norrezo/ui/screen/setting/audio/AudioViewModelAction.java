/*
 * Wraps one of five calls as a no-argument action; kind picks the call and target is its only
 * argument.
 */
package hk.norrezo.ui.screen.setting.audio;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class AudioViewModelAction implements Function0 {
    // Selects which wrapped call invoke() makes.
    public final int kind;

    /**
     * Typed Object because its real type depends on kind: an AudioViewModel for 0 to 3, and a
     * Context for any other value.
     */
    public final Object target;

    public AudioViewModelAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The casts are unchecked, so a target that does not match its kind throws
        // ClassCastException when invoked, not when built.
        switch (kind) {
            case 0:
                return AudioViewModel$onMobileStreamingSelect$1.primaryAction((AudioViewModel) target);
            case 1:
                return AudioViewModel$onMobileStreamingSelect$1.secondaryAction((AudioViewModel) target);
            case 2:
                return AudioViewModel$onWifiStreamingSelect$1.primaryAction((AudioViewModel) target);
            case 3:
                return AudioViewModel$onWifiStreamingSelect$1.secondaryAction((AudioViewModel) target);
            default:
                return AudioViewModel.systemConnectivityManager((Context) target);
        }
    }
}
