/*
 * Binds an Android Context into a one-argument function. invoke() switches on variant and calls
 * one of four static functions with the stored context plus the single argument. Variant 0 and the
 * default expect a DisposableEffectScope, while variants 1 and 2 expect a String, so the argument
 * type must match the variant chosen at construction.
 */
package hk.norrezo.feature.voting.pages;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;

import hk.norrezo.ui.screen.account.device.detail.DeviceDetailRouteKt;
import hk.norrezo.ui.screen.account.device.remove.DeviceRemoveRouteKt;
import hk.norrezo.ui.screen.search.global.main.SearchRouteKt;

import kotlin.jvm.functions.Function1;

public final class ContextRouteLambda implements Function1 {
   // Selects which function invoke() forwards to.
   public final int variant;
   public final Context context;

   public ContextRouteLambda(Context context, int variant) {
      this.variant = variant;
      this.context = context;
   }

   @Override
   public final Object invoke(Object argument) {
      Object result;
      // Any variant other than 0, 1 or 2 reaches the default branch.
      switch(this.variant) {
      case 0:
         result = VotePageKt.createInputMethodDisposeEffect(this.context, (DisposableEffectScope)argument);
         break;
      case 1:
         result = DeviceDetailRouteKt.onWatchDisconnected(this.context, (String)argument);
         break;
      case 2:
         result = DeviceRemoveRouteKt.showRemovedToast(this.context, (String)argument);
         break;
      default:
         result = SearchRouteKt.hideKeyboardEffect(this.context, (DisposableEffectScope)argument);
      }

      return result;
   }
}
