/*
 * Builds a ScheduleJobCreator on demand by pulling seven dependencies from their providers and
 * handing them to JobModule.provideScheduleJobCreator. The constructor and the static create
 * method only store the module and the providers, and nothing is resolved until get() runs. Both
 * get() and the static proxy method turn a null result into a NullPointerException carrying the
 * message shown, so neither ever returns null.
 */
package com.ralvolin.moov.dagger.module;

import android.content.SharedPreferences;

import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.job.ScheduleJobCreator;
import com.ralvolin.moov.network.api.ads.AdsAPI;
import com.ralvolin.moov.network.api.player.ReleaseConcurrentAPI;
import com.ralvolin.moov.network.api.share.SensitiveWordAPI;
import com.ralvolin.moov.network.api.validateclient.ValidateClientAPI;
import com.ralvolin.moov.service.audio.PlayLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobModule_ProvideScheduleJobCreatorFactory implements Factory<ScheduleJobCreator> {
    /**
     * Module whose provideScheduleJobCreator method does the actual construction; this class only
     * gathers its arguments.
     */
    private final JobModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<RxBus> rxBusProvider;
    private final Provider<ValidateClientAPI> validateClientAPIProvider;
    private final Provider<SensitiveWordAPI> sensitiveWordAPIProvider;
    private final Provider<AdsAPI> adsAPIProvider;
    private final Provider<ReleaseConcurrentAPI> releaseConcurrentAPIProvider;
    private final Provider<PlayLogger> playLoggerProvider;

    public JobModule_ProvideScheduleJobCreatorFactory(JobModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RxBus> rxBusProvider, Provider<ValidateClientAPI> validateClientAPIProvider, Provider<SensitiveWordAPI> sensitiveWordAPIProvider, Provider<AdsAPI> adsAPIProvider, Provider<ReleaseConcurrentAPI> releaseConcurrentAPIProvider, Provider<PlayLogger> playLoggerProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.rxBusProvider = rxBusProvider;
        this.validateClientAPIProvider = validateClientAPIProvider;
        this.sensitiveWordAPIProvider = sensitiveWordAPIProvider;
        this.adsAPIProvider = adsAPIProvider;
        this.releaseConcurrentAPIProvider = releaseConcurrentAPIProvider;
        this.playLoggerProvider = playLoggerProvider;
    }

    /**
     * Each call asks every provider for a value afresh, left to right in the parameter order of
     * provideScheduleJobCreator. If one provider throws, the later ones are not asked and the
     * module method is not reached. This class keeps no result between calls.
     */
    @Override
    public ScheduleJobCreator get() {
        return Preconditions.checkNotNull(this.module.provideScheduleJobCreator(this.sharedPreferencesProvider.get(), this.rxBusProvider.get(), this.validateClientAPIProvider.get(), this.sensitiveWordAPIProvider.get(), this.adsAPIProvider.get(), this.releaseConcurrentAPIProvider.get(), this.playLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor, with arguments assigned by position: provider through
     * provider6 become the SharedPreferences, RxBus, ValidateClientAPI, SensitiveWordAPI, AdsAPI,
     * ReleaseConcurrentAPI and PlayLogger providers in that order.
     */
    public static JobModule_ProvideScheduleJobCreatorFactory create(JobModule module, Provider<SharedPreferences> provider, Provider<RxBus> provider1, Provider<ValidateClientAPI> provider2, Provider<SensitiveWordAPI> provider3, Provider<AdsAPI> provider4, Provider<ReleaseConcurrentAPI> provider5, Provider<PlayLogger> provider6) {
        return new JobModule_ProvideScheduleJobCreatorFactory(module, provider, provider1, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Same construction and null check as get(), for callers that already hold the seven
     * instances, so no provider is consulted.
     */
    public static ScheduleJobCreator proxyProvideScheduleJobCreator(JobModule module, SharedPreferences preferences, RxBus bus, ValidateClientAPI api, SensitiveWordAPI api1, AdsAPI api2, ReleaseConcurrentAPI api3, PlayLogger logger) {
        return Preconditions.checkNotNull(module.provideScheduleJobCreator(preferences, bus, api, api1, api2, api3, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
