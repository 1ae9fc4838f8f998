/*
 * Supplies MetadataViewModel instances to Dagger. The factory keeps the three providers it is
 * given at construction. Each get() pulls one value from each provider and passes them to
 * newInstance, which calls the view model constructor. create is the static way to build the
 * factory, and newInstance can be called directly when the dependencies are already at hand. The
 * qualifier metadata marks the Context argument as the application context.
 */
package hk.norrezo.feature.audioplayer.metadata;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.player.BadgeRepository;
import hk.norrezo.core.data.profile.ProductRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MetadataViewModel_Factory implements Factory<MetadataViewModel> {
  /**
   * Queried on every get(); whether it returns the same Context each time depends on how that
   * binding is scoped.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BadgeRepository> badgeRepositoryProvider;

  public MetadataViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BadgeRepository> badgeRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
  }

  @Override
  public MetadataViewModel get() {
    // Arguments follow the constructor order of context, product repository, then badge
    // repository.
    return newInstance(applicationContextProvider.get(), productRepositoryProvider.get(), badgeRepositoryProvider.get());
  }

  public static MetadataViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BadgeRepository> badgeRepositoryProvider) {
    return new MetadataViewModel_Factory(applicationContextProvider, productRepositoryProvider, badgeRepositoryProvider);
  }

  public static MetadataViewModel newInstance(Context applicationContext,
      ProductRepository productRepository, BadgeRepository badgeRepository) {
    return new MetadataViewModel(applicationContext, productRepository, badgeRepository);
  }
}
