/*
 * Provides a flow of User values plus register and unregister hooks.
 */
package hk.norrezo.core.common.base

import hk.norrezo.core.model.User

import kotlinx.coroutines.flow.Flow

interface IUserProvider {
    fun flow(): Flow<User>

    fun register()
    fun unregister()
}
