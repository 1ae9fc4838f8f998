/*
 * Saves a list of ids as nav-arg rows and offers keyword search over the products decoded from
 * those rows. search combines the keyword with the table's flow, so results are rebuilt whenever
 * the stored rows change.
 */
package hk.norrezo.core.data.navigation

import hk.norrezo.core.data.ext.toProduct
import hk.norrezo.core.data.ext.upperContains
import hk.norrezo.core.data.ext.upperStartsWith
import hk.norrezo.core.model.Product
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.NavArgs
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class NavArgsRepository @Inject constructor(
  private val moovDataBase: MoovDataBase,
) {
  /**
   * A row is dropped when its content is null or when toProduct yields null.
   */
  private fun products(): Flow<List<Product>> =
    moovDataBase.navArgsDao().withCache()
      .map { list -> list.mapNotNull { it.content?.toProduct() } }

  suspend fun replace(ids: List<String>) = withContext(Dispatchers.IO) {
    // Each id becomes one NavArgs row.
    moovDataBase.navArgsDao().replace(ids.map { NavArgs(it) })
  }

  fun search(keyword: String): Flow<List<Product.Audio>> {
    // A blank keyword yields a flow that completes without emitting.
    if (keyword.isBlank()) return emptyFlow()
    // compareBy puts false before true, so asReversed lists title-prefix matches first, then
    // artist-prefix, then title-contains.
    return combine(
      flowOf(keyword), products()
    ) { queryString, songList ->
      songList
        .filterIsInstance<Product.Audio>()
        .filter { it.artistName.upperContains(queryString) || it.title.upperContains(queryString) }
        .sortedWith(
          compareBy(
            // starts with query: title, then artist
            { it.title.upperStartsWith(queryString) },
            { it.artistName.upperStartsWith(queryString) },
            // contains query: title, then artist
            { it.title.upperContains(queryString) },
            { it.artistName.upperContains(queryString) },
          )
        ).asReversed()
    }.flowOn(Dispatchers.IO)
  }
}
