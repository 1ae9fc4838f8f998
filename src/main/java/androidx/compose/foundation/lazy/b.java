/*
 * Holds the arguments for one of nine calls that each take a Composer, and replays that call when
 * invoked with a Composer and a boxed Integer. Five constructors fill the same ten fields in
 * different layouts: three take the mode from the caller, and two fix it at 3 and at 8. invoke
 * switches on the mode and casts each Object field back to the type its target expects. It passes
 * the stored h and i, then the Composer and the unboxed second argument. If the mode's branch does
 * not match the constructor that filled the fields, the casts fail with ClassCastException at
 * invoke time.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;

import hk.norrezo.core.ui.component.CustomGridLazyListKt;
import hk.norrezo.ui.screen.profile.shared.component.HeaderKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class b implements Function2 {
   // Selects the call that invoke makes.
   public final int a;
   /**
    * Usually the Modifier, but typed Object because mode 8 stores the first String here.
    */
   public final Object b;
   public final Object c;
   public final Object d;
   public final boolean e;
   public final Object j;
   public final Object k;
   public final Object f;
   public final Object g;
   public final int h;
   public final int i;

   /**
    * Serves mode 2 (CardColors, CardElevation and a Function3 content) and mode 6
    * (IconButtonColors, BorderStroke and a Function2 content); colors, elevationOrBorder and
    * content are typed loosely so that both sets fit.
    */
   public b(Function0 onClick, Modifier modifier, boolean flag, Shape shape, Object colors, Object elevationOrBorder, MutableInteractionSource interactionSource, Function content, int changed, int defaults, int mode) {
      this.a = mode;
      this.c = onClick;
      this.b = modifier;
      this.e = flag;
      this.d = shape;
      this.j = colors;
      this.k = elevationOrBorder;
      this.f = interactionSource;
      this.g = content;
      this.h = changed;
      this.i = defaults;
   }

   /**
    * Serves mode 4 with a DatePickerState and mode 5 with a DateRangePickerState; both branches
    * read the fields in the same order, so only the cast of c differs between them.
    */
   public b(Object state, Modifier modifier, DatePickerFormatter formatter, DatePickerColors colors, Function2 firstSlot, Function2 secondSlot, boolean flag, FocusRequester focusRequester, int changed, int defaults, int mode) {
      this.a = mode;
      this.c = state;
      this.b = modifier;
      this.d = formatter;
      this.j = colors;
      this.k = firstSlot;
      this.f = secondSlot;
      this.e = flag;
      this.g = focusRequester;
      this.h = changed;
      this.i = defaults;
   }

   /**
    * Serves modes 0 and 1 (LazyListState source, FlingBehavior scrolling, Function1 content) and
    * mode 7 (GridCells source, Arrangement.Horizontal crossAxis, LazyGridState scrolling,
    * Function2 content).
    */
   public b(Modifier modifier, Object source, PaddingValues padding, boolean flag, Object arrangement, Object crossAxis, Object scrolling, Function content, int changed, int defaults, int mode) {
      this.a = mode;
      this.b = modifier;
      this.c = source;
      this.d = padding;
      this.e = flag;
      this.j = arrangement;
      this.k = crossAxis;
      this.f = scrolling;
      this.g = content;
      this.h = changed;
      this.i = defaults;
   }

   /**
    * Fixed at mode 3; onClick goes into d rather than c, because c holds the ToggleableState and
    * the checkbox branch reads the slots in this order.
    */
   public b(ToggleableState state, Function0 onClick, Stroke firstStroke, Stroke secondStroke, Modifier modifier, boolean flag, CheckboxColors colors, MutableInteractionSource interactionSource, int changed, int defaults) {
      this.a = 3;
      this.c = state;
      this.d = onClick;
      this.j = firstStroke;
      this.k = secondStroke;
      this.b = modifier;
      this.e = flag;
      this.f = colors;
      this.g = interactionSource;
      this.h = changed;
      this.i = defaults;
   }

   /**
    * Fixed at mode 8, which the default branch handles; the four strings fill b, c, d and j, and
    * the three actions fill k, f and g, the same order in which HeaderKt.headerUpdate receives
    * them.
    */
   public b(String firstText, String secondText, String thirdText, String fourthText, boolean flag, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed, int defaults) {
      this.a = 8;
      this.b = firstText;
      this.c = secondText;
      this.d = thirdText;
      this.j = fourthText;
      this.e = flag;
      this.k = firstAction;
      this.f = secondAction;
      this.g = thirdAction;
      this.h = changed;
      this.i = defaults;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.a) {
      case 0:
         Composer listComposer = (Composer)first;
         // The second argument must be a non-null Integer; every branch unboxes it and passes it
         // last.
         first = second;
         return LazyDslKt.d((Modifier)this.b, (LazyListState)this.c, (PaddingValues)this.d, this.e, (Arrangement.Vertical)this.j, (Alignment.Horizontal)this.k, (FlingBehavior)this.f, (Function1)this.g, this.h, this.i, listComposer, ((Integer)first).intValue());
      case 1:
         Composer rowComposer = (Composer)first;
         first = second;
         // Mode 1 differs from mode 0 only in casting j to Arrangement.Horizontal and k to
         // Alignment.Vertical, so one constructor serves both orientations.
         return LazyDslKt.a((Modifier)this.b, (LazyListState)this.c, (PaddingValues)this.d, this.e, (Arrangement.Horizontal)this.j, (Alignment.Vertical)this.k, (FlingBehavior)this.f, (Function1)this.g, this.h, this.i, rowComposer, ((Integer)first).intValue());
      case 2:
         Composer cardComposer = (Composer)first;
         first = second;
         // Casts g to Function3 here, while mode 6 casts the same slot to Function2, so content of
         // the wrong arity fails only at this point.
         return CardKt.f((Function0)this.c, (Modifier)this.b, this.e, (Shape)this.d, (CardColors)this.j, (CardElevation)this.k, (MutableInteractionSource)this.f, (Function3)this.g, this.h, this.i, cardComposer, ((Integer)first).intValue());
      case 3:
         Composer checkboxComposer = (Composer)first;
         first = second;
         return CheckboxKt.c((ToggleableState)this.c, (Function0)this.d, (Stroke)this.j, (Stroke)this.k, (Modifier)this.b, this.e, (CheckboxColors)this.f, (MutableInteractionSource)this.g, this.h, this.i, checkboxComposer, ((Integer)first).intValue());
      case 4:
         Composer datePickerComposer = (Composer)first;
         first = second;
         return DatePickerKt.D((DatePickerState)this.c, (Modifier)this.b, (DatePickerFormatter)this.d, (DatePickerColors)this.j, (Function2)this.k, (Function2)this.f, this.e, (FocusRequester)this.g, this.h, this.i, datePickerComposer, ((Integer)first).intValue());
      case 5:
         Composer rangeComposer = (Composer)first;
         first = second;
         return DateRangePickerKt.e((DateRangePickerState)this.c, (Modifier)this.b, (DatePickerFormatter)this.d, (DatePickerColors)this.j, (Function2)this.k, (Function2)this.f, this.e, (FocusRequester)this.g, this.h, this.i, rangeComposer, ((Integer)first).intValue());
      case 6:
         Composer iconComposer = (Composer)first;
         first = second;
         return IconButtonKt.s((Function0)this.c, (Modifier)this.b, this.e, (Shape)this.d, (IconButtonColors)this.j, (BorderStroke)this.k, (MutableInteractionSource)this.f, (Function2)this.g, this.h, this.i, iconComposer, ((Integer)first).intValue());
      case 7:
         Composer gridComposer = (Composer)first;
         first = second;
         // Casts c to GridCells and f to LazyGridState, unlike modes 0 and 1, which expect a
         // LazyListState in c and a FlingBehavior in f.
         return CustomGridLazyListKt.recompose((Modifier)this.b, (GridCells)this.c, (PaddingValues)this.d, this.e, (Arrangement.Vertical)this.j, (Arrangement.Horizontal)this.k, (LazyGridState)this.f, (Function2)this.g, this.h, this.i, gridComposer, ((Integer)first).intValue());
      // Catches every mode outside 0 to 7, not only 8, so a stray mode value is treated as the
      // header layout.
      default:
         Composer headerComposer = (Composer)first;
         first = second;
         return HeaderKt.headerUpdate((String)this.b, (String)this.c, (String)this.d, (String)this.j, this.e, (Function0)this.k, (Function0)this.f, (Function0)this.g, this.h, this.i, headerComposer, ((Integer)first).intValue());
      }
   }
}
