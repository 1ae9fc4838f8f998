/*
 * Shares one invoke across four composable call sites that all take a float and two captured ints
 * plus the Composer and unboxed int; kind picks the callee, and target holds whichever reference
 * type that callee needs, cast back inside the branch.
 */
package hk.norrezo.feature.rating.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.ui.screen.onboarding.component.overlay.PlaylistOverlayKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class LogoGroupLambda implements Function2 {
    // Selects which composable the shared lambda class forwards to
    public final int kind;
    // Modifier for the logo and rating box, Function0 for the playlist overlay
    public final /* synthetic */ Object target;
    public final /* synthetic */ float value;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    /**
     * Kind is fixed at 3, which reaches the default branch, so target here is always the Function0
     * that branch casts.
     */
    public /* synthetic */ LogoGroupLambda(float value, Function0 onClick, int changed, int defaults) {
        this.kind = 3;
        this.value = value;
        this.target = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.target;
                return On9LogoGroupKt.recomposeLogoGroup(modifier, this.value, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                Modifier modifier2 = (Modifier) this.target;
                return On9LogoWithMaskGroupKt.recomposeLogoWithMaskGroup(modifier2, this.value, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                Modifier modifier3 = (Modifier) this.target;
                return RatingBoxKt.invokeRatingBoxDefault(modifier3, this.value, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // The float comes first here, ahead of the callback, unlike the Modifier branches.
                Function0 onClick = (Function0) this.target;
                return PlaylistOverlayKt.updatePlaylistOverlay(this.value, onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The caller chooses kind; branches 0 to 2 cast target to Modifier, while any other value
     * lands in the default branch, which casts it to Function0 instead.
     */
    public /* synthetic */ LogoGroupLambda(Modifier modifier, float value, int changed, int defaults, int kind) {
        this.kind = kind;
        this.target = modifier;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }
}
