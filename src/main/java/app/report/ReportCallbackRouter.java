/*
 * Completes a Graph API request by handing its response to one of two handlers. The kind given at
 * construction chooses both the handler and the type the payload must have.
 */
package app.report;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

public final class ReportCallbackRouter implements GraphRequest.Callback {


    public final int kind;
    /**
     * Must be an InstrumentData when kind is 0 and an ArrayList otherwise, or the cast in
     * onCompleted throws ClassCastException.
     */
    public final Object payload;

    public ReportCallbackRouter(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onCompleted(GraphResponse resp) {
        int k = this.kind;
        switch (k) {
            case 0: {
                ExceptionAnalyzer.a((InstrumentData) payload, resp);
                return;
            }
            default: {
                ErrorReportHandler.a((ArrayList) payload, resp);
                return;
            }
        }
    }
}
