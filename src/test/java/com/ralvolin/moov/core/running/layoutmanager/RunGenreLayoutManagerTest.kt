package com.ralvolin.moov.core.running.layoutmanager

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The run genre grid declared in a layout file: six spans, three items a row then two. */
@RunWith(RobolectricTestRunner::class)
class RunGenreLayoutManagerTest {

    @Test
    fun fromALayoutFileItKeepsTheThreeThenTwoRows() {
        val attrs = Robolectric.buildAttributeSet().build()
        val manager = RunGenreLayoutManager(ApplicationProvider.getApplicationContext(), attrs, 0, 0)

        assertEquals(6, manager.spanCount)
        assertEquals(listOf(2, 2, 2, 3, 3), (0..4).map { manager.spanSizeLookup.getSpanSize(it) })
    }
}
