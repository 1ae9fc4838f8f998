/*
 * Holds a member card's display state; the defaults give an empty single text line, no thumbnail
 * and the Black face.
 */
package hk.norrezo.ui.screen.account.member.component

data class MemberCardUiState(
    val text: Text = Text.OneLine(""),
    val expiry: String = "",
    val thumbnail: String? = null,
    val cardFace: CardFace = CardFace.Black,
) {
    sealed interface CardFace {
        data object Black : CardFace
        data object Green : CardFace
    }

    /**
     * Both variants carry netpassId, so it can be read without checking for a nickname.
     */
    sealed class Text(open val netpassId: String) {
        data class OneLine(override val netpassId: String) : Text(netpassId)
        data class TwoLine(val nickname: String, override val netpassId: String) : Text(netpassId)
    }
}
