/*
 * Adapts a Compose call into a Function2 by casting the composer and changed flags, then
 * delegating to invokeLoadingScreen.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
   @Override
   public final Object invoke(Object composer, Object changed) {
      return ComposableSingletons$UserPlaylistScreenKt.invokeLoadingScreen((Composer) composer, (Integer) changed);
   }
}
