/*
 * Builds InstagramShareViewModel instances for Dagger. The constructor stores providers for
 * ShareInstagram and ActionDispatcher. get() pulls one value from each and passes both to
 * newInstance, which calls the view model's constructor directly.
 */
package hk.norrezo.feature.share.instagram.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.feature.share.instagram.ShareInstagram;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstagramShareViewModel_Factory implements Factory<InstagramShareViewModel> {
  private final Provider<ShareInstagram> shareInstagramProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public InstagramShareViewModel_Factory(Provider<ShareInstagram> shareInstagramProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.shareInstagramProvider = shareInstagramProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public InstagramShareViewModel get() {
    // Each call asks both providers again, so whether the view model gets shared or fresh
    // dependencies is decided by how those providers are bound, not by this factory.
    return newInstance(shareInstagramProvider.get(), actionDispatcherProvider.get());
  }

  public static InstagramShareViewModel_Factory create(
      Provider<ShareInstagram> shareInstagramProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new InstagramShareViewModel_Factory(shareInstagramProvider, actionDispatcherProvider);
  }

  /**
   * Static, so it needs no factory instance and can build the view model when both dependencies
   * are already at hand.
   */
  public static InstagramShareViewModel newInstance(ShareInstagram shareInstagram,
      ActionDispatcher actionDispatcher) {
    return new InstagramShareViewModel(shareInstagram, actionDispatcher);
  }
}
