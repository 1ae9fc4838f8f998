/*
 * Dagger factory that gathers providers for IOkHttpProvider, SessionManagerProvider, ClientInfo,
 * MoovDataBase and ActionDispatcher, and on each get() resolves all five to build a new
 * VoteRepository. The constructor and create() only store the providers, so nothing is resolved
 * until get() runs. newInstance() accepts already resolved values in the same order and is what
 * get() delegates to.
 */
package hk.norrezo.core.data.vote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IOkHttpProvider;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.model.ClientInfo;
import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
"unchecked",
"rawtypes"
})
public final class VoteRepository_Factory implements Factory<VoteRepository> {
  // Supplies the IOkHttpProvider passed first to VoteRepository.
  private final Provider<IOkHttpProvider> okHttpProvider;

  private final Provider<SessionManagerProvider> sessionProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public VoteRepository_Factory(Provider<IOkHttpProvider> okHttpProvider,
      Provider<SessionManagerProvider> sessionProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.okHttpProvider = okHttpProvider;
    this.sessionProvider = sessionProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public VoteRepository get() {
    // Providers are resolved left to right, in the order VoteRepository's constructor takes them,
    // with one fresh get() per provider per call.
    return newInstance(okHttpProvider.get(), sessionProvider.get(), clientInfoProvider.get(), moovDataBaseProvider.get(), actionDispatcherProvider.get());
  }

  public static VoteRepository_Factory create(Provider<IOkHttpProvider> okHttpProvider,
      Provider<SessionManagerProvider> sessionProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    // Uses the same argument order as the constructor, and create() adds no caching of its own.
    return new VoteRepository_Factory(okHttpProvider, sessionProvider, clientInfoProvider, moovDataBaseProvider, actionDispatcherProvider);
  }

  public static VoteRepository newInstance(IOkHttpProvider okHttpProvider,
      SessionManagerProvider sessionProvider, ClientInfo clientInfo, MoovDataBase moovDataBase,
      ActionDispatcher actionDispatcher) {
    return new VoteRepository(okHttpProvider, sessionProvider, clientInfo, moovDataBase, actionDispatcher);
  }
}
