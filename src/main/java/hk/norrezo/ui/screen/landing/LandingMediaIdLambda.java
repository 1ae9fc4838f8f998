/*
 * Stateless one-argument function that passes a MediaId.Builder on to the collection click handler
 * and returns its result.
 */
package hk.norrezo.ui.screen.landing;

import hk.norrezo.core.constant.MediaId;

import kotlin.jvm.functions.Function1;

public final class LandingMediaIdLambda implements Function1 {
    @Override
    public final Object invoke(Object builder) {
        return LandingViewModel$onClick$2.applyCollection((MediaId.Builder) builder);
    }
}
