/*
 * Builds AudioReorderViewModel instances for Dagger from three providers: an application Context,
 * an AudioRepository and a SyncManager. create wraps the providers, and each get call pulls a
 * value from every provider and passes them to newInstance, which calls the constructor.
 */
package hk.norrezo.ui.screen.collection.audio.reorder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.AudioRepository;
import hk.norrezo.feature.sync.SyncManager;

/**
 * The qualifier metadata records that the Context dependency is bound with the ApplicationContext
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class AudioReorderViewModel_Factory implements Factory<AudioReorderViewModel> {
    private final Provider<Context> applicationContextProvider;
    private final Provider<AudioRepository> sourceProvider;
    private final Provider<SyncManager> syncManagerProvider;

    private AudioReorderViewModel_Factory(Provider<Context> provider, Provider<AudioRepository> provider2, Provider<SyncManager> provider3) {
        this.applicationContextProvider = provider;
        this.sourceProvider = provider2;
        this.syncManagerProvider = provider3;
    }

    @Override
    public AudioReorderViewModel get() {
        // The providers are read on every call, not at construction, so each get yields a new view
        // model; whether the three dependencies are shared depends on how their providers are
        // scoped.
        return newInstance(this.applicationContextProvider.get(), this.sourceProvider.get(), this.syncManagerProvider.get());
    }

    public static AudioReorderViewModel_Factory create(Provider<Context> provider, Provider<AudioRepository> provider2, Provider<SyncManager> provider3) {
        return new AudioReorderViewModel_Factory(provider, provider2, provider3);
    }

    // Constructs directly from supplied values without going through any provider.
    public static AudioReorderViewModel newInstance(Context context, AudioRepository audioRepository, SyncManager syncManager) {
        return new AudioReorderViewModel(context, audioRepository, syncManager);
    }
}
