package com.ralvolin.moov.job.download

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import com.ralvolin.moov.feature.download.manager.DownloadManagerImpl
import com.ralvolin.moov.feature.download.worker.AddToDownloadQueueWorker
import com.ralvolin.moov.feature.download.worker.AddToDownloadQueueWorker_AssistedFactory_Impl
import com.ralvolin.moov.feature.download.worker.AddToDownloadQueueWorker_Factory
import com.ralvolin.moov.feature.download.worker.BackupDownloadWorker
import com.ralvolin.moov.feature.download.worker.BackupDownloadWorker_AssistedFactory_Impl
import com.ralvolin.moov.feature.download.worker.BackupDownloadWorker_Factory
import com.ralvolin.moov.feature.download.worker.DeleteDownloadWorker
import com.ralvolin.moov.feature.download.worker.DeleteDownloadWorker_AssistedFactory_Impl
import com.ralvolin.moov.feature.download.worker.DeleteDownloadWorker_Factory
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.MtgSessionStore
import com.ralvolin.moov.network.NetworkManager
import hk.norrezo.core.api.ApiHost
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.common.ext.contentFolder
import hk.norrezo.core.data.collection.RestoreDownloadRepository
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.product.ContentCacheRepository
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.data.profile.ProfileCacheRepository
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.User
import hk.norrezo.database.MoovDataBase
import hk.norrezo.domain.CustomTabsUseCase
import hk.norrezo.domain.RequireMemberUseCase
import hk.norrezo.domain.RequireNetworkUseCase
import hk.norrezo.domain.RequireOnlineUseCase
import hk.norrezo.domain.account.upgrade.UpgradeDialogUseCase
import hk.norrezo.domain.download.AddToDownloadQueueUseCase
import hk.norrezo.domain.download.DownloadWorkerUseCase
import hk.norrezo.domain.download.UnDownloadUseCase
import hk.norrezo.domain.navigation.GoToCardUseCase
import hk.norrezo.domain.navigation.GoToPagerMenuUseCase
import hk.norrezo.domain.navigation.GoToSharePlaylistUseCase
import hk.norrezo.domain.navigation.GoToTherapyUseCase
import hk.norrezo.domain.navigation.GoToTimableUseCase
import hk.norrezo.domain.navigation.GoToWebProfileUseCase
import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.feature.setting.DownloadPreferencesManager
import hk.norrezo.feature.sync.RecordingWorkManager
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.BackendStandIn

