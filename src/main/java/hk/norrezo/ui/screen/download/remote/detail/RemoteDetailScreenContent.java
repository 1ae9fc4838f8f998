/*
 * Forwards a composable call with a Composer and an int to
 * ComposableSingletons$RemoteDetailScreenKt.downloadIcon.
 */
package hk.norrezo.ui.screen.download.remote.detail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that delegates to ComposableSingletons$RemoteDetailScreenKt.
 */
public final class RemoteDetailScreenContent implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is unboxed from Integer, so a null value throws NullPointerException
        // and a non-Integer throws ClassCastException.
        return ComposableSingletons$RemoteDetailScreenKt.downloadIcon(
                (Composer) p1,
                (int) (Integer) p2);
    }
}
