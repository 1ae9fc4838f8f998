/*
 * Builds the local-database layer for the Dagger graph. The database handle comes from
 * MoovDataBase.getDataBase, and every repository provider here takes that handle as a parameter,
 * so Dagger resolves the database first and then hands it to each repository. HistoryRepository
 * also needs the session and three remote history APIs, and ProfileRepository also needs the
 * language configuration.
 */
package com.ralvolin.moov.di.module

import android.content.Context

import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.database.MoovDataBase
import com.ralvolin.moov.database.repo.HistoryRepository
import com.ralvolin.moov.database.repo.PlayQueueRepository
import com.ralvolin.moov.database.repo.ProfileRepository
import com.ralvolin.moov.database.repo.UserPlaylistRepository
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.api.history.ProductHistoryAPI
import com.ralvolin.moov.network.api.history.ProfileHistoryAPI
import com.ralvolin.moov.network.api.history.UploadHistoryAPI

import dagger.Module
import dagger.Provides

@Module
class DatabaseModule {
    /**
     * This method has no scope annotation, so Dagger calls it on every injection request. The !!
     * throws NullPointerException if getDataBase returns null, which makes that injection fail.
     */
    @Provides
    fun provideMoovDatabase(appContext: Context): MoovDataBase {
        return MoovDataBase.getDataBase(appContext)!!
    }

    @Provides
    fun provideHistoryRepository(
        sessionManager: SessionManager,
        productHistoryAPI: ProductHistoryAPI,
        profileHistoryAPI: ProfileHistoryAPI,
        uploadHistoryAPI: UploadHistoryAPI,
        database: MoovDataBase
    ): HistoryRepository {
        return HistoryRepository(
            sessionManager,
            productHistoryAPI,
            profileHistoryAPI,
            uploadHistoryAPI,
            database
        )
    }

    @Provides
    fun provideProfileRepository(languageConfig: LanguageConfig, database: MoovDataBase): ProfileRepository {
        return ProfileRepository(languageConfig, database)
    }

    @Provides
    fun provideUserPlaylistRepository(database: MoovDataBase): UserPlaylistRepository {
        return UserPlaylistRepository(database)
    }

    @Provides
    fun providePlayQueueRepository(database: MoovDataBase): PlayQueueRepository {
        return PlayQueueRepository(database)
    }
}
