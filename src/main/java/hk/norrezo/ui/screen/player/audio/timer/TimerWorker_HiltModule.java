/*
 * Registers the TimerWorker assisted factory in a singleton-scoped, string-keyed map of worker
 * factories, so a request naming TimerWorker's fully qualified class resolves to this factory.
 */
package hk.norrezo.ui.screen.player.audio.timer;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = TimerWorker.class)
public interface TimerWorker_HiltModule {
    @StringKey("hk.norrezo.ui.screen.player.audio.timer.TimerWorker")
    @IntoMap
    @Binds
    WorkerAssistedFactory<? extends ListenableWorker> bind(TimerWorker_AssistedFactory factory);
}
