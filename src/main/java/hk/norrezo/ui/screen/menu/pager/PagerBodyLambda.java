/*
 * Packs four captured values into one three-argument function that renders a pager screen body,
 * and $$classId chooses the composable. The two constructors differ in parameter order and in the
 * selector they set: the four-flow-first form sets 0 and reaches
 * PagerMenuScreenKt.scaffoldContent, while the pager-state-first form sets 1 and reaches
 * ArtistCategoryDetailScreenKt.pagerContent. Both targets get the same four fields, then the
 * padding, composer and integer passed to invoke.
 */
package hk.norrezo.ui.screen.menu.pager;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.search.global.artist.detail.ArtistCategoryDetailScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

public final class PagerBodyLambda implements Function3 {
   // Selects which body invoke runs: 0 for the pager menu, otherwise the artist category detail.
   public final int $$classId;
   public final PagerState pagerState;
   public final Flow headerFlow;
   public final Function1 onClick;
   public final Flow contentFlow;

   /**
    * An instance built with this parameter order always renders the artist category detail body.
    */
   public PagerBodyLambda(PagerState pagerState, Flow headerFlow, Function1 onClick, Flow contentFlow) {
      this.$$classId = 1;
      this.pagerState = pagerState;
      this.headerFlow = headerFlow;
      this.onClick = onClick;
      this.contentFlow = contentFlow;
   }

   public PagerBodyLambda(Flow headerFlow, Flow contentFlow, PagerState pagerState, Function1 onClick) {
      this.$$classId = 0;
      this.headerFlow = headerFlow;
      this.contentFlow = contentFlow;
      this.pagerState = pagerState;
      this.onClick = onClick;
   }

   public final Object invoke(Object p0, Object p1, Object p2) {
      switch (this.$$classId) {
         case 0:
            // The arguments are cast without checks, so a caller passing other types gets a
            // ClassCastException here.
            return PagerMenuScreenKt.scaffoldContent(this.pagerState, this.headerFlow, this.onClick, this.contentFlow, (PaddingValues)p0, (Composer)p1, (Integer)p2);
         default:
            return ArtistCategoryDetailScreenKt.pagerContent(this.pagerState, this.headerFlow, this.onClick, this.contentFlow, (PaddingValues)p0, (Composer)p1, (Integer)p2);
      }
   }
}
