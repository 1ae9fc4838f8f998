/*
 * Supplies the core ISyncManager interface with a SyncManager built from the application context,
 * the API-qualified HTTP client, the database, the action dispatcher and the work-manager
 * provider. The provider is unscoped, so each injection site gets a separate SyncManager.
 */
package com.ralvolin.moov.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.sync.ISyncManager
import hk.norrezo.database.MoovDataBase
import hk.norrezo.feature.sync.SyncManager
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
class SyncModule {
    @Provides
    fun provideSyncManager(
        @ApplicationContext
        applicationContext: Context,
        @ApiOkHttpClient
        okHttpClient: OkHttpClient,
        database: MoovDataBase,
        actionDispatcher: ActionDispatcher,
        workManager: WorkManagerProvider,
    ): ISyncManager {
        // Arguments are positional, so their order must follow the SyncManager constructor.
        return SyncManager(applicationContext, okHttpClient, database, actionDispatcher, workManager)
    }
}
