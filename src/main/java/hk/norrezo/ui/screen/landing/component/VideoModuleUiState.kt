/*
 * Converts a landing VideoGroup into display state for a video module, renaming each description
 * field to subtitle and each videoUrl to playUrl.
 */
package hk.norrezo.ui.screen.landing.component

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.landing.LandingGroup

data class VideoModuleUiState(
    val key: Key? = null,
    val title: String,
    val subtitle: String?,
    val titleColor: String?,
    val subtitleColor: String?,
    val enabledMore: Boolean,
    val background: String?,
    val list: List<Item>,
) {
    /**
     * The group's target becomes the module key, so enabledMore is true exactly when that target
     * is non-null.
     */
    constructor(group: LandingGroup.VideoGroup) : this(
        key = group.target,
        title = group.title,
        subtitle = group.description,
        titleColor = group.titleColor,
        subtitleColor = group.descriptionColor,
        enabledMore = group.target != null,
        background = group.background,
        list = group.list.map {
            // Items keep the group's list order, and an empty group list gives an empty item list.
            Item(
                key = it.key,
                title = it.title,
                subtitle = it.description,
                thumbnail = it.thumbnail,
                playUrl = it.videoUrl,
            )
        },
    )

    data class Item(
        val key: Key? = null,
        val title: String?,
        val subtitle: String?,
        val thumbnail: String?,
        val playUrl: String?,
    )
}
