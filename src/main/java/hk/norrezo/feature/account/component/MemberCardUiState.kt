/*
 * Immutable display state for a member card; the defaults give a one-line card with an empty
 * netpassId, no thumbnail and the Black face.
 */
package hk.norrezo.feature.account.component

data class MemberCardUiState(
    val text: Text = Text.OneLine(""),
    val expiry: String = "",
    val thumbnail: String? = null,
    val cardFace: CardFace = CardFace.Black,
) {
    /**
     * Either the netpassId alone, or a nickname paired with the netpassId.
     */
    sealed interface Text {
        data class OneLine(val netpassId: String) : Text
        data class TwoLine(val nickname: String, val netpassId: String) : Text
    }

    sealed interface CardFace {
        object Black : CardFace
        object Green : CardFace
    }
}
