/*
 * Implements the TimerWorker assisted factory by handing the runtime Context and WorkerParameters
 * to TimerWorker_Factory, which adds the injected PreferencesRepository.
 */
package hk.norrezo.ui.screen.player.audio.timer;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class TimerWorker_AssistedFactory_Impl implements TimerWorker_AssistedFactory {
    private final TimerWorker_Factory delegateFactory;

    public TimerWorker_AssistedFactory_Impl(TimerWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override // androidx.hilt.work.WorkerAssistedFactory
    public TimerWorker create(Context context, WorkerParameters params) {
        // Each call builds a new worker, and the repository is fetched from its provider at that
        // moment.
        return this.delegateFactory.get(context, params);
    }

    public static Provider<TimerWorker_AssistedFactory> createFactoryProvider(TimerWorker_Factory delegateFactory) {
        return InstanceFactory.create(new TimerWorker_AssistedFactory_Impl(delegateFactory));
    }

    /**
     * Same as createFactoryProvider but typed as javax.inject.Provider. Both wrap one impl
     * instance, so every get returns that same instance.
     */
    public static javax.inject.Provider<TimerWorker_AssistedFactory> create(TimerWorker_Factory delegateFactory) {
        return InstanceFactory.create(new TimerWorker_AssistedFactory_Impl(delegateFactory));
    }
}
