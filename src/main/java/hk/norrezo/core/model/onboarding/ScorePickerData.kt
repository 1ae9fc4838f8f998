/*
 * Holds an artist's id, name, optional image and a ranking that can change after creation.
 */
package hk.norrezo.core.model.onboarding

data class ScorePickerData(
    val artistId: String,
    val artistName: String,
    val artistImage: String?,
    var ranking: Int,
)
