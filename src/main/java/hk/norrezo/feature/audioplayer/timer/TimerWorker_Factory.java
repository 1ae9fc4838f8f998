/*
 * Builds TimerWorker objects from two runtime arguments, a Context and WorkerParameters, plus a
 * PreferencesRepository read from a provider. Unlike a plain Factory, get takes those runtime
 * arguments directly, and TimerWorker_AssistedFactory_Impl supplies them. newInstance calls the
 * constructor in the order context, params, repository.
 */
package hk.norrezo.feature.audioplayer.timer;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.preferences.PreferencesRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimerWorker_Factory {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public TimerWorker_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public TimerWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, preferencesRepositoryProvider.get());
  }

  public static TimerWorker_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new TimerWorker_Factory(preferencesRepositoryProvider);
  }

  public static TimerWorker newInstance(Context context, WorkerParameters params,
      PreferencesRepository preferencesRepository) {
    return new TimerWorker(context, params, preferencesRepository);
  }
}
