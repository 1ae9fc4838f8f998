/*
 * Builds TimerWorker instances by combining the Context and WorkerParameters supplied on each call
 * with a PreferencesRepository taken from a stored provider. create wraps the provider. get
 * resolves the provider and delegates to newInstance, which calls the worker constructor directly.
 */
package hk.norrezo.ui.screen.player.audio.timer;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.preferences.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimerWorker_Factory {
    /**
     * Queried on every get call, so each worker receives whatever instance the provider yields at
     * that time.
     */
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    private TimerWorker_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    public static TimerWorker_Factory create(Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new TimerWorker_Factory(preferencesRepositoryProvider);
    }

    /**
     * Static path that skips the provider when all three dependencies are already at hand.
     */
    public static TimerWorker newInstance(Context context, WorkerParameters workerParams, PreferencesRepository preferencesRepository) {
        return new TimerWorker(context, workerParams, preferencesRepository);
    }

    public TimerWorker get(Context context, WorkerParameters workerParams) {
        return newInstance(context, workerParams, this.preferencesRepositoryProvider.get());
    }
}
