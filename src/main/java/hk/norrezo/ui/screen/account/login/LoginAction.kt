/*
 * A sealed set of one-off actions that the view model emits to the login route.
 */
package hk.norrezo.ui.screen.account.login

sealed interface LoginAction {
    object None : LoginAction
    object FacebookLogin : LoginAction
}
