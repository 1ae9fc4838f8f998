/*
 * Builds ModuleDetailViewModel instances from nine stored providers: context, saved state handle,
 * HTTP client, action dispatcher, language manager, bookmark manager provider, download manager,
 * product repository and navigation controller provider. The constructor and create only store the
 * providers. Each get() resolves all nine and forwards the values in a fixed order to newInstance,
 * which calls the view model constructor. The qualifier metadata marks the Context as the
 * application context and the OkHttpClient as the ApiOkHttpClient one. The empty scope metadata
 * means nothing is cached between calls.
 */
package hk.norrezo.feature.profile.category.module;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.profile.ProductRepository;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
  "dagger.hilt.android.qualifiers.ApplicationContext",
  "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class ModuleDetailViewModel_Factory implements Factory<ModuleDetailViewModel> {
  // Carries the application-context qualifier listed above, so it draws from that qualified
  // binding rather than an unqualified Context binding.
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Resolves the client bound under the ApiOkHttpClient qualifier named in the metadata, which is
  // kept separate from any unqualified OkHttpClient binding.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  // The provider's type is BookmarkManagerProvider, and newInstance receives its value as the
  // bookmarkManager argument.
  private final Provider<BookmarkManagerProvider> bookmarkManagerProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  // The nine parameters are stored as given, with no call to any provider. Their order is the same
  // as in create, and a reorder must be made in both places and in newInstance.
  public ModuleDetailViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public ModuleDetailViewModel get() {
    // Calls each of the nine providers once per invocation, in constructor order, so every call
    // yields a new ModuleDetailViewModel. A provider that throws aborts construction before the
    // view model exists.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), okHttpClientProvider.get(), actionDispatcherProvider.get(), languageManagerProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), productRepositoryProvider.get(), navControllerProvider.get());
  }

  public static ModuleDetailViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    // Equivalent to calling the public constructor; it gives callers a static entry point with the
    // same parameter order.
    return new ModuleDetailViewModel_Factory(applicationContextProvider, savedStateHandleProvider, okHttpClientProvider, actionDispatcherProvider, languageManagerProvider, bookmarkManagerProvider, downloadManagerProvider, productRepositoryProvider, navControllerProvider);
  }

  // A view model constructor whose parameters change requires this signature and the forwarding
  // order to change together, otherwise values of matching types could land in the wrong slots.
  public static ModuleDetailViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, OkHttpClient okHttpClient,
      ActionDispatcher actionDispatcher, LanguageManager languageManager,
      BookmarkManagerProvider bookmarkManager, IDownloadManager downloadManager,
      ProductRepository productRepository, NavControllerProvider navControllerProvider) {
    return new ModuleDetailViewModel(applicationContext, savedStateHandle, okHttpClient, actionDispatcher, languageManager, bookmarkManager, downloadManager, productRepository, navControllerProvider);
  }
}
