/*
 * Renders CacheSection with a default-constructed CacheUiState, so the section can be shown
 * without real cache data.
 */
package hk.norrezo.feature.setting.storage.component

import androidx.compose.runtime.Composable
import hk.norrezo.feature.setting.storage.StorageUiState

@Composable
public fun CacheSectionPreview() {
    CacheSection(StorageUiState.CacheUiState())
}
