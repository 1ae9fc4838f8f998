/*
 * Exposes a float read from a Downloading state as a no-argument function. It uses
 * DownloadProgressBarKt.a for selector 0 and DownloadProgressBarKt.d for any other selector.
 */
package app.compose.checkedlist;

import hk.norrezo.core.ui.icon.download.DownloadState;
import hk.norrezo.core.ui.list.DownloadProgressBarKt;

import kotlin.jvm.functions.Function0;

public final class DownloadProgressLambda implements Function0 {
    public final DownloadState.Downloading downloading;

    public final int selector;

    public DownloadProgressLambda(final DownloadState.Downloading downloading, int selector) {
        this.selector = selector;
        this.downloading = downloading;
    }

    @Override
    public final Object invoke() {
        // Both helpers give a primitive float, and returning it as Object boxes it into a Float,
        // so callers get a Float and never null.
        float progress;

        switch (selector) {
            case 0:
                progress = DownloadProgressBarKt.a(downloading);
                break;

            default:
                progress = DownloadProgressBarKt.d(downloading);
                break;

        }
        return progress;
    }
}
