/*
 * Holds composable lambdas as singleton values so the same instances are reused: one renders the
 * add screen with sample tracks, the other draws the label of a next button in the theme's primary
 * color.
 */
package hk.norrezo.ui.screen.download.add

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.model.ui.list.AudioListItemUiState

/**
 * Each lambda lives in a val on an object, so it is created once and shared by every reader.
 */
object ComposableSingletonsAddScreenKt {
	// Sample screen content with one of five tracks selected
	internal val addScreenPreview: @Composable () -> Unit = {
		AddScreen(
			uiState = AddUiState(
				selectedCount = 1,
				list = listOf(
					AudioListItemUiState(checked = true, id = "", thumbnail = null, title = "與我無關", subtitle = "MC 張天賦", style = AudioListItemUiState.Style.CheckBox),
					AudioListItemUiState(id = "", thumbnail = null, title = "浪漫殺死巨蟹座", subtitle = "Anson Lo", style = AudioListItemUiState.Style.CheckBox),
					AudioListItemUiState(id = "", thumbnail = null, title = "擁抱後的歌", subtitle = "陳卓賢 Ian", style = AudioListItemUiState.Style.CheckBox),
					AudioListItemUiState(id = "", thumbnail = null, title = "Special One (feat. Eason Chan)", subtitle = "AGA", style = AudioListItemUiState.Style.CheckBox),
					AudioListItemUiState(id = "", thumbnail = null, title = "Dear Children", subtitle = "柳應廷", style = AudioListItemUiState.Style.CheckBox),
				)
			),
		)
	}

	/**
	 * Needs a RowScope receiver, so it only fits a row-based slot such as a button's content; the
	 * label text comes from string resources and follows the device locale.
	 */
	internal val nextButtonContent: @Composable (RowScope.() -> Unit) = {
		Text(
			text = stringResource(R.string.download_select_next),
			fontSize = 16.sp,
			textAlign = TextAlign.Center,
			color = MaterialTheme.colorScheme.primary,
		)
	}
}
