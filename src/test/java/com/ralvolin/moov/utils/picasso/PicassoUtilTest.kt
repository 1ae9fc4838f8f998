package com.ralvolin.moov.utils.picasso

import android.graphics.Bitmap
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.Picasso
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PicassoUtilTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun bitmapArrivesWhenGarbageIsCollectedWhileItLoads() {
        Picasso.setSingletonInstance(Picasso.Builder(ApplicationProvider.getApplicationContext()).build())
        val png = Buffer()
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png.outputStream())
        server.enqueue(MockResponse().setBody(png).setHeadersDelay(500, TimeUnit.MILLISECONDS))
        val bitmaps = mutableListOf<Bitmap>()
        var completed = false

        val subscription = PicassoUtil.bitmapObservable(server.url("/cover.png").toString())
            .subscribe({ bitmaps.add(it) }, { throw it }, { completed = true })
        shadowOf(Looper.getMainLooper()).idle()
        repeat(3) {
            System.gc()
            Thread.sleep(100)
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (!completed && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        assertEquals(1, bitmaps.size)
        subscription.unsubscribe()
    }
}
