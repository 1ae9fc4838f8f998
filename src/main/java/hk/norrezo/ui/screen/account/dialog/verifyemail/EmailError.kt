/*
 * A closed set of three singleton email error states for exhaustive matching.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail

sealed interface EmailError {
    data object None : EmailError
    data object Blank : EmailError
    data object Invalid : EmailError
}
