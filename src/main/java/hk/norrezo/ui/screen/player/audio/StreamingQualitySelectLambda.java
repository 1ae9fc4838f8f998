/*
 * A no-argument callback that carries an AudioQuality and the ViewModel. When invoked, it passes
 * both to the mobile-streaming handler for selector 0, or to the Wi-Fi handler for any other
 * value.
 */
package hk.norrezo.ui.screen.player.audio;

import hk.norrezo.core.constant.AudioQuality;

import kotlin.jvm.functions.Function0;

public final class StreamingQualitySelectLambda implements Function0 {
    public final int selector;
    public final AudioQuality quality;
    public final AudioPlayerViewModel viewModel;

    public StreamingQualitySelectLambda(AudioQuality audioQuality, AudioPlayerViewModel audioPlayerViewModel, int selector) {
        this.selector = selector;
        // Both values are fixed at construction, so the callback acts on the quality chosen when
        // it was built.
        this.quality = audioQuality;
        this.viewModel = audioPlayerViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return AudioPlayerViewModel$onMobileStreamingSelect$1.logMobileQualityAndNotify(this.quality, this.viewModel);
            default:
                return AudioPlayerViewModel$onWifiStreamingSelect$1.logWifiQualityAndNotify(this.quality, this.viewModel);
        }
    }
}
