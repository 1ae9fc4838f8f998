/*
 * Lets one class stand in for each of five composable lambdas in
 * ComposableSingletons$CreatePlaylistScreenKt, exposing them as a Function2 over a Composer and a
 * changed-flags Integer.
 */
package hk.norrezo.ui.screen.collection.playlist.add.create;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Dispatches to one of the composable singleton lambdas of the create playlist screen, chosen by id.
 */
public final class ComposableSingletonFunction2 implements Function2 {
  /**
   * Fixed at construction; ids 0 to 3 have their own branches and every other value takes the
   * default.
   */
  public final int classId;

  public ComposableSingletonFunction2(int classId
      ) {
    this.classId = classId;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    // Ids do not follow the lambda numbering: 0 runs lambda4, 1 runs lambda2, 2 runs lambda5 and 3
    // runs lambda3.
    switch (classId) {
      case 0: {
      Composer composer = (Composer) composerObject;
      int changed = ((Integer) changedObject).intValue();
      return ComposableSingletons$CreatePlaylistScreenKt.lambda4(composer, changed);
      }
      case 1: {
      Composer composer = (Composer) composerObject;
      int changed = ((Integer) changedObject).intValue();
      return ComposableSingletons$CreatePlaylistScreenKt.lambda2(composer, changed);
      }
      case 2: {
      Composer composer = (Composer) composerObject;
      int changed = ((Integer) changedObject).intValue();
      return ComposableSingletons$CreatePlaylistScreenKt.lambda5(composer, changed);
      }
      case 3: {
      Composer composer = (Composer) composerObject;
      int changed = ((Integer) changedObject).intValue();
      return ComposableSingletons$CreatePlaylistScreenKt.lambda3(composer, changed);
      }
      // Any id outside 0 to 3, negative ones included, runs lambda1; a null changedObject fails
      // with a NullPointerException on unboxing in every branch.
      default: {
      Composer composer = (Composer) composerObject;
      int changed = ((Integer) changedObject).intValue();
      return ComposableSingletons$CreatePlaylistScreenKt.lambda1(composer, changed);
      }
    }
  }
}
