/*
 * A no-argument callback over one untyped target whose meaning depends on selector. Cases 0 to 4
 * treat the target as an AudioPlayerViewModel and route to the mobile or Wi-Fi 24-bit check and
 * upgrade, or to its connectivity manager. The default case treats the target as a Function1 and
 * hides the tutorial.
 */
package hk.norrezo.ui.screen.player.audio;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AudioPlayerSelectorLambda implements Function0 {
    public final int selector;
    public final Object target;

    public AudioPlayerSelectorLambda(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // If the target has the wrong type for the chosen case, the cast fails with
        // ClassCastException when the callback is invoked, not when it is built.
        switch (this.selector) {
            case 0:
                return AudioPlayerViewModel$onMobileStreamingSelect$1.is24BitAllowed((AudioPlayerViewModel) target);
            case 1:
                return AudioPlayerViewModel$onMobileStreamingSelect$1.upgrade24Bit((AudioPlayerViewModel) target);
            case 2:
                return AudioPlayerViewModel$onWifiStreamingSelect$1.is24BitAllowed((AudioPlayerViewModel) target);
            case 3:
                return AudioPlayerViewModel$onWifiStreamingSelect$1.upgrade24Bit((AudioPlayerViewModel) target);
            case 4:
                return AudioPlayerViewModel.connectivityManagerOf((AudioPlayerViewModel) target);
            default:
                return AudioPlayerScreenKt.hideAudioTutorial((Function1) target);
        }
    }
}
