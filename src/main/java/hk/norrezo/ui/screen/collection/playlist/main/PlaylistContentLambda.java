/*
 * Packs the captured values of one of two Compose content callbacks into a single three-argument
 * function, with a kind code set by the constructor deciding which one. The first constructor
 * stores playlist state, a callback, an int and a MutableState as kind 0. The second stores an
 * int, a Flow and two Function1 values as kind 1. invoke casts the stored values back and forwards
 * them, with the padding, Composer and int it receives, to the matching content function.
 */
package hk.norrezo.ui.screen.collection.playlist.main;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import hk.norrezo.ui.screen.download.restore.select.SelectScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("all")
public final class PlaylistContentLambda implements Function3 {
  // 0: playlist body content, otherwise: restore select content
  public final int classId;

  public final int intArgument;
  public final Object firstArgument;
  public final Function1 callback;
  public final Object secondArgument;

  public PlaylistContentLambda(PlaylistUiState playlistUiState, Function1 callback, int intArgument, MutableState mutableState) {
    this.classId = 0;
    this.firstArgument = playlistUiState;
    this.callback = callback;
    this.intArgument = intArgument;
    this.secondArgument = mutableState;
  }

  public PlaylistContentLambda(int intArgument, Flow flow, Function1 callback, Function1 secondArgument) {
    this.classId = 1;
    this.intArgument = intArgument;
    this.firstArgument = flow;
    this.callback = callback;
    this.secondArgument = secondArgument;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    // Any kind other than 0 takes the select branch, which casts firstArgument to Flow and
    // secondArgument to Function1.
    switch (this.classId) {
      case 0:
        return PlaylistScreenKt.bodyContent((PlaylistUiState) this.firstArgument, this.callback, this.intArgument, (MutableState) this.secondArgument, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
      default:
        return SelectScreenKt.selectContent(this.intArgument, (Flow) this.firstArgument, this.callback, (Function1) this.secondArgument, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
  }
}
