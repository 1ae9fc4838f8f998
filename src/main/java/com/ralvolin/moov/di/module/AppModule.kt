/*
 * Supplies application-wide objects to the Dagger graph: the App cast, a shared thread pool,
 * instances obtained from static accessors, a session manager built on the setting preferences, a
 * tablet flag and a few unscoped helpers. Singleton providers run once per component and are then
 * cached, while the others run on every injection.
 */
package com.ralvolin.moov.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.IntentResolver
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.dialog.DialogManager
import com.ralvolin.moov.utils.cache.ObjectCache
import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Named
import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    fun provideApp(application: Application): App {
        // The cast throws ClassCastException if the bound Application is not an App.
        return application as App
    }

    /**
     * Because the queue holds only 10 tasks, threads beyond the core count start only after it is
     * full, and DiscardPolicy silently drops work that arrives while 128 threads are busy and the
     * queue is full. For example, on 8 cores tasks 1 to 8 start core threads, 9 to 18 wait in the
     * queue, task 19 starts a ninth thread, and the 139th concurrent task is dropped. The
     * constructor also rejects a core size above 128, and idle threads above the core count exit
     * after 1 second.
     */
    @Singleton
    @Provides
    fun provideThreadPool(): ThreadPoolExecutor {

        /*
         * Gets the number of available cores
         * (not always the same as the maximum number of cores)
         */
        val processors: Int = Runtime.getRuntime().availableProcessors()

        // Creates a thread pool manager
        val threadPool = ThreadPoolExecutor(
            processors,
            MAXIMUM_POOL_SIZE,
            KEEP_ALIVE.toLong(),
            TimeUnit.SECONDS,
            LinkedBlockingDeque(10),
            object : ThreadFactory {
                // The counter starts at 1, so threads are named RxNewThread #1, #2 and so on, and
                // the atomic counter keeps names distinct when threads are created concurrently.
                private val count = AtomicInteger(1)
                override fun newThread(r: Runnable): Thread {

                    val name = "RxNewThread #" + count.getAndIncrement()
                    Log.i("debug", name)
                    return Thread(
                        r,
                        name
                    )
                }
            },
            ThreadPoolExecutor.DiscardPolicy()
        )

        return threadPool
    }

    @Singleton
    @Provides
    fun provideRxBus(): RxBus {
        return RxBus.getDefault()
    }

    @Singleton
    @Provides
    fun provideSessionManager(
        application: Application,
        @Named("setting") setting: SharedPreferences
    ): SessionManager {
        return SessionManager(
            application.applicationContext,
            setting
        )
    }

    @Singleton
    @Provides
    fun provideDialogManager(): DialogManager {
        return DialogManager.getInstance()
    }

    @Singleton
    @Provides
    @Named("is_tablet")
    fun isTablet(application: Application): Boolean {
        // The value is read once and cached as a singleton, so a later configuration change does
        // not update the injected flag.
        return application.applicationContext
            .resources
            .getBoolean(
                R.bool
                    .use_tablet_layout
            )
    }

    @Provides
    fun provideAppContext(application: Application): Context {
        return application.applicationContext
    }

    @Provides
    fun provideIntentResolver(): IntentResolver {
        return IntentResolver()
    }

    @Provides
    fun providePaletteExtractor(
        application: Application,
        picasso: Picasso
    ): PaletteExtractor {
        return PaletteExtractor(
            application,
            picasso
        )
    }

    @Provides
    fun provideObjectCache(

    ): ObjectCache {
        return ObjectCache.instance()
    }

    companion object {

        private const val KEEP_ALIVE = 1
        private const val MAXIMUM_POOL_SIZE = 128
    }
}
