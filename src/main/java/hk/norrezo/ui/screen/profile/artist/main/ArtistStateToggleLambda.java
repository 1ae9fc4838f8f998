/*
 * Wraps a no-argument callback over one shared MutableState. Variant 0 calls openMoreMenu with
 * that state, and any other variant calls closeMoreMenu. The invoke method returns whatever that
 * call returns.
 */
package hk.norrezo.ui.screen.profile.artist.main;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ArtistStateToggleLambda implements Function0 {
  // Selects which of the two lambda bodies runs
  public final int variant;
  public final MutableState state;

  public ArtistStateToggleLambda(MutableState state, int variant) {
    this.variant = variant;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0: return ArtistScreenKt.openMoreMenu(state);
      default: break;
    }
    return ArtistScreenKt.closeMoreMenu(state);
  }
}
