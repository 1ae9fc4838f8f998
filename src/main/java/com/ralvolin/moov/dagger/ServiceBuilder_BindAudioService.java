/*
 * Registers AudioService for Dagger injection. Its subcomponent builder goes into a Service-keyed
 * injector map, which is separate from the activity map, and the subcomponent installs no modules.
 */
package com.ralvolin.moov.dagger;

import android.app.Service;

import com.ralvolin.moov.service.audio.AudioService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilder_BindAudioService.AudioServiceSubcomponent.class)
public abstract class ServiceBuilder_BindAudioService {

    private ServiceBuilder_BindAudioService() {

    }

    @Binds
    @IntoMap
    @ServiceKey(AudioService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(AudioServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface AudioServiceSubcomponent extends AndroidInjector<AudioService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AudioService>{}
    }
}
