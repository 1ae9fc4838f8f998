/*
 * Reads cached dialog definitions for a tag as a stream and stores new ones, both through the
 * database's dialog cache DAO on the IO dispatcher. Each row the query emits becomes a Data value
 * whose four button keys are null when their type is blank, while the texts and image pass through
 * unchanged.
 */
package hk.norrezo.core.data.account

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.dao.DialogCacheDao
import hk.norrezo.database.model.DialogCache
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class DialogRepository @Inject constructor(
    database: MoovDataBase
) {

    private val dao: DialogCacheDao = database.dialogCacheDao()

    /**
     * flowOn moves the query and this mapping onto IO, while collectors still receive each Data on
     * their own context.
     */
    fun flow(tag: String): Flow<Data> = dao.findByTag(tag)
        .map {
            Data(
                dialogId = it.dialogId,
                tag = it.tag,
                image = it.image,
                leftKey = it.leftKey.orNull(),
                leftText = it.leftText,
                middleKey = it.middleKey.orNull(),
                middleText = it.middleText,
                rightKey = it.rightKey.orNull(),
                rightText = it.rightText,
                bottomKey = it.bottomKey.orNull(),
                bottomText = it.bottomText,
            )
        }
        .flowOn(Dispatchers.IO)

    /**
     * The iterable is copied into a list and then an array because the DAO insert is handed an
     * array.
     */
    suspend fun saveAll(models: Iterable<DialogCache>) =
        withContext(Dispatchers.IO) { dao.insert(models.toMutableList().toTypedArray()) }

    // A key with a blank type is treated as absent.
    private fun Key.orNull(): Key? = if (type.isBlank()) null else this

    /**
     * Holds the same fields as the cached row, except that each key may be null.
     */
    data class Data(
        val dialogId: String,
        val tag: String,
        val image: MultiLanguage,
        val leftKey: Key?,
        val leftText: MultiLanguage,
        val middleKey: Key?,
        val middleText: MultiLanguage,
        val rightKey: Key?,
        val rightText: MultiLanguage,
        val bottomKey: Key?,
        val bottomText: MultiLanguage,
    )
}
