/*
 * Runnable that stores three objects, a flag and a kind. On run it casts the objects and forwards
 * them with the flag to one of three static calls chosen by kind: a futures helper, a recorder
 * method or a crash-report coordinator. The casts must match the kind, or run throws
 * ClassCastException.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import androidx.camera.video.Recorder;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class MultiTaskRunnable implements Runnable {
    public final boolean flag;
    public final Object first;
    public final Object future;
    public final int kind;
    public final Object second;

    /**
     * This completer-specific constructor always sets kind 0, so run takes the Futures.h branch.
     */
    public MultiTaskRunnable(CallbackToFutureAdapter.Completer completer, Object second, boolean flag, ListenableFuture listenableFuture) {
        this.kind = 0;
        this.first = completer;
        this.second = second;
        this.flag = flag;
        this.future = listenableFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        Object obj3 = this.future;
        switch (this.kind) {
            case 0:
                Futures.h((CallbackToFutureAdapter.Completer) first, second, flag, (ListenableFuture) obj3);
                break;
            case 1:
                // For kinds 1 and 2 the field named future holds a Timebase or an EventMetadata,
                // not a future.
                Recorder.k((Recorder) first, (SurfaceRequest) second, (Timebase) obj3, flag);
                break;
            default:
                SessionReportingCoordinator.a((SessionReportingCoordinator) first, (CrashlyticsReport.Session.Event) second, (EventMetadata) obj3, flag);
                break;
        }
    }

    /**
     * In this general constructor, any kind other than 0 or 1 selects the session-reporting
     * branch.
     */
    public MultiTaskRunnable(Object first, Object second, Object future, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.future = future;
        this.flag = flag;
    }
}
