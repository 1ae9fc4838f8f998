/*
 * Turns a held Lottie animation state into a boxed Float on demand, so code that expects a plain
 * zero-argument function can read one progress value per call. The constructor fixes both the
 * state and the selector. invoke switches on the selector and calls exactly one static helper with
 * that state. Values 0 through 11 each map to their own helper, and every other value, negative
 * ones included, falls through to the bottom-control helper.
 */
package app.animation.lambdas;

import com.airbnb.lottie.compose.LottieAnimationState;

import hk.norrezo.core.ui.animation.LoadingKt;
import hk.norrezo.core.ui.icon.ComposableSingletons$PlayingIconKt;
import hk.norrezo.feature.share.instagram.InstagramShareBottomSheetKt;
import hk.norrezo.ui.screen.onboarding.component.RippleKt;
import hk.norrezo.ui.screen.onboarding.component.overlay.PlaylistOverlayKt;
import hk.norrezo.ui.screen.onboarding.component.overlay.ScorePickerOverlayKt;
import hk.norrezo.ui.screen.onboarding.component.scorepicker.LogoKt;
import hk.norrezo.ui.screen.player.video.component.controller.BottomControlKt;
import hk.norrezo.ui.screen.profile.components.LoadingScreenKt;

import kotlin.jvm.functions.Function0;

public final class AnimationStateFunction implements Function0 {

    // Picks which animation value this function reads.
    public final int selector;
    /**
     * Passed unchanged to whichever helper the selector picks; the class never reads it itself.
     */
    public final LottieAnimationState state;

    @Override
    public final Object invoke() {
        // Runs on every call with no caching, so each invocation calls the chosen helper again.
        switch (this.selector) {
            case 0: {
                return Float.valueOf(LoadingKt.loadingProgress(this.state));
            }

            case 1: {
                return Float.valueOf(InstagramShareBottomSheetKt.shareAnimationProgress(this.state));
            }

            case 2: {
                return Float.valueOf(InstagramShareBottomSheetKt.shareLoadingProgress(this.state));
            }

            case 3: {
                return Float.valueOf(PlaylistOverlayKt.overlayProgress(this.state));
            }

            case 4: {
                return Float.valueOf(PlaylistOverlayKt.overlayHintProgress(this.state));
            }

            case 5: {
                return Float.valueOf(ScorePickerOverlayKt.scorePickerProgress(this.state));
            }

            case 6: {
                return Float.valueOf(LogoKt.logoProgress(this.state));
            }

            case 7: {
                return Float.valueOf(LoadingScreenKt.loadingScreenProgress(this.state));
            }

            case 8: {
                return Float.valueOf(ComposableSingletons$PlayingIconKt.playingIconProgress(this.state));
            }

            case 9: {
                return Float.valueOf(RippleKt.rippleProgress(this.state));
            }

            // Same method name as case 6 but from the audio player's LogoKt, so the fully
            // qualified name is needed to avoid clashing with the imported onboarding LogoKt.
            case 10: {
                return Float.valueOf(hk.norrezo.ui.screen.player.audio.component.LogoKt.logoProgress(this.state));
            }

            case 11: {
                return Float.valueOf(hk.norrezo.ui.screen.player.audio.component.LogoKt.logoEndProgress(this.state));
            }

            // Reached for selector 12 and for any out-of-range value such as -1 or 40, so no
            // selector makes the switch throw.
            default: {
                return Float.valueOf(BottomControlKt.bottomControlProgress(this.state));
            }
        }
    }

    /**
     * Takes the state first and the selector second, the reverse of the field declaration order.
     */
    public AnimationStateFunction(LottieAnimationState lottieAnimationState, int selector) {
        this.selector = selector;
        this.state = lottieAnimationState;
    }
}
