package com.obmemex.android.storage

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceHelperTest {

    @Test
    fun aStoredMillisecondTimestampReadsBackExactly() {
        val helper = PreferenceHelper(ApplicationProvider.getApplicationContext(), "times")
        helper.putValue("lastSync", 1_700_000_000_123L)

        assertEquals(1_700_000_000_123L, helper.getLong("lastSync"))
    }
}
