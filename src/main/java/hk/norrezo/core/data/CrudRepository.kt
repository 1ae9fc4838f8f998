/*
 * Optional persistence hooks whose defaults do nothing, so implementers override only what they
 * need.
 */
package hk.norrezo.core.data

interface CrudRepository<T> {
    suspend fun save(t: T) { }
    suspend fun saveAll(t: Iterable<T>) { }
    suspend fun deleteAll() { }
}
