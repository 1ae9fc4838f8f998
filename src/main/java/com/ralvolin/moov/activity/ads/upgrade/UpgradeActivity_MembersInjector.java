/*
 * Sets the four injected fields of an UpgradeActivity from providers supplied at construction.
 * injectMembers asks each provider for a value once per call and passes it to a static setter that
 * writes the field directly; the static setters can also be called on their own for a single
 * field. The fields are package-visible, which is what lets these setters assign them from this
 * package.
 */
package com.ralvolin.moov.activity.ads.upgrade;

import com.ralvolin.moov.dagger.DaggerWrapper;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.ScreenName;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeActivity_MembersInjector implements MembersInjector<UpgradeActivity> {
  /**
   * Providers are held instead of values, so lookups happen at each injection.
   */
  private final Provider<DaggerWrapper> mDaggerWrapperProvider;

  private final Provider<ScreenName> mScreenNameProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  public UpgradeActivity_MembersInjector(
      Provider<DaggerWrapper> mDaggerWrapperProvider,
      Provider<ScreenName> mScreenNameProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    this.mDaggerWrapperProvider = mDaggerWrapperProvider;
    this.mScreenNameProvider = mScreenNameProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  /**
   * Equivalent to the constructor; the providers are stored and not called until injectMembers
   * runs.
   */
  public static MembersInjector<UpgradeActivity> create(
      Provider<DaggerWrapper> mDaggerWrapperProvider,
      Provider<ScreenName> mScreenNameProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    return new UpgradeActivity_MembersInjector(
        mDaggerWrapperProvider,
        mScreenNameProvider,
        mPicassoProvider,
        mSessionManagerProvider);
  }

  @Override
  public void injectMembers(UpgradeActivity instance) {
    // Providers are queried in field order on each call, so a provider that returns new instances
    // gives each injected activity its own.
    injectMDaggerWrapper(instance, mDaggerWrapperProvider.get());
    injectMScreenName(instance, mScreenNameProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  public static void injectMDaggerWrapper(
      UpgradeActivity instance, DaggerWrapper mDaggerWrapper) {
    instance.mDaggerWrapper = mDaggerWrapper;
  }

  public static void injectMScreenName(UpgradeActivity instance, ScreenName mScreenName) {
    instance.mScreenName = mScreenName;
  }

  public static void injectMPicasso(UpgradeActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMSessionManager(
      UpgradeActivity instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
