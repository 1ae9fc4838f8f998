/*
 * Packs thirty one-argument functions into one class, selected by an int mode. invoke casts its
 * argument to the type that the chosen target takes and returns that target's result unchanged.
 * Modes 0 to 28 each have their own case, and every other value, negatives included, falls to the
 * AnnotatedStringKt.e branch. The mode is the only state an instance holds, so two instances with
 * the same mode behave the same.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorTransformKt;
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigatorKt;
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldStateImpl;
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldValue;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class n_2 implements Function1 {
   // Selects the call that invoke makes.
   public final int a;

   /**
    * The mode is not range-checked; a value outside 0 to 28 is accepted and routed to the default
    * case.
    */
   public n_2(int mode) {
      this.a = mode;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      switch(this.a) {
      case 0:
         // Modes 0, 4, 8 and 21 all take a Placeable.PlacementScope, so any of them fits a place
         // where such a scope is supplied.
         result = LazyListMeasureKt.a((Placeable.PlacementScope)value);
         return result;
      case 1:
         result = LazyListScope.a((Integer)value);
         return result;
      case 2:
         // Modes 2, 5, 9, 17, 22 and 23 take a List; the cast is unchecked for element type, so
         // wrong elements fail only inside the target.
         result = LazyListState.a((List)value);
         return result;
      case 3:
         result = LazyGridIntervalContent.g((LazyGridItemSpanScope)value);
         return result;
      case 4:
         result = LazyGridMeasureKt.c((Placeable.PlacementScope)value);
         return result;
      case 5:
         result = LazyGridState.d((List)value);
         return result;
      case 6:
         result = LazyGridStateKt.d((Integer)value);
         return result;
      case 7:
         result = LazyGridStateKt.b((Integer)value);
         return result;
      case 8:
         result = LazyStaggeredGridMeasureKt.b((Placeable.PlacementScope)value);
         return result;
      case 9:
         result = LazyStaggeredGridState.b((List)value);
         return result;
      case 10:
         // Modes 10, 15, 19 and 20 take a SemanticsPropertyReceiver, and modes 16 and 24 take a
         // ContentDrawScope.
         result = SelectableGroupKt.a((SemanticsPropertyReceiver)value);
         return result;
      case 11:
         result = SelectionMagnifierKt.b((Offset)value);
         return result;
      case 12:
         result = SelectionMagnifierKt.d((AnimationVector2D)value);
         return result;
      case 13:
         // Modes 1, 6, 7, 13 and 25 take boxed numbers (Integer, Long or Float), so passing the
         // wrong box type throws ClassCastException here rather than converting.
         result = SelectionRegistrarImpl.c((Long)value);
         return result;
      case 14:
         result = TextFieldSelectionManager.a((TextFieldValue)value);
         return result;
      case 15:
         result = PullRefreshIndicatorKt.d((SemanticsPropertyReceiver)value);
         return result;
      case 16:
         result = PullRefreshIndicatorTransformKt.b((ContentDrawScope)value);
         return result;
      case 17:
         result = ThreePaneScaffoldNavigatorKt.a((List)value);
         return result;
      case 18:
         result = ((NavigationSuiteScaffoldStateImpl.Companion)null).a((NavigationSuiteScaffoldValue)value);
         return result;
      case 19:
         result = CarouselKt.h((SemanticsPropertyReceiver)value);
         return result;
      case 20:
         result = CarouselKt.k((SemanticsPropertyReceiver)value);
         return result;
      case 21:
         result = CarouselKt.f((Placeable.PlacementScope)value);
         return result;
      case 22:
         result = CarouselPagerState.h((List)value);
         return result;
      case 23:
         result = CarouselState.a((List)value);
         return result;
      case 24:
         result = PullToRefreshDefaults.c((ContentDrawScope)value);
         return result;
      case 25:
         result = PullToRefreshStateImpl.b((Float)value);
         return result;
      case 26:
         // Modes 26 and 27 pass the argument on without any cast, so any type reaches the target.
         result = RetainedValuesStoreRegistry.a(value);
         return result;
      case 27:
         result = GlobalSnapshot.a(value);
         return result;
      case 28:
         result = SnapshotKt.a((SnapshotIdSet)value);
         return result;
      // Reached by every mode other than 0 to 28; the argument must be an
      // AnnotatedString.Annotation.
      default:
         result = AnnotatedStringKt.e((AnnotatedString.Annotation)value);
         return result;
      }
   }
}
