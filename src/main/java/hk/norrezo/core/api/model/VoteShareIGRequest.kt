/*
 * Carries a product's thumbnail, title, artist, rankings, date and language for a share request;
 * every field has a default, so it can be built without arguments.
 */
package hk.norrezo.core.api.model

data class VoteShareIGRequest(
    val thumbnail: String = "https://images.media.example/images/profile/PP/7/55/PP1000002755_tn_1_l.jpg?lmd=1444041473000",
    val productTitle : String = "救命稻草",
    val artist: String = "MC 張天賦",
    val previousRanking: Int = 0,
    val ranking: Int = 0,
    val date: String = "2024.02.13",
    val lang: String = "en",
)
