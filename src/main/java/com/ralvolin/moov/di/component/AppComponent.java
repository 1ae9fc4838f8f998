/*
 * Defines the app-wide Dagger singleton graph. It combines the listed modules, injects the App
 * instance through the AndroidInjector contract, and exposes selected bindings as provision
 * methods for code that cannot use member injection. To build it, pass the Application to create
 * and then call build; that Application becomes a binding every module can use. The named
 * SharedPreferences and the tablet flag are told apart only by their qualifier strings, which must
 * match the providers in the modules.
 */
package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.di.BroadcastReceiverBuilder;
import com.ralvolin.moov.di.ServiceBuilder;
import com.ralvolin.moov.di.module.ActivityModule;
import com.ralvolin.moov.di.module.AppModule;
import com.ralvolin.moov.di.module.ConfigModule;
import com.ralvolin.moov.di.module.DatabaseModule;
import com.ralvolin.moov.di.module.MusicModule;
import com.ralvolin.moov.di.module.NetworkModule;
import com.ralvolin.moov.di.module.PlayerModule;
import com.ralvolin.moov.di.module.ViewModelModule;
import com.ralvolin.moov.di.module.WorkerModule;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.network.di.ApiModule;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.running.player.RunPlayerController;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * AndroidInjectionModule declares the class-keyed injector-factory maps that the activity, service
 * and receiver builder modules add entries to; without it those map multibindings have no
 * declaration to join.
 */
@Component(modules = {AndroidInjectionModule.class,
        ServiceBuilder.class,
        BroadcastReceiverBuilder.class,
        AppModule.class,
        ActivityModule.class,
        WorkerModule.class,
        NetworkModule.class, ApiModule.class,
        PlayerModule.class,
        ConfigModule.class,
        MusicModule.class,
        DatabaseModule.class,
        ViewModelModule.class})
@Singleton
public interface AppComponent extends AndroidInjector<App> {

    @Component.Builder
    interface Builder {
        /**
         * The Application passed here becomes injectable across the graph, and build throws if
         * create was not called first.
         */
        @BindsInstance
        Builder create(Application application);

        AppComponent build();
    }

    // Provision methods return the same instance as field injection, so singleton-scoped bindings
    // here match those injected elsewhere.
    APIClient getAPIClient();

    ObjectCache getCache();

    ThreadPoolExecutor getThreadPool();

    ClientInfo getClientInfo();

    SessionManager getSessionManager();

    AppHolder getAppHolder();

    DownloadManager getDownloadManager();

    RunPlayerController getRunPlayerController();

    BookmarkManager getBookmarkManager();

    // The qualifier string must equal the one on the providing method exactly, or the graph fails
    // to compile with a missing binding.
    @Named("is_tablet")
    boolean getIsTablet();

    // Five SharedPreferences share one type, so each must carry a distinct name to avoid a
    // duplicate-binding error.
    @Named("timer_config")
    SharedPreferences getTimerConfig();

    @Named("audio_config")
    SharedPreferences getAudioConfig();

    @Named("chart_widget_config")
    SharedPreferences getChartWidgetConfig();

    @Named("run_player_config")
    SharedPreferences getRunPlayerConfig();

    @Named("setting")
    SharedPreferences getSetting();

}
