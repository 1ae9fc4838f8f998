/*
 * Runs ComposableSingletons$ShazamComposeKt.content as a two-argument Kotlin function, casting the
 * first argument to Composer and unboxing the second from Integer.
 */
package hk.norrezo.ui.screen.search.global.shazam;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ShazamComposeContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$ShazamComposeKt.content((Composer) obj, ((Integer) obj2).intValue());
    }
}
