/*
 * Wraps one quality choice as a no-argument action that applies it to the audio view model through
 * the mobile or the Wi-Fi path.
 */
package hk.norrezo.ui.screen.setting.audio;

import hk.norrezo.core.constant.AudioQuality;

import kotlin.jvm.functions.Function0;

public final class AudioQualitySelectAction implements Function0 {
    // 0 applies the mobile streaming selection, otherwise the Wi-Fi one.
    public final int kind;

    public final AudioQuality quality;

    public final AudioViewModel viewModel;

    public AudioQualitySelectAction(AudioQuality quality, AudioViewModel viewModel, int kind) {
        this.kind = kind;
        this.quality = quality;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 takes the Wi-Fi path; whatever applyQuality returns is handed back
        // unchanged.
        switch (kind) {
            case 0:
                return AudioViewModel$onMobileStreamingSelect$1.applyQuality(quality, viewModel);
            default:
                return AudioViewModel$onWifiStreamingSelect$1.applyQuality(quality, viewModel);
        }
    }
}
