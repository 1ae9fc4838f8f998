/*
 * Hilt entry point installed in the activity component, exposing member injection for the ads
 * activity.
 */
package hk.norrezo.feature.ads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AdsActivity.class)
public interface AdsActivity_GeneratedInjector {
  /**
   * The activity component implements this to fill the given activity's injected members.
   */
  void injectAdsActivity(AdsActivity adsActivity);
}
