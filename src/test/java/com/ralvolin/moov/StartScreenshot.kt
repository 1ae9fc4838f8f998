package com.ralvolin.moov

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.media3.session.MediaLibraryService
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.music.MusicService
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/**
 * The start, as the host does it and no more, beside the backend stand-in (stubs/backend), to which
 * the app's ApiHost setting points: it builds the application that the manifest names (App, with
 * the manifest's content providers first, as the device does: [HostTestRunner]; the suite's
 * robolectric.properties gives other tests a plain Application),
 * starts the activity that the manifest declares as the launcher, lets it settle, saves what the
 * window shows as a PNG and prints its path. It is no test of the suite (surefire's name patterns
 * leave it out); the README's start command runs it.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w360dp-h780dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class StartScreenshot {

    @Test
    fun start() {
        // Prepares the host's device before anything reads the application or its package manager.
        HostTestRunner.prepareDevice()
        // This runs before the activity starts the image loader's background threads, so the
        // native class cache is filled from this thread alone.
        warmUpGraphics()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = requireNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) {
            "the manifest declares no launcher activity"
        }
        // The class is looked up by name, so this starts whichever activity the manifest marks as
        // launcher. asSubclass throws ClassCastException if that class is not an Activity.
        val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        // Registered before setup(), so a bind made while the activity starts can be answered.
        HostTestRunner.serveBinds(MusicService::class.java, MediaLibraryService.SERVICE_INTERFACE)
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        HostTestRunner.answerNetworkRequests(app)
        settle(activity)

        // The default path is relative to the working directory. -Dstart.screenshot=... overrides
        // it.
        val file = File(System.getProperty("start.screenshot", "target/start.png")).absoluteFile
        // An absolute file always has a parent, so the !! holds. mkdirs does nothing when the
        // directory exists.
        file.parentFile!!.mkdirs()
        // PNG is lossless, so the quality of 100 is ignored.
        file.outputStream().use { screenshot(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${activityClass.name} in ${app.javaClass.name}; screenshot: ${file.path}")
    }

    /**
     * Robolectric's native graphics initialise once a process, and not all of it may first be
     * reached from several threads at once. The native runtime's cache of Java classes
     * (libnativehelper's JniConstants: java.io.FileDescriptor, the java.nio buffers, ...) is filled
     * under a pthread_once from a JNIEnv that every caller stores first in one shared variable: a
     * second thread arriving meanwhile (the app's image loader decoding art on background threads
     * while the screenshot copies the window's pixels from a buffer) has the filling thread call the
     * JVM with the other thread's JNIEnv, and the JVM hangs or aborts. The host does it first, on
     * this thread: a picture decoded and drawn with text, and its pixels copied to a buffer (which
     * fills that cache).
     */
    private fun warmUpGraphics() {
        // Fails at once if the picture is not on the test classpath.
        val png = requireNotNull(javaClass.getResourceAsStream("/backend/media/art/AL001.png")).use { it.readBytes() }
        val picture = BitmapFactory.decodeByteArray(png, 0, png.size)
        val drawn = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        Canvas(drawn).apply {
            drawBitmap(picture, 0f, 0f, null)
            drawText("start", 0f, 32f, Paint())
        }
        // A heap buffer of byteCount bytes (64 × 64 × 4 = 16384). The copy itself is what fills
        // the class cache.
        drawn.copyPixelsToBuffer(ByteBuffer.allocate(drawn.byteCount))
    }

    /**
     * Runs the main looper for a few seconds of its clock, giving background work real time too, and
     * draws the window each step as the device's renderer does every frame (the image loader's
     * crossfade, timed in real time from its first draw, shows a picture only once drawn again).
     */
    private fun settle(activity: Activity) {
        // 20 steps × 100 ms: about 2 s of real time, and 4 s of looper clock.
        repeat(SETTLE_STEPS) {
            Thread.sleep(STEP_MILLIS)
            // The looper clock moves 200 ms per step, twice the real sleep.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS * 2))
            screenshot(activity)
        }
    }

    /** What the window shows, drawn as the device's renderer would draw it. */
    private fun screenshot(activity: Activity): Bitmap {
        // Set before every request, so each copy renders the way the device's renderer would.
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // -1 is not PixelCopy.SUCCESS (0), so if the callback never runs, the check below fails.
        var result = -1
        PixelCopy.request(activity.window, bitmap, { result = it }, Handler(Looper.getMainLooper()))
        // The callback is posted to the main looper. Idling runs it before result is read.
        shadowOf(Looper.getMainLooper()).idle()
        check(result == PixelCopy.SUCCESS) { "PixelCopy failed: $result" }
        return bitmap
    }

    companion object {
        private const val SETTLE_STEPS = 20
        private const val STEP_MILLIS = 100L

        /** Before the application builds its HTTP clients. */
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Port 0 takes any free port. The property must be set before the lazily built
            // application creates its HTTP clients.
            System.setProperty(BackendStandIn.API_HOST_PROPERTY, BackendStandIn.startHttps(0).url())
        }
    }
}
