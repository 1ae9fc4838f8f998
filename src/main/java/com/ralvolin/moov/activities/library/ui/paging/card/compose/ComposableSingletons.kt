/*
 * Defines a composable lambda that shows one ChartCard in a top-aligned column, filled with fixed
 * placeholder text, a drawable, five items and an empty link handler.
 */
package com.ralvolin.moov.activities.library.ui.paging.card.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.ralvolin.moov.R

internal val lambda1: @Composable () -> Unit = {
	Column(verticalArrangement = Arrangement.Top) {
		ChartCard(
			title = "title",
			imageId = R.drawable.personal_playlist,
			images = listOf("item1", "item2", "item3", "item4", "item5"),
			itemLink = {
			},
		)
	}
}
