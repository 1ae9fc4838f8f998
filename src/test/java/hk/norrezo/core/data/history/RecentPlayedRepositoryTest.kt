package hk.norrezo.core.data.history

import android.app.Application
import android.content.ComponentName
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralvolin.moov.firebase.SessionManager
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.data.product.ContentCacheRepository
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.data.profile.ProfileCacheRepository
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.download.AddToDownloadQueueParams
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.ProductHistory
import hk.norrezo.database.model.ProfileHistory
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * Recently played as the landing page and the recent page read it: the history the player stored
 * (no one is signed in, so the refresh from the backend's history fails and the stored rows
 * stay), resolved against the backend's products and profiles.
 */
@RunWith(RobolectricTestRunner::class)
class RecentPlayedRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var backend: BackendStandIn
    private lateinit var db: MoovDataBase
    private lateinit var repository: RecentPlayedRepository

    @Before
    fun setUp() {
        // SessionManager reaches Firebase when it is built.
        if (FirebaseApp.getApps(context).isEmpty()) {
            // Binding to the Firebase sessions service then fails under Robolectric.
            shadowOf(context as Application).declareComponentUnbindable(
                ComponentName(context, "com.google.firebase.sessions.SessionLifecycleService"),
            )
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build(),
            )
        }
        // Port 0 lets the system pick a free port. The URL goes into the property so the
        // repositories built below call this backend.
        backend = BackendStandIn.start(0)
        System.setProperty(BackendStandIn.API_HOST_PROPERTY, backend.url())
        // In-memory, so each test starts with empty history tables. Main-thread queries are
        // allowed because the tests call the DAOs from runBlocking on the test thread.
        db = Room.inMemoryDatabaseBuilder(context, MoovDataBase::class.java)
            .allowMainThreadQueries()
            .build()
        val okHttpClient = OkHttpClient()
        val contents = ContentCacheRepository(db)
        repository = RecentPlayedRepository(
            okHttpClient,
            db,
            SessionManager(context),
            ProfileRepository(okHttpClient, db, NoWork, ProfileCacheRepository(db), contents),
            ProductRepository(okHttpClient, contents),
            ProfileHistoryRepository(db),
            ProductHistoryRepository(db),
        )
    }

    @After
    fun tearDown() {
        // Cleared so a later test doesn't reach a backend that has been stopped.
        System.clearProperty(BackendStandIn.API_HOST_PROPERTY)
        db.close()
        backend.stop()
    }

    @Test
    fun recentlyPlayedListsThePlayedSongsNewestFirstAndEachOnce() = runBlocking {
        val album = Key("PAB", "AL001")
        db.productHistoryDao().insert(
            ProductHistory(Key("ADO", "SG001"), album, Date(1_000)),
            ProductHistory(Key("ADO", "SG003"), Key("PAB", "AL002"), Date(2_000)),
        )
        // SG001 is played again at 3000 under another profile. That newest play puts it ahead of
        // SG003 (2000), and its play at 1000 must not add a second row.
        db.productHistoryDao().insert(ProductHistory(Key("ADO", "SG001"), Key("PP", "PP001"), Date(3_000)))

        val products = repository.recentProduct().first()

        assertEquals(listOf("SG001", "SG003"), products.map { it.id })
        // The titles come from the backend's products, since the history rows hold only keys and
        // dates.
        assertEquals(listOf("First Snow", "Lantern Street"), products.map { it.title })
    }

    @Test
    fun recentProfilesResolveByTypeDropWhatCannotBeFoundAndKeepOtherTypes() = runBlocking {
        db.profileHistoryDao().insert(
            ProfileHistory(Key("PAB", "AL001"), Date(3_000)),
            // a user playlist this device does not hold
            ProfileHistory(Key("UPL", "UPL404"), Date(2_000)),
            ProfileHistory(Key("LND", "home"), Date(1_000)),
        )

        val profiles = repository.recentProfile().first()

        // UPL404 can't be resolved and is dropped. LND is not resolved by type but is kept in
        // newest-first order with no title.
        assertEquals(listOf(Key("PAB", "AL001"), Key("LND", "home")), profiles.map { it.key })
        assertEquals("Northern Lights", profiles[0].title)
        assertEquals(null, profiles[1].title)
    }

    /** The profile repository only needs a place to hand its work on. */
    private object NoWork : WorkManagerProvider {
        override fun autoLogin(source: String) {}
        override fun updatePlayHistory() {}
        override fun fetchBadges() {}
        override fun submitPlayLog(submitToMTG: Boolean, submitToAWS: Boolean) {}
        override fun logout() {}
        override fun fullBackupDownload() {}
        override fun backupPlayHistory() {}
        override fun contentPatch() {}
        override fun switchUser() {}
        override fun cloudSync(deleteOnly: Boolean) {}
        override suspend fun syncProfile(key: Key, oldJson: String?, newJson: String?) {}
        override suspend fun deleteDownloadByIds(ids: List<String>) {}
        override fun addToDownloadQueue(
            actions: List<AddToDownloadQueueParams.Action>,
            allowAutoDelete: Boolean,
            policy: String,
        ) {}
    }
}
