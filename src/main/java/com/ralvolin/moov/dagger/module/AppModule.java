/*
 * Supplies application-wide objects: the App itself, a bounded thread pool, the event bus, session
 * and dialog managers, a tablet flag, and an IntentResolver and PaletteExtractor built per
 * request. Methods marked Singleton are created once per owning component and reused, while the
 * last two are built anew at each injection. The session and dialog managers chain together: the
 * session manager reads the setting preferences, and the dialog manager takes that session
 * manager.
 */
package com.ralvolin.moov.dagger.module;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.util.Log;

import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.R;
import com.ralvolin.moov.base.utils.IntentResolver;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public final class AppModule {
    /**
     * The App given at construction, returned unchanged by provideApplication and therefore the
     * App that the other providers receive as an argument.
     */
    private final App mApp;

    public AppModule(App app) {
        mApp = app;
    }

    @Provides
    @Singleton
    App provideApplication() {
        return mApp;
    }

    // Sets the amount of time an idle thread will wait for a task before terminating
    private static final int KEEP_ALIVE = 1;

    /**
     * Upper bound on threads. Threads beyond the core count start only once the ten-slot queue is
     * full.
     */
    private static final int MAXIMUM_POOL_SIZE = 128;

    @Provides
    @Singleton
    ThreadPoolExecutor provideThreadPool() {
        // Core size equals the number of available processors. Example on a four-core device:
        // tasks one to four each start a thread and the next ten wait in the queue. Tasks fifteen
        // onward start threads up to 128 in all, and once 128 threads are busy and the queue is
        // full, DiscardPolicy drops further tasks without an exception.
        int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();

        final BlockingQueue<Runnable> decodeWorkQueue = new LinkedBlockingDeque<>(10);
        final ThreadFactory threadFactory = new ThreadFactory() {
            // Starts at 1 and is shared by every thread this factory makes, so names run
            // RxNewThread #1, #2 and so on and never repeat within one pool.
            private final AtomicInteger mCount = new AtomicInteger(1);

            public Thread newThread(@NonNull Runnable r) {
                String name = "RxNewThread #" + mCount.getAndIncrement();
                // Each new thread's name is logged at info level under the tag debug.
                Log.i("debug", name);
                return new Thread(r, name);
            }
        };

        return new ThreadPoolExecutor(
                NUMBER_OF_CORES,
                MAXIMUM_POOL_SIZE,
                KEEP_ALIVE,
                TimeUnit.SECONDS,
                decodeWorkQueue, threadFactory, new ThreadPoolExecutor.DiscardPolicy());
    }

    @Provides
    @Singleton
    RxBus provideRxBus() {
        return RxBus.getDefault();
    }

    @Provides
    @Singleton
    SessionManager provideSessionManager(App app, @Named("setting") SharedPreferences sharedPreferences) {
        return new SessionManager(app.getApplicationContext(), sharedPreferences);
    }

    @Provides
    @Singleton
    DialogManager provideDialogManager(AppHolder appHolder, SessionManager sessionManager) {
        return DialogManager.Companion.getInstance(appHolder, sessionManager);
    }

    @Provides
    @Singleton
    @Named("is_tablet")
    boolean isTablet(App app) {
        // Reads a boolean resource, so the answer follows the resource qualifiers active when it
        // is first requested. Because it is a Singleton, it is not read again for that component.
        return app.getApplicationContext().getResources().getBoolean(R.bool.use_tablet_layout);
    }

    @Provides
    IntentResolver provideIntentResolver() {
        return new IntentResolver();
    }

    @Provides
    PaletteExtractor providePaletteExtractor(App app, Picasso picasso) {
        return new PaletteExtractor(app, picasso);
    }
}
