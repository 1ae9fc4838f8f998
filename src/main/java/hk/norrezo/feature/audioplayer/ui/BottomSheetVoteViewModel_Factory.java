package hk.norrezo.feature.audioplayer.ui;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.ISessionProvider;
import hk.norrezo.core.data.vote.VoteRepository;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomSheetVoteViewModel_Factory implements Factory<BottomSheetVoteViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ISessionProvider> sessionManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<VoteRepository> voteRepositoryProvider;

  public BottomSheetVoteViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ISessionProvider> sessionManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<VoteRepository> voteRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.voteRepositoryProvider = voteRepositoryProvider;
  }

  @Override
  public BottomSheetVoteViewModel get() {
    return newInstance(applicationContextProvider.get(), sessionManagerProvider.get(), actionDispatcherProvider.get(), voteRepositoryProvider.get());
  }

  public static BottomSheetVoteViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ISessionProvider> sessionManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<VoteRepository> voteRepositoryProvider) {
    return new BottomSheetVoteViewModel_Factory(applicationContextProvider, sessionManagerProvider, actionDispatcherProvider, voteRepositoryProvider);
  }

  public static BottomSheetVoteViewModel newInstance(Context applicationContext,
      ISessionProvider sessionManager, ActionDispatcher actionDispatcher,
      VoteRepository voteRepository) {
    return new BottomSheetVoteViewModel(applicationContext, sessionManager, actionDispatcher, voteRepository);
  }
}
