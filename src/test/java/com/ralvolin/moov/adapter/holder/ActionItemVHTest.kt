package com.ralvolin.moov.adapter.holder

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionItemVHTest {

    @Test
    fun deleteLyricRowShowsItsLabel() {
        val holder = ActionItemVH(FrameLayout(ApplicationProvider.getApplicationContext()))
        holder.bindVM(ActionItemVH.VM(ActionItemVH.DELETE_LYRIC))
        assertEquals("Delete lyric snap", holder.textView.text.toString())
    }
}
