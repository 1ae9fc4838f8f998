package hk.norrezo.ui.screen.collection

import android.app.Application
import android.content.ComponentName
import android.content.IntentFilter
import androidx.media3.session.MediaLibraryService
import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.NetworkManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.product.ContentCacheRepository
import hk.norrezo.core.data.profile.ProfileCacheRepository
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.database.MoovDataBase
import hk.norrezo.domain.CustomTabsUseCase
import hk.norrezo.domain.RequireMemberUseCase
import hk.norrezo.domain.RequireNetworkUseCase
import hk.norrezo.domain.RequireOnlineUseCase
import hk.norrezo.domain.account.upgrade.UpgradeDialogUseCase
import hk.norrezo.domain.navigation.GoToCardUseCase
import hk.norrezo.domain.navigation.GoToPagerMenuUseCase
import hk.norrezo.domain.navigation.GoToSharePlaylistUseCase
import hk.norrezo.domain.navigation.GoToTherapyUseCase
import hk.norrezo.domain.navigation.GoToTimableUseCase
import hk.norrezo.domain.navigation.GoToWebProfileUseCase
import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.feature.sync.RecordingWorkManager
import hk.norrezo.ui.screen.BaseViewModel
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf

/**
 * The application of the collection and settings screen tests. The app's Hilt graph is not in the
 * build yet, so this answers BaseViewModel's entry point itself, with the project's own navigation
 * classes built from their constructors.
 */
class CollectionTestApp : Application(), GeneratedComponentManager<Any> {

    /**
     * Built on first request, not with the app object, so the SessionManager and the database come
     * after onCreate has registered the media service and started Firebase.
     */
    private val component by lazy { Component(this) }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        // What the manifest declares on a device: the app's media library service, which the view
        // models' media controller looks up. No player runs in these tests: the host refuses the bind.
        val service = ComponentName(this, "com.ralvolin.moov.music.MusicService")
        shadowOf(packageManager).apply {
            addServiceIfNotPresent(service)
            addIntentFilterForService(service, IntentFilter(MediaLibraryService.SERVICE_INTERFACE))
        }
        // The service must resolve for the controller's lookup to find it, and must then refuse
        // the bind, so both steps are needed and the registration comes first.
        shadowOf(this).declareComponentUnbindable(service)
        // The app starts Firebase; its session manager and the settings' analytics use it. Robolectric
        // answers a bind with a null binder, on which Firebase's sessions client would later send
        // events and throw on its background thread; as a host that refuses the bind, it keeps them
        // queued.
        if (FirebaseApp.getApps(this).isEmpty()) {
            shadowOf(this).declareComponentUnbindable(
                ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService"),
            )
            // initializeApp throws when a default app already exists, hence the check above. The
            // builder refuses an empty application id, so every id is given a placeholder value.
            FirebaseApp.initializeApp(
                this,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build(),
            )
        }
    }

    class Component(context: Application) : GeneratedComponent, BaseViewModel.UseCaseProviderEntryPoint {
        private val navigation: NavigationUseCase

        init {
            val session = SessionManager(context)
            // An in-memory database, new for each component, so nothing persists between runs.
            // Room throws on a main-thread query unless allowMainThreadQueries is set, and
            // Robolectric tests run on the main thread.
            val db = Room.inMemoryDatabaseBuilder(context, MoovDataBase::class.java).allowMainThreadQueries().build()
            // A single RequireMemberUseCase, shared by the navigation and the web-profile case, so
            // both check membership the same way.
            val requireMember = RequireMemberUseCase(session, NavControllerProvider, UpgradeDialogUseCase(session, NavControllerProvider))
            navigation = NavigationUseCase(
                NavControllerProvider,
                requireMember,
                RequireOnlineUseCase(context, NetworkManager(context)),
                RequireNetworkUseCase(context, NetworkManager(context)),
                GoToWebProfileUseCase(
                    OkHttpClient(), session, requireMember,
                    GoToTimableUseCase(context, session, LanguageManager()), CustomTabsUseCase(context),
                ),
                GoToSharePlaylistUseCase(
                    ProfileRepository(OkHttpClient(), db, RecordingWorkManager(), ProfileCacheRepository(db), ContentCacheRepository(db)),
                ),
                GoToCardUseCase(),
                GoToPagerMenuUseCase(),
                GoToTherapyUseCase(),
            )
        }

        /**
         * NavControllerProvider is an object, so every view model gets the same provider.
         */
        override fun navController() = NavControllerProvider

        override fun navigationUseCase() = navigation
    }
}
