/*
 * Forwards a value to android.os.Trace.setCounter under the given name, with the two parameters in
 * reversed order.
 */
package app.trace;

import android.os.Trace;

public abstract class TraceCounter {
    public static void setTraceCounter(long value, String name) {
        Trace.setCounter(name, value);
    }
}
