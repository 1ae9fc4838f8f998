/*
 * Holds nullable ids, an optional title and a silent flag that defaults to true.
 */
package hk.norrezo.core.model

data class RemoveFromDownloadParams(
    val ids: List<String>?,
    val title: String? = null,
    val silent: Boolean = true,
)
