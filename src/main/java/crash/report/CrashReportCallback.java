/*
 * Receives a completed Graph API request's response and passes it, together with the list captured
 * at construction, to a handler chosen by variant. Variant 0 calls ANRHandler.b.
 */
package crash.report;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.List;

public final class CrashReportCallback implements GraphRequest.Callback {
    public final int variant;
    /**
     * Passed on every completion just as stored; this class neither copies nor clears it.
     */
    public final List pending;

    public CrashReportCallback(List pending, int variant) {
        this.variant = variant;
        this.pending = pending;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        switch (variant) {
            case 0:
                ANRHandler.b(this.pending, response);
                return;
            default:
                ((CrashHandler.Companion) null).a(this.pending, response);
                return;
        }
    }
}