/**
 * A song is queued, downloaded by the app's own workers on WorkManager (built by the factories
 * that the Hilt graph holds) from the backend stand-in, listed and then removed.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadWorkerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var backend: BackendStandIn
    private lateinit var db: MoovDataBase
    private lateinit var sessionManager: SessionManager
    private lateinit var downloadManager: DownloadManagerImpl
    private lateinit var addToDownloadQueue: AddToDownloadQueueUseCase
    private lateinit var unDownload: UnDownloadUseCase

    @Before
    fun setUp() {
        FirebaseApp.initializeApp(context)
        backend = BackendStandIn.start(0)
        System.setProperty(ApiHost.PROPERTY, backend.url())
        // the host reports a Wi-Fi network
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, wifi)
        val networkManager = NetworkManager(context)
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onAvailable(connectivityManager.activeNetwork!!) }
        shadowOf(Looper.getMainLooper()).idle()

        db = Room.inMemoryDatabaseBuilder(context, MoovDataBase::class.java).allowMainThreadQueries().build()
        // the device's Firebase installation id, kept from an earlier start
        MtgSessionStore(context).setFirebaseIDToSharedPreference("device-1")
        sessionManager = SessionManager(context)
        // a MOOV Green member (membership 2) is signed in
        sessionManager.updateUser(User.ZERO_USER.copy(userId = "u1", loginId = "a@b.c", moovMembership = 2, session = "s1"), "login")

        val okHttpClient = OkHttpClient()
        val clientInfo = ClientInfo("Android", "1.0", "1.0", "brand", "model", "Android", "15", "model", "maker")
        val preferences = PreferencesRepository.getInstance(context)
        val downloadWorkerUseCase = DownloadWorkerUseCase(context)
        downloadManager = DownloadManagerImpl(context, db, sessionManager, RecordingWorkManager())
        val restoreDownloadRepository = RestoreDownloadRepository(context, okHttpClient, db, sessionManager, clientInfo)

        // the workers' factories keyed by class name, as the Hilt graph hands them to HiltWorkerFactory
        val factories = mapOf<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>(
            AddToDownloadQueueWorker::class.java.name to provider(
                AddToDownloadQueueWorker_AssistedFactory_Impl(
                    AddToDownloadQueueWorker_Factory.create(
                        { db }, { sessionManager }, { DownloadPreferencesManager(preferences) }, { downloadWorkerUseCase },
                    )
                )
            ),
            DownloadWorker::class.java.name to provider(
                DownloadWorker_AssistedFactory_Impl(
                    DownloadWorker_Factory.create(
                        { okHttpClient }, { okHttpClient }, { sessionManager },
                        { ProductRepository(okHttpClient, ContentCacheRepository(db)) }, { clientInfo },
                        { networkManager }, { downloadManager }, { preferences }, { downloadWorkerUseCase },
                    )
                )
            ),
            BackupDownloadWorker::class.java.name to provider(
                BackupDownloadWorker_AssistedFactory_Impl(
                    BackupDownloadWorker_Factory.create(
                        { restoreDownloadRepository }, { db }, { sessionManager },
                        { context.getSharedPreferences("com.obmemex.moovnext.setting", Context.MODE_PRIVATE) },
                    )
                )
            ),
            DeleteDownloadWorker::class.java.name to provider(
                DeleteDownloadWorker_AssistedFactory_Impl(DeleteDownloadWorker_Factory.create({ db }, { downloadManager }))
            ),
        )
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(
            context,
            Configuration.Builder()
                .setWorkerFactory(WorkerFactoryModule_ProvideFactoryFactory.provideFactory(factories))
                .build(),
        )

        val requireMember = RequireMemberUseCase(sessionManager, NavControllerProvider, UpgradeDialogUseCase(sessionManager, NavControllerProvider))
        val navigationUseCase = NavigationUseCase(
            NavControllerProvider,
            requireMember,
            RequireOnlineUseCase(context, networkManager),
            RequireNetworkUseCase(context, networkManager),
            GoToWebProfileUseCase(
                okHttpClient, sessionManager, requireMember,
                GoToTimableUseCase(context, sessionManager, LanguageManager()), CustomTabsUseCase(context),
            ),
            GoToSharePlaylistUseCase(
                ProfileRepository(okHttpClient, db, RecordingWorkManager(), ProfileCacheRepository(db), ContentCacheRepository(db)),
            ),
            GoToCardUseCase(),
            GoToPagerMenuUseCase(),
            GoToTherapyUseCase(),
        )
        addToDownloadQueue = AddToDownloadQueueUseCase(context, sessionManager, db, navigationUseCase)
        unDownload = UnDownloadUseCase(context, db, navigationUseCase, requireMember)
    }

    @After
    fun tearDown() {
        WorkManager.getInstance(context).cancelAllWork()
        System.clearProperty(ApiHost.PROPERTY)
        backend.stop()
        db.close()
    }

    private fun provider(factory: WorkerAssistedFactory<out ListenableWorker>) =
        Provider<WorkerAssistedFactory<out ListenableWorker>> { factory }

    /** Runs a use case off the main thread while the main looper runs what it posts (its toast). */
    private fun run(block: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.Default).async { block() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(1)
        }
        runBlocking { job.await() }
    }

    /** Waits until the unique work of this name has finished, and gives its states. */
    private fun finished(name: String): List<WorkInfo.State> {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val states = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().map { it.state }
            if (states.isNotEmpty() && states.all { it.isFinished }) return states
            check(System.currentTimeMillis() < deadline) { "$name still runs: $states" }
            Thread.sleep(20)
        }
    }

    @Test
    fun aSongIsDownloadedListedAndRemoved() {
        // SG999 is not in the catalogue: its checkout is refused, it is marked failed, and the
        // queue goes on
        run { addToDownloadQueue(listOf("SG001", "SG999"), supportMultiSelect = false) }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), finished("add_to_download_queue"))
        assertEquals(WorkInfo.State.SUCCEEDED, finished("download").last())
        val refused = db.downloadDao().get("ADO", "SG999")!!
        assertEquals(1 to 1, refused.status to refused.failedTimes)

        // listed as downloaded (status 2), with the stored playlist, key and segment
        val downloaded = runBlocking { db.downloadDao().downloaded().first() }
        assertEquals(listOf("SG001"), downloaded.map { it.content.id })
        assertEquals(2, runBlocking { downloadManager.downloadMap.first() }["SG001"]!!.status)
        val files = File(context.contentFolder(false), "SG001").walk().filter { it.isFile }.associateBy { it.name }
        assertEquals(16L, files.getValue("SG001.key").length())
        assertTrue(files.getValue("SG001.aes.post").length() > 0)
        assertTrue(files.keys.any { it.startsWith("SG001-") && it.endsWith(".m3u8") })

        // queued again with the "skip" policy, a downloaded song is left as it is
        run { addToDownloadQueue(listOf("SG001"), policy = "skip", supportMultiSelect = false) }
        assertTrue(WorkInfo.State.FAILED in finished("add_to_download_queue"))
        assertEquals(2, db.downloadDao().get("ADO", "SG001")!!.status)

        run { unDownload(listOf("SG001"), supportMultiSelect = false) }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED), finished("delete_download"))

        assertEquals(listOf("SG999"), db.downloadDao().all().map { it.content.id })
        assertTrue(db.pendingDeleteDownload().all().isEmpty())
        assertFalse(File(context.contentFolder(false), "SG001").exists())
    }
}
