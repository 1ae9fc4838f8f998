/*
 * Four data-less sealed cases name the session kinds for exhaustive when checks.
 */
package hk.norrezo.ui.screen.account

sealed interface SessionType {
    object LoginRegister: SessionType
    object Register: SessionType
    object Redemption: SessionType
    object Login: SessionType
}
