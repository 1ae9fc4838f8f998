/*
 * Artist entry whose ranking is mutable while id, name and image stay fixed.
 */
package hk.norrezo.feature.onboarding.model

data class ScorePickerData(
    val artistId: String,
    val artistName: String,
    val artistImage: String?,
    var ranking: Int,
)
