/*
 * Stateless zero-argument callback whose id picks one of three create playlist screen lambdas: 0
 * gives callbackLambda3, 1 gives callbackLambda1 and any other id gives callbackLambda2.
 */
package hk.norrezo.ui.screen.collection.playlist.add.create;

import kotlin.jvm.functions.Function0;

public final class CreatePlaylistScreenFunction0 implements Function0 {
  public final int classId;

  public CreatePlaylistScreenFunction0(int classId
      ) {
    this.classId = classId;
  }

  @Override
  public final Object invoke() {
    switch (classId) {
      case 0:
      return CreatePlaylistScreenKt.callbackLambda3();
      case 1:
      return CreatePlaylistScreenKt.callbackLambda1();
      default:
      return CreatePlaylistScreenKt.callbackLambda2();
    }
  }
}
