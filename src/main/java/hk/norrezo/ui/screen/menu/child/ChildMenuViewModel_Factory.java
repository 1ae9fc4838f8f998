/*
 * Builds ChildMenuViewModel instances from three providers: a Context, a SavedStateHandle and a
 * MenuRepository. create wraps the providers once. Each get call then pulls a value from every
 * provider and hands the three values to newInstance, which passes them to the constructor in that
 * order.
 */
package hk.norrezo.ui.screen.menu.child;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.menu.MenuRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ChildMenuViewModel_Factory implements Factory<ChildMenuViewModel> {
  /**
   * Supplies the Context argument; the class records the ApplicationContext qualifier for it.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private ChildMenuViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public ChildMenuViewModel get() {
    // Nothing is cached here, so each call builds a new view model; whether the three inputs are
    // shared between calls depends on the providers.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), menuRepositoryProvider.get());
  }

  public static ChildMenuViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    return new ChildMenuViewModel_Factory(applicationContextProvider, savedStateHandleProvider, menuRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds the three values can build the view model without
   * wrapping them in providers.
   */
  public static ChildMenuViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, MenuRepository menuRepository) {
    return new ChildMenuViewModel(applicationContext, savedStateHandle, menuRepository);
  }
}
