/*
 * Builds AudioViewModel instances for Dagger from five providers: the application Context, the
 * Wi-Fi and mobile streaming preference managers, the session manager provider and the 24-bit
 * upgrade use case. create() wraps the providers once. Each get() then asks every provider for a
 * value and passes them to newInstance(), which calls the constructor in the same argument order.
 * Code that already holds the dependencies can call newInstance() directly and skip the providers.
 */
package hk.norrezo.ui.screen.setting.audio;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.domain.account.upgrade.Upgrade24bitUseCase;
import hk.norrezo.feature.setting.audio.MobileStreamingPreferencesManager;
import hk.norrezo.feature.setting.audio.WifiStreamingPreferencesManager;

/**
 * The qualifier metadata marks the Context dependency as the one bound under Hilt's
 * ApplicationContext qualifier, so the view model receives the application context rather than an
 * activity.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AudioViewModel_Factory implements Factory<AudioViewModel> {
    private final Provider<Context> applicationContextProvider;

    private final Provider<WifiStreamingPreferencesManager> wifiStreamingPreferencesManagerProvider;

    private final Provider<MobileStreamingPreferencesManager> mobileStreamingPreferencesManagerProvider;

    private final Provider<SessionManagerProvider> sessionManagerProvider;

    private final Provider<Upgrade24bitUseCase> upgrade24bitUseCaseProvider;

    /**
     * Private, so instances come only from create().
     */
    private AudioViewModel_Factory(Provider<Context> applicationContextProvider,
                                  Provider<WifiStreamingPreferencesManager> wifiStreamingPreferencesManagerProvider,
                                  Provider<MobileStreamingPreferencesManager> mobileStreamingPreferencesManagerProvider,
                                  Provider<SessionManagerProvider> sessionManagerProvider,
                                  Provider<Upgrade24bitUseCase> upgrade24bitUseCaseProvider) {
        this.applicationContextProvider = applicationContextProvider;
        this.wifiStreamingPreferencesManagerProvider = wifiStreamingPreferencesManagerProvider;
        this.mobileStreamingPreferencesManagerProvider = mobileStreamingPreferencesManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.upgrade24bitUseCaseProvider = upgrade24bitUseCaseProvider;
    }

    @Override
    public AudioViewModel get() {
        // Every provider is read again on each call, so whether two view models share a dependency
        // depends on how that provider is scoped, not on this factory.
        return newInstance(applicationContextProvider.get(), wifiStreamingPreferencesManagerProvider.get(), mobileStreamingPreferencesManagerProvider.get(), sessionManagerProvider.get(), upgrade24bitUseCaseProvider.get());
    }

    public static AudioViewModel_Factory create(
            Provider<Context> applicationContextProvider,
            Provider<WifiStreamingPreferencesManager> wifiStreamingPreferencesManagerProvider,
            Provider<MobileStreamingPreferencesManager> mobileStreamingPreferencesManagerProvider,
            Provider<SessionManagerProvider> sessionManagerProvider,
            Provider<Upgrade24bitUseCase> upgrade24bitUseCaseProvider) {
        return new AudioViewModel_Factory(applicationContextProvider, wifiStreamingPreferencesManagerProvider, mobileStreamingPreferencesManagerProvider, sessionManagerProvider, upgrade24bitUseCaseProvider);
    }

    /**
     * Argument order must match the AudioViewModel constructor; this method adds no checks of its
     * own, so any null passes straight to the constructor.
     */
    public static AudioViewModel newInstance(Context applicationContext,
                                             WifiStreamingPreferencesManager wifiStreamingPreferencesManager,
                                             MobileStreamingPreferencesManager mobileStreamingPreferencesManager,
                                             SessionManagerProvider sessionManager,
                                             Upgrade24bitUseCase upgrade24bitUseCase) {
        return new AudioViewModel(applicationContext, wifiStreamingPreferencesManager, mobileStreamingPreferencesManager, sessionManager, upgrade24bitUseCase);
    }
}
