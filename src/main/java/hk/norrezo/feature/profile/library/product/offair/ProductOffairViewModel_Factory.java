/*
 * Builds ProductOffairViewModel instances from a single SavedStateHandle provider. create or the
 * constructor stores the provider. Each get call resolves it and passes the handle to newInstance,
 * which can also be called directly with a handle already in hand.
 */
package hk.norrezo.feature.profile.library.product.offair;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductOffairViewModel_Factory implements Factory<ProductOffairViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductOffairViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductOffairViewModel get() {
    // Each call builds a new view model from whatever handle the provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ProductOffairViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Returns a new factory on every call; the provider is not resolved until get.
    return new ProductOffairViewModel_Factory(savedStateHandleProvider);
  }

  public static ProductOffairViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ProductOffairViewModel(savedStateHandle);
  }
}
