/*
 * Passes the untyped captured object, with the Composer and boxed int, to the recently played item
 * image when caseIndex is 0. Any other value sends the same arguments to the video item image.
 */
package hk.norrezo.ui.screen.landing.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/* Shared lambda class; caseIndex selects which image content is composed. */
public final class RecentContentLambda implements Function2 {
    public final Object captured;
    public final int caseIndex;

    public RecentContentLambda(Object captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches take the same arguments, so casting and unboxing happen once, before the
        // switch.
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (this.caseIndex) {
            case 0:
                return RecentlyPlayedModuleKt.recentItemImage(this.captured, composer, intValue);
            default:
                return VideoModuleKt.videoItemImage(this.captured, composer, intValue);
        }
    }
}
