/*
 * Immutable popup model: a keyed, tagged multilingual image with four buttons, each pairing a Key
 * with multilingual text.
 */
package hk.norrezo.core.model

data class Popup(
    val key: Key,
    val tag: String,
    val image: MultiLanguage,
    val leftButton: Button,
    val middleButton: Button,
    val rightButton: Button,
    val bottomButton: Button,
) {
    data class Button(
        val key: Key,
        val text: MultiLanguage,
    )
}
