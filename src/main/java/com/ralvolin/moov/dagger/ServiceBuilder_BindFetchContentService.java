/*
 * Contributes FetchContentService's injector factory to the Service-keyed map. A new subcomponent
 * without its own modules is built from this builder for every service instance injected.
 */
package com.ralvolin.moov.dagger;

import android.app.Service;

import com.ralvolin.moov.service.fetch.FetchContentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilder_BindFetchContentService.FetchContentServiceSubcomponent.class)
public abstract class ServiceBuilder_BindFetchContentService {

    private ServiceBuilder_BindFetchContentService() {

    }

    @Binds
    @IntoMap
    @ServiceKey(FetchContentService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(FetchContentServiceSubcomponent.Builder builder);

    /**
     * With no modules listed, every dependency FetchContentService requests must already be bound
     * in the parent component.
     */
    @Subcomponent
    public interface FetchContentServiceSubcomponent extends AndroidInjector<FetchContentService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FetchContentService>{}
    }
}
