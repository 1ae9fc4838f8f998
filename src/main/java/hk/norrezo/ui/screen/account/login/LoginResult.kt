/*
 * The sealed outcomes of a login attempt. Every case that carries a user holds the signed-in user,
 * and Default and MappingLimitExceeded also flag whether the account changed.
 */
package hk.norrezo.ui.screen.account.login

import hk.norrezo.core.model.User

sealed interface LoginResult {
    class Default(
        val user: User,
        val isAccountChange: Boolean
    ) : LoginResult

    class Upgrade(
        val user: User
    ) : LoginResult

    class MappingLimitExceeded(
        val user: User,
        val isAccountChange: Boolean
    ) : LoginResult

    object FacebookSignup : LoginResult

    object FacebookLogin : LoginResult
}
