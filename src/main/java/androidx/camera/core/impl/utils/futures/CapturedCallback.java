/*
 * Packs two objects and a long into one object that can act as any of four callback types: a
 * future resolver, a synchronized critical section, a listener event and a task continuation. Each
 * interface method casts the two stored objects to the types its static helper expects and
 * forwards them with the long. Only the method that matches how the instance was filled can run
 * without a ClassCastException.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

public final class CapturedCallback implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, SynchronizationGuard.CriticalSection, Continuation {
    public final Object first;
    public final Object second;
    public final long timeout;

    /**
     * The argument order differs from the general constructor below: the long comes between the
     * handler and the map, yet each value lands in the same field the other constructor would use.
     */
    public CapturedCallback(ConfigFetchHandler configFetchHandler, long timeout, HashMap map) {
        this.first = configFetchHandler;
        this.timeout = timeout;
        this.second = map;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.d((ListenableFuture) this.first, (ScheduledExecutorService) this.second, this.timeout, completer);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        return Uploader.g((Uploader) this.first, (TransportContext) this.second, this.timeout);
    }

    /**
     * The listener being notified arrives as the argument and is passed last, after the stored
     * event time, value and long.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        DefaultAnalyticsCollector.r((AnalyticsListener.EventTime) this.first, this.second, this.timeout, (AnalyticsListener) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The finished task is handed on after the handler, the long and the map.
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.first;
        return ConfigFetchHandler.e(configFetchHandler, this.timeout, (HashMap) this.second, task);
    }

    public CapturedCallback(Object first, Object second, long timeout) {
        this.first = first;
        this.second = second;
        this.timeout = timeout;
    }
}
