package com.ralvolin.moov.core.view.overlay

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OverlaySheetTest {

    @Test
    fun showingAnotherOverlayReplacesTheOneShown() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val sheet = OverlaySheet(context)
        sheet.showView(View(context))
        val second = View(context)

        sheet.showView(second)

        assertEquals(listOf(second), (0 until sheet.childCount).map { sheet.getChildAt(it) })
    }
}
