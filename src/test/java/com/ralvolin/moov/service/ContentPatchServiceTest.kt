package com.ralvolin.moov.service

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.activities.running.running.ConfigRepository
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICall
import com.ralvolin.moov.network.api.ChinesePhoneCheck
import com.ralvolin.moov.network.api.contentpatch.PatchInfoAPI
import com.ralvolin.moov.network.api.contentpatch.RefreshProductAPI
import hk.norrezo.core.api.ApiHost
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rx.android.plugins.RxAndroidPlugins
import rx.android.plugins.RxAndroidSchedulersHook
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@RunWith(RobolectricTestRunner::class)
class ContentPatchServiceTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString())
        // The service blocks on its worker thread for results sent to the main thread; the test
        // thread blocks instead, so they are delivered on it.
        RxAndroidPlugins.getInstance().reset()
        RxAndroidPlugins.getInstance().registerSchedulersHook(object : RxAndroidSchedulersHook() {
            override fun getMainThreadScheduler() = Schedulers.immediate()
        })
        AndroidSchedulers.reset()
    }

    @After
    fun tearDown() {
        RxAndroidPlugins.getInstance().reset()
        AndroidSchedulers.reset()
        System.clearProperty(ApiHost.PROPERTY)
        server.shutdown()
    }

    @Test
    fun aFailedProductRefreshKeepsThePatchTimeSoThePatchIsAskedForAgain() {
        server.enqueue(MockResponse().setBody("""{"result":{"resultCode":"0","dataObject":{"serverDate":"2024-01-02 03:04:05"}}}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        val context = ApplicationProvider.getApplicationContext<Context>()
        val preferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
        val wrapper = APICall.APIWrapper(context, OkHttpClient(), API(), ChinesePhoneCheck)
        val service = Robolectric.buildService(ContentPatchService::class.java).get()
        service.mPatchInfoAPI = PatchInfoAPI(wrapper)
        service.mRefreshProductAPI = RefreshProductAPI(wrapper)
        ContentPatchService::class.java.getDeclaredField("mConfigRepo")
            .apply { isAccessible = true }.set(service, ConfigRepository(preferences))

        service.onHandleIntent(null)

        assertNull(preferences.getString("CONTENT_PATCH_UPDATE_TIME", null))
    }
}
