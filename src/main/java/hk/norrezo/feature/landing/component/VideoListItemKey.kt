/*
 * Adapts an (index, item) key function into an index-only key lookup over items.
 */
package hk.norrezo.feature.landing.component

internal fun videoListItemKey(
    items: List<VideoModuleUiState.Item>,
    key: (index: Int, item: VideoModuleUiState.Item) -> Any
): (Int) -> Any {
    return { index -> key(index, items[index]) }
}
