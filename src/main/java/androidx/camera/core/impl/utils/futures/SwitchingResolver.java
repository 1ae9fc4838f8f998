/*
 * Resolver that, when CallbackToFutureAdapter attaches a completer, passes the stored future and
 * that completer to Futures.f for kind 0 or Futures.c for any other kind. It returns the chosen
 * call's result as the adapter's tag.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class SwitchingResolver implements CallbackToFutureAdapter.Resolver {
    public final ListenableFuture future;
    public final int kind;

    public SwitchingResolver(ListenableFuture listenableFuture, int kind) {
        this.kind = kind;
        this.future = listenableFuture;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.kind;
        ListenableFuture listenableFuture = this.future;
        // No other state is kept, so each attach passes the same future again.
        switch (i) {
            case 0:
                return Futures.f(listenableFuture, completer);
            default:
                return Futures.c(listenableFuture, completer);
        }
    }
}
