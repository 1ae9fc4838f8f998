/*
 * Routes a one-argument call to one of three helpers, each given the captured object followed by
 * the single argument. Two draw helpers take a TopRatingsTag with a ContentDrawScope or a
 * CacheDrawScope, and a video helper takes a PlayerView with an Android Context.
 */
package hk.norrezo.ui.screen.landing.component;

import android.content.Context;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.functions.Function1;

/* Shared lambda class; caseIndex selects which drawing or view factory callback runs. */
public final class DrawScopeLambda implements Function1 {
    public final Object captured;
    public final int caseIndex;

    public DrawScopeLambda(Object captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0:
                return TopRatingsModuleKt.drawGradientOverlay((TopRatingsTag) this.captured, (ContentDrawScope) p1);
            case 1:
                return TopRatingsModuleKt.drawTitleGradientCache((TopRatingsTag) this.captured, (CacheDrawScope) p1);
            // Any caseIndex other than 0 or 1 lands here, so captured must then be a PlayerView or
            // the cast throws ClassCastException.
            default:
                return VideoModuleKt.returnPlayerView((PlayerView) this.captured, (Context) p1);
        }
    }
}
