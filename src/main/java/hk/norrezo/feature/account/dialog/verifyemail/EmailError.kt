/*
 * Result of checking an email: no error, blank, or invalid.
 */
package hk.norrezo.feature.account.dialog.verifyemail

sealed interface EmailError {
    data object None : EmailError
    data object Blank : EmailError
    data object Invalid : EmailError
}
