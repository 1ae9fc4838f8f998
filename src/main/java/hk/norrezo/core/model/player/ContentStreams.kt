package hk.norrezo.core.model.player

/**
 * Groups the streams under one description; the list may hold both images and videos.
 */
data class ContentStreams(
    /* string describing stream */
    val description: String,
    /* list of stream */
    val list: List<ContentStream>,
)
