/*
 * Holds the arguments for one of three calls that take a Composer and replays the chosen call when
 * invoked with a Composer and a boxed Integer. The list constructor takes mode 0 for LazyDslKt.e
 * or mode 1 for LazyDslKt.c, and the toggle constructor fixes mode 2 for IconButtonKt.l. The
 * shared slots are read differently in each mode and cast back inside invoke.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class c implements Function2 {
   // Selects the call that invoke makes.
   public final int a;
   public final Modifier b;
   public final Object c;
   public final Object d;
   public final boolean e;
   public final Object k;
   public final Object l;
   public final Object f;
   public final boolean g;
   /**
    * Typed Function1 in both layouts, holding the onChange callback in mode 2 and the content in
    * modes 0 and 1, so invoke passes it without a cast.
    */
   public final Function1 h;
   public final int i;
   public final int j;

   /**
    * Fixed at mode 2; shape, colors, border and interactionSource go into c, d, k and l, the slots
    * that hold list state, padding, arrangement and alignment in the other modes.
    */
   public c(boolean flag, Function1 onChange, Modifier modifier, boolean secondFlag, Shape shape, IconToggleButtonColors colors, BorderStroke border, MutableInteractionSource interactionSource, Function2 content, int changed, int defaults) {
      this.a = 2;
      this.e = flag;
      this.h = onChange;
      this.b = modifier;
      this.g = secondFlag;
      this.c = shape;
      this.d = colors;
      this.k = border;
      this.l = interactionSource;
      this.f = content;
      this.i = changed;
      this.j = defaults;
   }

   /**
    * The mode must be 0 or 1; any other value reaches the toggle branch, which casts c to Shape
    * and would fail on a LazyListState.
    */
   public c(Modifier modifier, LazyListState state, PaddingValues padding, boolean flag, Object arrangement, Object alignment, FlingBehavior behavior, boolean secondFlag, Function1 content, int changed, int defaults, int mode) {
      this.a = mode;
      this.b = modifier;
      this.c = state;
      this.d = padding;
      this.e = flag;
      this.k = arrangement;
      this.l = alignment;
      this.f = behavior;
      this.g = secondFlag;
      this.h = content;
      this.i = changed;
      this.j = defaults;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.a) {
      case 0:
         Composer verticalComposer = (Composer)first;
         // The second argument must be a non-null Integer, or the cast or the unboxing throws.
         first = second;
         return LazyDslKt.e(this.b, (LazyListState)this.c, (PaddingValues)this.d, this.e, (Arrangement.Vertical)this.k, (Alignment.Horizontal)this.l, (FlingBehavior)this.f, this.g, this.h, this.i, this.j, verticalComposer, ((Integer)first).intValue());
      case 1:
         Composer horizontalComposer = (Composer)first;
         first = second;
         return LazyDslKt.c(this.b, (LazyListState)this.c, (PaddingValues)this.d, this.e, (Arrangement.Horizontal)this.k, (Alignment.Vertical)this.l, (FlingBehavior)this.f, this.g, this.h, this.i, this.j, horizontalComposer, ((Integer)first).intValue());
      default:
         Composer toggleComposer = (Composer)first;
         first = second;
         return IconButtonKt.l(this.e, this.h, this.b, this.g, (Shape)this.c, (IconToggleButtonColors)this.d, (BorderStroke)this.k, (MutableInteractionSource)this.l, (Function2)this.f, this.i, this.j, toggleComposer, ((Integer)first).intValue());
      }
   }
}
