/*
 * Lists the distinct outcomes of a login attempt as one closed set of cases.
 */
package hk.norrezo.feature.account.login

import hk.norrezo.core.model.User

/**
 * Three outcomes carry the User. The two Facebook cases are singletons with no data.
 */
sealed interface LoginResult {
    class Default(val user: User, val isAccountChange: Boolean) : LoginResult
    class Upgrade(val user: User) : LoginResult
    class MappingLimitExceeded(val user: User, val isAccountChange: Boolean) : LoginResult
    object FacebookSignup : LoginResult
    object FacebookLogin : LoginResult
}
