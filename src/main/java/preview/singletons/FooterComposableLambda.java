/*
 * Holds two integers and a variant so that Compose, supplying a composer and a changed-flags
 * integer, can re-run one of six small composables. The choices are two select-error functions,
 * the user playlist footer, the audio and video list footers, and the description text. Whichever
 * one is chosen receives both stored integers, in order, before the composer.
 */
package preview.singletons;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.list.audio.AudioListFooterKt;
import hk.norrezo.core.ui.list.video.VideoListFooterKt;
import hk.norrezo.ui.screen.download.remote.detail.component.DescriptionTextKt;
import hk.norrezo.ui.screen.download.restore.select.component.SelectErrorKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.component.FooterKt;

import kotlin.jvm.functions.Function2;

public final class FooterComposableLambda implements Function2 {
    public final int variant;
    public final int index;
    public final int count;

    public FooterComposableLambda(int index, int count, int variant) {
        this.variant = variant;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int variant = this.variant;
        Composer composer = (Composer) value;
        int intValue = (Integer) changed;
        // Variants 0 to 4 each have their own case. Variant 5 and any other value render the
        // description text.
        switch (variant) {
            case 0:
                return SelectErrorKt.recomposeSelectError(index, count, composer, intValue);
            case 1:
                return SelectErrorKt.recomposeSelectErrorUpdate(index, count, composer, intValue);
            case 2:
                return FooterKt.invokeFooter(index, count, composer, intValue);
            case 3:
                return AudioListFooterKt.updateAudioListFooter(index, count, composer, intValue);
            case 4:
                return VideoListFooterKt.recomposeVideoListFooter(index, count, composer, intValue);
            default:
                return DescriptionTextKt.updateDescriptionText(index, count, composer, intValue);
        }
    }
}
