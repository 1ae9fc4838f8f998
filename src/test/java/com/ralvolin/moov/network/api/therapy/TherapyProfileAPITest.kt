package com.ralvolin.moov.network.api.therapy

import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TherapyProfileAPITest {

    @Test
    fun dateTimeIsTheCurrentTimeInHoursMinutesSeconds() = runBlocking {
        val check = object : APICheck {
            override fun language() = true
            override fun isTablet() = false
        }
        val before = System.currentTimeMillis() / 1000 * 1000

        val sent = TherapyProfileAPI(ApplicationProvider.getApplicationContext(), OkHttpClient(), API(), check).params()["dateTime"]

        val time = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(sent!!)!!.time
        assertTrue("$sent", time in before..System.currentTimeMillis())
    }
}
