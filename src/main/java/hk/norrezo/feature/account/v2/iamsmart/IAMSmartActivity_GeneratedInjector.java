/*
 * Entry point installed in the activity component; its single method is how
 * Hilt_IAMSmartActivity.inject fills the fields of an IAMSmartActivity.
 */
package hk.norrezo.feature.account.v2.iamsmart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IAMSmartActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IAMSmartActivity_GeneratedInjector {
  void injectIAMSmartActivity(IAMSmartActivity iAMSmartActivity);
}
