/*
 * Captures two indexes, a float ratio and a millisecond count. When invoked with a Composer and a
 * boxed int, it forwards all of them to RunResultDetailKt.verticalDivider and returns that result.
 */
package app.running.ui;

import androidx.compose.runtime.Composer;

import com.ralvolin.moov.activities.running.ui.result.component.RunResultDetailKt;

import kotlin.jvm.functions.Function2;

// Composable lambda that forwards the captured values to the run result detail.
public final class RunResultDetailFunction2 implements Function2 {
    public final float ratio;
    public final long elapsedMillis;
    public final int startIndex;
    public final int endIndex;

    /**
     * Constructor order (startIndex, endIndex, ratio, elapsedMillis) differs from the call order
     * in invoke, where ratio and elapsedMillis come first; check both when changing either
     * signature.
     */
    public RunResultDetailFunction2(int startIndex, int endIndex, float ratio, long elapsedMillis) {
        this.ratio = ratio;
        this.elapsedMillis = elapsedMillis;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException on a null second argument and ClassCastException on
        // a non-Integer one.
        final int i = (Integer) obj2;
        return RunResultDetailKt.verticalDivider(ratio, elapsedMillis, startIndex, endIndex, composer, i);
    }
}
