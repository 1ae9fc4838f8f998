/*
 * Acts as a measure block for subcomposition: given a SubcomposeMeasureScope and Constraints, it
 * forwards them with the captured expanded state, composable content, modifier, width state and
 * spacing to measureMarquee and returns that result unchanged. The two state objects are shared
 * with whoever created this instance, so the measure function works against the same instances
 * they hold.
 */
package hk.norrezo.core.ui.text;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MarqueeSubcomposeMeasure implements Function2 {
    public final MutableState expanded;
    public final Function3 content;
    public final Modifier modifier;
    public final MutableIntState width;
    public final long spacing;

    /**
     * The parameter is declared as ComposableLambda but stored in a Function3 field, so
     * measureMarquee receives it through the general Function3 type.
     */
    public MarqueeSubcomposeMeasure(MutableState mutableState, ComposableLambda composableLambda, Modifier modifier, MutableIntState mutableIntState, long spacing) {
        this.expanded = mutableState;
        this.content = composableLambda;
        this.modifier = modifier;
        this.width = mutableIntState;
        this.spacing = spacing;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return MarqueeTextKt.measureMarquee(this.expanded, this.content, this.modifier, this.width, this.spacing, (SubcomposeMeasureScope) obj, (Constraints) obj2);
    }
}
