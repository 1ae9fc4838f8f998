/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects dependencies into an OnboardingActivity.
 */
package com.ralvolin.moov.activities.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingActivity_GeneratedInjector {
  /**
   * Fills the activity's injected members.
   */
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
