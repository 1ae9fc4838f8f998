package hk.norrezo.feature.audioplayer.timer;

import android.content.Context;

import com.ralvolin.moov.audio.LastPlaybackState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IWorkManagerProvider;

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
public final class TimerViewModel_Factory implements Factory<TimerViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<LastPlaybackState> lastPlaybackStateProvider;

  private final Provider<IWorkManagerProvider> workManagerProvider;

  public TimerViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<LastPlaybackState> lastPlaybackStateProvider,
      Provider<IWorkManagerProvider> workManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.lastPlaybackStateProvider = lastPlaybackStateProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public TimerViewModel get() {
    return newInstance(applicationContextProvider.get(), lastPlaybackStateProvider.get(), workManagerProvider.get());
  }

  public static TimerViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<LastPlaybackState> lastPlaybackStateProvider,
      Provider<IWorkManagerProvider> workManagerProvider) {
    return new TimerViewModel_Factory(applicationContextProvider, lastPlaybackStateProvider, workManagerProvider);
  }

  public static TimerViewModel newInstance(Context applicationContext,
      LastPlaybackState lastPlaybackState, IWorkManagerProvider workManager) {
    return new TimerViewModel(applicationContext, lastPlaybackState, workManager);
  }
}
