/*
 * Stores three floats and a packed color long, so a later call with a DrawScope draws from those
 * values. Variant 0 draws the eligible page background, and any other variant draws a backdrop
 * wave.
 */
package hk.norrezo.feature.voting.pages;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import hk.norrezo.ui.screen.landing.component.BackdropKt;

import kotlin.jvm.functions.Function1;

public final class EligibleDrawLambda implements Function1 {
   // Selects which draw function invoke() forwards to.
   public final int variant;
   public final float first;
   public final float second;
   public final float third;
   /**
    * A long rather than an int, matching how Compose packs a Color; it is forwarded as is to both
    * draw functions.
    */
   public final long color;

   public EligibleDrawLambda(float first, float second, float third, int variant, long color) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.color = color;
   }

   @Override
   public final Object invoke(Object scope) {
      Object result;
      switch(this.variant) {
      case 0:
         result = EligiblePageKt.drawEligibleBackground(this.first, this.second, this.third, this.color, (DrawScope)scope);
         break;
      default:
         result = BackdropKt.drawBackdropWave(this.first, this.second, this.third, this.color, (DrawScope)scope);
      }

      return result;
   }
}
