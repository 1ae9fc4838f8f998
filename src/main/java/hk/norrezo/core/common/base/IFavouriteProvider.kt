package hk.norrezo.core.common.base

import java.util.HashSet

import kotlinx.coroutines.flow.Flow

/**
 * unFavourite suspends; flow emits the set of favourite keys as a HashSet.
 */
interface IFavouriteProvider {
    suspend fun unFavourite(type: String, keys: Array<String>)

    fun flow(): Flow<HashSet<String>>
}
