/*
 * Holds what a member card shows: its text, an expiry string, an optional thumbnail and a black or
 * green face. With defaults it is a one-line card with an empty ID on a black face.
 */
package hk.norrezo.feature.account.member.component

data class MemberCardUiState(
    val text: Text = Text.OneLine(""),
    val expiry: String = "",
    val thumbnail: String? = null,
    val cardFace: CardFace = CardFace.Black,
) {
    sealed interface CardFace {
        data object Black : CardFace {
            override fun toString(): String = "Black"
        }

        data object Green : CardFace {
            override fun toString(): String = "Green"
        }
    }

    /**
     * Both variants pass netpassId to the base class, so callers can read it without checking
     * which variant they hold.
     */
    sealed class Text(
        open val netpassId: String,
    ) {
        data class OneLine(
            override val netpassId: String,
        ) : Text(netpassId)

        data class TwoLine(
            val nickname: String,
            override val netpassId: String,
        ) : Text(netpassId)
    }
}
