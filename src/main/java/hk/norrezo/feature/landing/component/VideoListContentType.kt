/*
 * Builds a content-type lookup that returns null for every list index.
 */
package hk.norrezo.feature.landing.component

internal fun videoListContentType(items: List<VideoModuleUiState.Item>): (Int) -> Any? {
    return { index ->
        items[index]
        null
    }
}
