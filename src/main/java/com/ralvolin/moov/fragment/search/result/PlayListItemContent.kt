/*
 * Builds one playlist row of a paged search list: a lazy list calls this object as item content,
 * and it passes the indexed view model's profile fields and a click wrapper to PlaylistListItem.
 */
package com.ralvolin.moov.fragment.search.result

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.fragment.adapter.BaseVM
import hk.norrezo.core.model.Key
import hk.norrezo.feature.search.component.PlaylistListItem

internal class PlayListItemContent(
    private val dataSource: LazyPagingItems<BaseVM>,
    private val onClick: (Key) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(items: LazyItemScope, index: Int) {
        // Only indexes holding a PlaylistVM may reach here; a null placeholder or another type
        // makes the cast throw, and the read also lets Paging load nearby pages.
        val vm = dataSource[index] as SearchVM.PlaylistVM
        val profile = vm.profile
        PlaylistListItem(
            key = vm.keyword,
            thumbnail = profile.thumbnail,
            title = profile.title,
            subtitle = profile.subtitle,
            text = profile.text,
            onClick = PlaylistItemClick(
                onClick = onClick,
                vm = vm
            )
        )
    }
}
