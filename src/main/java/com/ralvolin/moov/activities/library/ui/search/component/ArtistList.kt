/*
 * Renders paged artist search results as clickable rows and passes the tapped artist's key to the
 * caller. Nothing is drawn when the paging items are null or empty, or when the first entry is not
 * an artist result. Otherwise every row is cast to the artist type.
 */
package com.ralvolin.moov.activities.library.ui.search.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.fragment.adapter.BaseVM

import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.component.CustomLazyList
import hk.norrezo.feature.search.component.ArtistListItem

@Composable
fun ArtistList(items: LazyPagingItems<BaseVM>?, onClick: (key: Key) -> Unit) {
	if (items == null) return
	// Only render when the first loaded entry is an artist result
	if (items.itemCount <= 0 || items[0] !is SearchVM.ArtistVM) return

	CustomLazyList(
		contentPadding = PaddingValues(bottom = 200.dp),
		itemBuilder = {
			items(items.itemCount) { index ->
				val item = items[index] as SearchVM.ArtistVM
				// The key is built from the row's profile only when the row is tapped, not while
				// the list is being composed.
				ArtistListItem(
					keyword = item.keyword,
					thumbnail = item.profile.thumbnail,
					title = item.profile.title,
					onClick = { onClick(item.profile.toKey()) }
				)
			}
		}
	)
}
