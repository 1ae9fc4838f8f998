/*
 * Six singleton scene states, each tagged with a distinct integer value from 0 through 5, form a
 * closed sealed hierarchy.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail

sealed class Scene(val value: Int) {

    data object Init : Scene(0)

    data object VerifyEmail : Scene(1)

    data object ConfirmEmail : Scene(2)

    data object EmailSending : Scene(3)

    data object ModifyEmail : Scene(4)

    data object EmailSent : Scene(5)

}
