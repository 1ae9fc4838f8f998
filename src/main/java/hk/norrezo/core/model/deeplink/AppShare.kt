/*
 * Immutable value for a share: page id, optional reference strings, and two flags defaulting to
 * false.
 */
package hk.norrezo.core.model.deeplink

data class AppShare(
    val pageId: Int,
    val refType: String?,
    val refId: String?,
    val cid: String?,
    val pid: String?,
    val eventId: String?,
    val isAutoPlay: Boolean = false,
    val isShowLyric: Boolean = false,
)
