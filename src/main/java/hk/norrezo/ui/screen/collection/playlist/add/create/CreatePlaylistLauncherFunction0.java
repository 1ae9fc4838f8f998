/*
 * Wraps a gallery-opening call as a zero-argument callback that captures an activity result
 * launcher and a context. Id 0 uses this screen's launchGallery, while any other id reuses
 * openGallery from the user playlist edit info route, both given the same launcher and context.
 */
package hk.norrezo.ui.screen.collection.playlist.add.create;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;

import hk.norrezo.ui.screen.profile.playlist.user.edit.info.UserPlaylistEditInfoRouteKt;

import kotlin.jvm.functions.Function0;

public final class CreatePlaylistLauncherFunction0 implements Function0 {
  public final int classId;

  public final ManagedActivityResultLauncher launcher;

  public final Context context;

  public CreatePlaylistLauncherFunction0(ManagedActivityResultLauncher activityResultLauncher,
      Context context, int classId) {
    this.classId = classId;
    this.launcher = activityResultLauncher;
    this.context = context;
  }

  @Override
  public final Object invoke() {
    switch (classId) {
      case 0:
      return CreatePlaylistRouteKt.launchGallery(this.launcher, this.context);
      default:
      return UserPlaylistEditInfoRouteKt.openGallery(this.launcher, this.context);
    }
  }
}
