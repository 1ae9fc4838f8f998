/*
 * Lists the popup kinds for profile editing, each carrying a result code; the three fixed kinds
 * keep an empty message, while Unknown takes both values.
 */
package com.ralvolin.moov.activities.edituserprofile

sealed class Popup(val resultCode: String, val message: String = "") {

  class LoginEmailRequired : Popup(resultCode = "441")

  class EmailInvalid : Popup(resultCode = "442")

  class EmailAlreadyUsed : Popup(resultCode = "443")

  class Unknown(resultCode: String = "", message: String = "") : Popup(resultCode = resultCode, message = message)
}
