package hk.norrezo.core.ui

import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.model.DownloadDescription
import hk.norrezo.core.model.ProductType
import hk.norrezo.core.ui.icon.download.DownloadState
import hk.norrezo.core.ui.list.productListItemUiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadStateTest {

    @Test
    fun downloadDescriptionSetsTheRowState() {
        // Only status and quality vary. The item is audio, because clicks and download state need
        // an audio or video item.
        fun stateOf(status: Int, quality: Int) = productListItemUiState {
            productType = ProductType.Audio
            downloadDescription = DownloadDescription(id = "a", status = status, quality = quality, progress = 0.5f)
        }

        // Status 2 means downloaded. With HR quality it shows the 24-bit state, and with HD it
        // still counts as downloaded.
        assertEquals(DownloadState.Downloaded24bit, stateOf(2, AudioQuality.HR.value).downloadState)
        assertTrue(stateOf(2, AudioQuality.HD.value).downloaded)
        // Status 3 shows progress, taken from the description.
        assertEquals(DownloadState.Downloading(0.5f), stateOf(3, AudioQuality.HR.value).downloadState)
        assertFalse(stateOf(1, AudioQuality.HR.value).downloaded)
    }

    @Test(expected = IllegalStateException::class)
    fun clicksNeedAnAudioOrVideoItem() {
        // No product type is set, so moreClick throws IllegalStateException.
        productListItemUiState { id = "x" }.moreClick()
    }
}
