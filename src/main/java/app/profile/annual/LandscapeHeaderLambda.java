/*
 * Adapts a two-argument Kotlin function call into a landscape header composable or its preview,
 * chosen by kind. No state is captured, so each call depends only on the Composer and int it
 * receives.
 */
package app.profile.annual;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.profile.annual.components.ComposableSingletons$LandscapeHeaderKt;

import kotlin.jvm.functions.Function2;

public final class LandscapeHeaderLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;

    public LandscapeHeaderLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return ComposableSingletons$LandscapeHeaderKt.invokeLandscapeHeader(composer, intValue);
            default:
                // Kind 0 selects the header, and every other kind selects the preview.
                return ComposableSingletons$LandscapeHeaderKt.invokeLandscapeHeaderPreview(composer, intValue);
        }
    }
}
