/*
 * Holds one shared composable lambda that a lazy list can use as item content to show Empty().
 */
package hk.norrezo.ui.screen.collection.userplaylist.main.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletonsBody {

	val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
		Empty()
	}
}
