/*
 * Closed set of popup kinds, each with a fixed result code; only Unknown lets callers pass any
 * code and message.
 */
package hk.norrezo.dialog.model

sealed class Popup(
    val resultCode: String,
    val message: String = "",
) {
    class EmailInvalid() : Popup(resultCode = "442")

    class EmailAlreadyUsed() : Popup(resultCode = "443")

    class LoginEmailRequired() : Popup(resultCode = "441")

    class Unknown(
        resultCode: String = "",
        message: String = "",
    ) : Popup(resultCode, message)
}
