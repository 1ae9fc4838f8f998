package hk.norrezo.feature.share

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * getParcelableExtra with a key only is deprecated from API 33 in favour of the typed
     * overload.
     */
    @Suppress("DEPRECATION")
    private fun sharedIntent(share: Share): Intent {
        // Robolectric records started activities instead of launching them, and
        // nextStartedActivity returns the next recorded one.
        app.startActivity(share.toIntent())
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share intent travels inside the chooser under EXTRA_INTENT. The !! fails the test
        // when it is missing.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun aTextShareOpensTheShareSheetWithTheLink() {
        val sent = sharedIntent(Share("Song A", "https://share.example/song-a"))

        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("text/plain", sent.type)
        assertEquals("Song A", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("https://share.example/song-a", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Suppress("DEPRECATION")
    @Test
    fun anImageShareCarriesTheImageAsAReadableStream() {
        val image = Uri.parse("content://media/external/images/media/7")
        val sent = sharedIntent(Share("Card", "text", image))

        assertEquals("image/png", sent.type)
        assertEquals(image, sent.getParcelableExtra(Intent.EXTRA_STREAM))
        // Masking checks only the read-grant bit, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, sent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
