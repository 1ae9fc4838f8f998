/*
 * Captures a future, a scheduled executor, a value, a flag and a delay. When
 * CallbackToFutureAdapter calls attachCompleter, it hands all of them plus the completer to
 * Futures.a and returns that call's result as the adapter's tag.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class DelayedFutureResolver implements CallbackToFutureAdapter.Resolver {
    public final ListenableFuture future;
    public final ScheduledExecutorService executor;
    public final Object value;
    public final boolean flag;
    public final long delay;

    /**
     * The delay comes first and the future last, the reverse of the field layout.
     */
    public DelayedFutureResolver(long delay, ScheduledExecutorService scheduledExecutorService, Object value, boolean flag, ListenableFuture listenableFuture) {
        this.future = listenableFuture;
        this.executor = scheduledExecutorService;
        this.value = value;
        this.flag = flag;
        this.delay = delay;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.a(this.future, this.executor, this.value, this.flag, this.delay, completer);
    }
}
