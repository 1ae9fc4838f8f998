/*
 * Stores a fixed set of arguments so that a later call with a Composer and a boxed Integer can
 * replay one of three calls with them. The first constructor lays the fields out for LazyDslKt.b
 * or LazyDslKt.f, picked by its mode. The second lays them out for NavigationSuiteScaffoldKt.j and
 * fixes the mode at 2. Each field slot means something different in each layout, so invoke casts
 * the slots back to the types its branch needs. It then passes the stored j and k, the Composer
 * and the unboxed Integer last.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.NavigationItemColors;
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
   // Selects the call that invoke makes.
   public final int a;
   public final Modifier b;
   /**
    * Holds a LazyListState in modes 0 and 1, and the onClick Function0 in mode 2.
    */
   public final Object c;
   public final Object d;
   public final boolean e;
   /**
    * Typed Object so that one slot can hold Arrangement.Vertical in mode 0 or
    * Arrangement.Horizontal in mode 1; in mode 2 it holds the second content Function2.
    */
   public final Object l;
   public final Object m;
   public final Object f;
   public final boolean g;
   public final Object h;
   public final Object i;
   public final int j;
   public final int k;

   /**
    * The mode must be 0 or 1, because any other value sends invoke to the default branch, whose
    * casts expect a Function0 in c and a String in m and throw ClassCastException on a non-null
    * LazyListState or alignment.
    */
   public a_2(Modifier modifier, LazyListState state, PaddingValues padding, boolean flag, Object arrangement, Object alignment, FlingBehavior behavior, boolean secondFlag, OverscrollEffect overscroll, Function1 content, int changed, int defaults, int mode) {
      this.a = mode;
      this.b = modifier;
      this.c = state;
      this.d = padding;
      this.e = flag;
      this.l = arrangement;
      this.m = alignment;
      this.f = behavior;
      this.g = secondFlag;
      this.h = overscroll;
      this.i = content;
      this.j = changed;
      this.k = defaults;
   }

   /**
    * Always mode 2, so this layout only reaches the default branch; text lands in m and colors in
    * h, the slots the list layout uses for alignment and overscroll.
    */
   public a_2(boolean flag, Function0 onClick, Function2 firstContent, Function2 secondContent, Modifier modifier, String text, boolean secondFlag, Function2 thirdContent, NavigationItemColors colors, MutableInteractionSource interactionSource, int changed, int defaults) {
      this.a = 2;
      this.e = flag;
      this.c = onClick;
      this.d = firstContent;
      this.l = secondContent;
      this.b = modifier;
      this.m = text;
      this.g = secondFlag;
      this.f = thirdContent;
      this.h = colors;
      this.i = interactionSource;
      this.j = changed;
      this.k = defaults;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.a) {
      case 0:
         Composer verticalComposer = (Composer)first;
         // Reuses the first parameter for the second argument once the Composer is taken; that
         // argument must be a non-null Integer, or the cast or the intValue call throws.
         first = second;
         // The arrangement and alignment types are checked only by these casts, so a
         // Vertical/Horizontal mix-up made at construction shows up when invoke runs, not earlier.
         return LazyDslKt.b(this.b, (LazyListState)this.c, (PaddingValues)this.d, this.e, (Arrangement.Vertical)this.l, (Alignment.Horizontal)this.m, (FlingBehavior)this.f, this.g, (OverscrollEffect)this.h, (Function1)this.i, this.j, this.k, verticalComposer, ((Integer)first).intValue());
      case 1:
         Composer horizontalComposer = (Composer)first;
         first = second;
         return LazyDslKt.f(this.b, (LazyListState)this.c, (PaddingValues)this.d, this.e, (Arrangement.Horizontal)this.l, (Alignment.Vertical)this.m, (FlingBehavior)this.f, this.g, (OverscrollEffect)this.h, (Function1)this.i, this.j, this.k, horizontalComposer, ((Integer)first).intValue());
      default:
         Composer navigationComposer = (Composer)first;
         first = second;
         return NavigationSuiteScaffoldKt.j(this.e, (Function0)this.c, (Function2)this.d, (Function2)this.l, this.b, (String)this.m, this.g, (Function2)this.f, (NavigationItemColors)this.h, (MutableInteractionSource)this.i, this.j, this.k, navigationComposer, ((Integer)first).intValue());
      }
   }
}
