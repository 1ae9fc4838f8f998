package hk.norrezo.core.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.ui.audio.AudioQualityPicker
import hk.norrezo.core.ui.audio.AudioQualityPickerUiState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudioQualityPickerTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsTheChosenQualityAndReportsAnotherOne() {
        val picked = mutableListOf<AudioQuality>()
        compose.setContent {
            Column {
                AudioQualityPicker(
                    uiState = AudioQualityPickerUiState(quality = AudioQuality.HR),
                    onQualityChanged = { picked += it },
                )
            }
        }

        // 24-bit is chosen, so its studio master and upsample options show
        compose.onNodeWithText("Studio master").assertExists()
        // Choosing 320 kbps must report HD once through onQualityChanged. The picker only reports
        // the choice and does not change uiState itself.
        compose.onNodeWithText("320 kbps").performClick()

        assertEquals(listOf(AudioQuality.HD), picked)
    }
}
