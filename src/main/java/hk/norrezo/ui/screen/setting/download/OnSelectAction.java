/*
 * Runs one of three onSelect callbacks with a stored argument. variant picks the target method in
 * DownloadViewModel$onSelect$1, and invoke returns that call's result.
 */
package hk.norrezo.ui.screen.setting.download;

import hk.norrezo.core.constant.AudioQuality;

import kotlin.jvm.functions.Function0;

public final class OnSelectAction implements Function0 {

    // Selects which onSelect callback this instance runs.
    public final int variant;
    public final Object argument;

    public OnSelectAction(Object argument, int variant) {
        this.variant = variant;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DownloadViewModel$onSelect$1.onSelectPrimary((DownloadViewModel) this.argument);
            case 1:
                return DownloadViewModel$onSelect$1.onSelectSecondary((DownloadViewModel) this.argument);
            // Every variant other than 0 and 1 lands here, so the argument must then be an
            // AudioQuality. For 0 and 1 it must be a DownloadViewModel, or the cast throws
            // ClassCastException.
            default:
                return DownloadViewModel$onSelect$1.onSelectQuality((AudioQuality) this.argument);
        }
    }
}
