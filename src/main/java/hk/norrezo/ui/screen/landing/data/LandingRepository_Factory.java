/*
 * Dagger factory that builds a LandingRepository from four providers: an OkHttp client, the
 * MoovDataBase, a LanguageManager and ClientInfo. create wires the providers in. Each get call
 * asks every provider for a value and hands them to newInstance, which calls the repository
 * constructor in the same order.
 */
package hk.norrezo.ui.screen.landing.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.model.ClientInfo;
import hk.norrezo.database.MoovDataBase;

import okhttp3.OkHttpClient;

/**
 * Metadata naming the ApiOkHttpClient qualifier used for one of the injected dependencies.
 */
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@ScopeMetadata
@DaggerGenerated
public final class LandingRepository_Factory implements Factory<LandingRepository> {
    private final Provider<ClientInfo> clientInfoProvider;
    private final Provider<MoovDataBase> databaseProvider;
    private final Provider<LanguageManager> languageManagerProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Private, so instances come only from create.
     */
    private LandingRepository_Factory(Provider<OkHttpClient> okHttpClientProvider, Provider<MoovDataBase> databaseProvider, Provider<LanguageManager> languageManagerProvider, Provider<ClientInfo> clientInfoProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.databaseProvider = databaseProvider;
        this.languageManagerProvider = languageManagerProvider;
        this.clientInfoProvider = clientInfoProvider;
    }

    @Override
    public LandingRepository get() {
        // Providers are queried on each call rather than at construction, so whether instances
        // repeat depends on their scopes.
        return newInstance(this.okHttpClientProvider.get(), this.databaseProvider.get(), this.languageManagerProvider.get(), this.clientInfoProvider.get());
    }

    public static LandingRepository_Factory create(Provider<OkHttpClient> okHttpClientProvider, Provider<MoovDataBase> databaseProvider, Provider<LanguageManager> languageManagerProvider, Provider<ClientInfo> clientInfoProvider) {
        return new LandingRepository_Factory(okHttpClientProvider, databaseProvider, languageManagerProvider, clientInfoProvider);
    }

    /**
     * Static, so the repository can also be built directly from ready values without providers;
     * argument order must match the constructor.
     */
    public static LandingRepository newInstance(OkHttpClient okHttpClient, MoovDataBase database, LanguageManager languageManager, ClientInfo clientInfo) {
        return new LandingRepository(okHttpClient, database, languageManager, clientInfo);
    }
}
