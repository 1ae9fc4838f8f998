/*
 * Captures the track, active and buffer colors plus a thickness and a radius so that a time bar
 * can be painted later on whatever DrawScope the callback receives. Each call forwards the scope
 * with these five values to drawTimeBar and returns its result.
 */
package hk.norrezo.core.ui.player;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class TimeBarDrawAction implements Function1 {
    public final float thickness;
    public final long trackColor;
    public final float radius;
    public final long activeColor;
    public final long bufferColor;

    /**
     * The constructor takes the three colors first and the two floats last, but drawTimeBar
     * receives them interleaved as thickness, track, radius, active, buffer, so callers must
     * follow this parameter order and not the draw order.
     */
    public TimeBarDrawAction(long trackColor, long activeColor, long bufferColor, float thickness, float radius) {
        this.thickness = thickness;
        this.trackColor = trackColor;
        this.radius = radius;
        this.activeColor = activeColor;
        this.bufferColor = bufferColor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return TimeBarKt.drawTimeBar(this.thickness, this.trackColor, this.radius, this.activeColor, this.bufferColor, (DrawScope) obj);
    }
}
