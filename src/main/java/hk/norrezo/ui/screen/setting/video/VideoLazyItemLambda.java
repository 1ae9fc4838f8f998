/*
 * Wraps a VideoUiState and a Function1 callback into a three-argument function that hands both,
 * plus its own arguments, to one of four static functions in VideoScreenKt picked by classId.
 */
package hk.norrezo.ui.screen.setting.video;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class VideoLazyItemLambda implements Function3 {
  public final int classId;

  public final VideoUiState state;

  public final Function1 callback;

  /**
   * state and callback are stored as given and only forwarded; this class never reads them itself.
   */
  public VideoLazyItemLambda(VideoUiState videoUiState, Function1 callback, int classId) {
    this.classId = classId;
    this.state = videoUiState;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    // Ids 0, 1 and 2 cast obj to LazyItemScope for the three quality rows, while any other id
    // casts it to PaddingValues for the screen content, so a row id passed out of range fails the
    // cast when invoked.
    switch (classId) {
      case 0:
        return VideoScreenKt.VideoQualitySDItem$lambda$8(this.state, this.callback, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 1:
        return VideoScreenKt.VideoQualityMiddleItem$lambda$11(this.state, this.callback, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 2:
        return VideoScreenKt.VideoQualityHighItem$lambda$14(this.state, this.callback, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      default:
        return VideoScreenKt.VideoScreenContent$lambda$6(this.state, this.callback, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
  }
}
