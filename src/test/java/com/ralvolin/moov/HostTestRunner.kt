package com.ralvolin.moov

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.google.firebase.FirebaseApp
import com.ralvolin.moov.network.NetworkManager
import hk.norrezo.database.MoovDataBase
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.internal.platform.Platform
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.TestEnvironment
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric starting the application as the device does: the manifest's content providers
 * (Firebase's init provider, androidx.startup's) are installed before Application.onCreate, which
 * Robolectric leaves off unless asked. For tests that run through `App`.
 */
class HostTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    private var environment: TestEnvironment? = null

    init {
        // Conscrypt, which Robolectric installs in the tests that keep it on, reads the SDK level
        // once per JVM through android.os.Build; when kotlin.random.Random (MainActivity's activity
        // results) reads it first, Build fails to load outside the sandbox and so does every later
        // Conscrypt test of the JVM. Conscrypt reads it first here, whatever order the tests run in.
        runCatching { Class.forName("org.conscrypt.Platform") }
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        environment = (sandbox as AndroidSandbox).testEnvironment.also { installContentProviders(it, true) }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        super.afterTest(method, bootstrappedMethod)
        // The sandbox is shared with other test classes, which start no providers
        environment?.let { installContentProviders(it, false) }
    }

    private fun installContentProviders(environment: TestEnvironment, install: Boolean) {
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, install)
    }

    companion object {
        /**
         * The system's part in a bind: the service that the manifest declares is created (Hilt
         * injects it through App) and answers the app's binds for [action], as a device starts a
         * bound service. Robolectric hands a bind nothing unless told.
         */
        fun <T : Service> serveBinds(service: Class<T>, action: String): ServiceController<T> {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val intent = Intent(action).setComponent(ComponentName(app, service))
            val controller = Robolectric.buildService(service, intent).create()
            shadowOf(app).setComponentNameAndServiceForBindService(intent.component, controller.get().onBind(intent))
            return controller
        }

        /**
         * The device as the app finds it at its start, called before the application starts (a test
         * with a lazily made application): a fresh process (none of the singletons that an earlier
         * start or test left in this JVM: the Firebase apps, OkHttp's platform, the app's network
         * manager, its database (built in an earlier test's data folder), WorkManager's instance
         * bound to the earlier App's graph, the old lifecycle
         * library's once-a-process dispatcher, without which the new App's activities get no report
         * fragment), a Wi-Fi network with internet (Robolectric's default network has no
         * capabilities, which the app reads as offline), and [refuseSessionsBind].
         */
        fun prepareDevice() {
            FirebaseApp.clearInstancesForTest()
            Platform.resetForTests()
            NetworkManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
            MoovDataBase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
            for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            (Class.forName("android.arch.lifecycle.LifecycleDispatcher").getDeclaredField("sInitialized").apply { isAccessible = true }.get(null)
                as AtomicBoolean).set(false)
            val connectivity = Shadow.newInstanceOf(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            refuseSessionsBind()
        }

        /**
         * Called before the application starts (a test with a lazily made application): the host
         * refuses binds to Firebase's sessions service, which the app starts at once. Robolectric
         * would answer with a null binder, on which the sessions client throws on its background
         * thread; refused, it keeps its events queued.
         */
        fun refuseSessionsBind() {
            val instrumentation = Shadow.extract<ShadowInstrumentation>(InstrumentationRegistry.getInstrumentation())
            ShadowInstrumentation::class.java.getDeclaredMethod("declareComponentUnbindable", ComponentName::class.java)
                .apply { isAccessible = true }
                .invoke(instrumentation, ComponentName(APP_PACKAGE, "com.google.firebase.sessions.SessionLifecycleService"))
        }

        private const val APP_PACKAGE = "com.ralvolin.moov"
    }
}
