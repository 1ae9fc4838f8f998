/*
 * Supplies the app-wide, non-network objects to Hilt's singleton component: a tablet flag,
 * repositories, the database, the session manager, the navigation dispatcher, the download manager
 * and several SharedPreferences files. Each SharedPreferences binding opens its own private file
 * and is told apart by a qualifier annotation, since Dagger cannot bind one type twice without
 * one. SessionManager and MoovDataBase are singletons shared by the history repository and the
 * download manager, so those consumers see the same session and database.
 */
package com.ralvolin.moov.di

import android.content.Context
import android.content.SharedPreferences
import com.ralvolin.moov.R
import com.ralvolin.moov.feature.download.manager.DownloadManager
import com.ralvolin.moov.feature.download.manager.DownloadManagerImpl
import com.ralvolin.moov.feature.navigation.MoovDispatcher
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.api.history.UploadHistoryAPI
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.data.history.HistoryRepository
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.AudioPlayerConfig
import hk.norrezo.core.model.LogConfig
import hk.norrezo.core.model.RatingConfig
import hk.norrezo.core.model.RunConfig
import hk.norrezo.core.model.TherapyConfig
import hk.norrezo.core.model.VideoPlayerConfig
import hk.norrezo.database.MoovDataBase
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    @IsTablet
    fun isTablet(
        @ApplicationContext applicationContext: Context,
    ) = applicationContext.resources.getBoolean(R.bool.use_tablet_layout)

    @Provides
    @Singleton
    fun providePreferencesRepository(
        @ApplicationContext applicationContext: Context,
    ) = PreferencesRepository.getInstance(applicationContext)

    /**
     * The !! throws NullPointerException if getDataBase returns null, which fails every injection
     * that needs the database.
     */
    @Provides
    @Singleton
    fun provideMoovDatabase(
        @ApplicationContext applicationContext: Context,
    ): MoovDataBase {
        return MoovDataBase.getDataBase(applicationContext)!!
    }


    /**
     * The qualifier is what lets this SharedPreferences binding coexist with the other five below.
     */
    @AudioPlayerConfig
    @Provides
    @Singleton
    fun provideAudioPlayerConfig(
        @ApplicationContext applicationContext: Context,
    ): SharedPreferences = applicationContext.getSharedPreferences("audio_player_config", Context.MODE_PRIVATE)


    /**
     * Unscoped, so each injection gets a new repository, though all of them share the singleton
     * SessionManager and database.
     */
    @Provides
    fun provideHistoryRepository(
        sessionManager: SessionManager,
        uploadHistoryAPI: UploadHistoryAPI,
        database: MoovDataBase,
    ) = HistoryRepository(
        sessionManager = sessionManager,
        uploadAPI = uploadHistoryAPI,
        database = database,
    )

    /**
     * Separate file from the audio and video stores, so run settings never collide with their
     * keys.
     */
    @Provides
    @Singleton
    @RunConfig
    fun provideRunConfig(
        @ApplicationContext applicationContext: Context,
    ): SharedPreferences = applicationContext.getSharedPreferences("run_player_config", Context.MODE_PRIVATE)

    /**
     * Video player settings live in their own private preferences file.
     */
    @VideoPlayerConfig
    @Provides
    @Singleton
    fun provideVideoPlayerConfig(
        @ApplicationContext applicationContext: Context,
    ): SharedPreferences = applicationContext.getSharedPreferences("video_player_config", Context.MODE_PRIVATE)

    /**
     * Logging settings likewise get a dedicated file.
     */
    @LogConfig
    @Provides
    @Singleton
    fun provideLogConfig(
        @ApplicationContext applicationContext: Context,
    ): SharedPreferences = applicationContext.getSharedPreferences("log_config", Context.MODE_PRIVATE)

    /**
     * Rating prompt state is held apart from other settings.
     */
    @RatingConfig
    @Provides
    @Singleton
    fun provideRatingConfig(
        @ApplicationContext applicationContext: Context,
    ): SharedPreferences = applicationContext.getSharedPreferences("rating_config", Context.MODE_PRIVATE)

    /**
     * This SessionManager is a different type from the SessionManagerProvider that the network
     * wrappers inject.
     */
    @Provides
    @Singleton
    fun provideSessionManger(
        @ApplicationContext applicationContext: Context,
    ) = SessionManager(applicationContext)

    /**
     * The cast makes the declared return type ActionDispatcher; without it Dagger would bind only
     * MoovDispatcher and requests for ActionDispatcher would not resolve.
     */
    @Provides
    @Singleton
    fun provideActionDispatcher(
        sessionManager: SessionManager,
    ) = MoovDispatcher(sessionManager) as ActionDispatcher


    /**
     * Cast to the DownloadManager interface for the same reason, so consumers depend on the
     * interface rather than DownloadManagerImpl.
     */
    @Provides
    @Singleton
    fun provideDownloadManager(
        @ApplicationContext applicationContext: Context,
        moovDataBase: MoovDataBase,
        sessionManager: SessionManager,
        workManager: WorkManagerProvider,
    ) = DownloadManagerImpl(
        applicationContext = applicationContext,
        database = moovDataBase,
        sessionManager = sessionManager,
        workManager = workManager,
        ) as DownloadManager


    /**
     * The file name must stay equal to SharedPreferenceUtil.SP_SETTING, or code using those key
     * constants would read a different file from this binding.
     */
    @AppConfig
    @Provides
    @Singleton
    fun provideAppConfig(
        @ApplicationContext applicationContext: Context,
    ): SharedPreferences = applicationContext.getSharedPreferences("com.obmemex.moovnext.setting", Context.MODE_PRIVATE)

    /**
     * Therapy settings are kept in yet another private file.
     */
    @TherapyConfig
    @Provides
    @Singleton
    fun provideTherapyConfig(
        @ApplicationContext applicationContext: Context,
    ): SharedPreferences = applicationContext.getSharedPreferences("therapy_config", Context.MODE_PRIVATE)
}
