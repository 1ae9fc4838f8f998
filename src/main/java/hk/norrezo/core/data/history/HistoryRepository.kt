package hk.norrezo.core.data.history

import android.util.Log
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.api.history.UploadHistoryAPI
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.dao.ProductHistoryDao
import hk.norrezo.database.dao.ProfileHistoryDao
import hk.norrezo.database.model.ProductHistory
import hk.norrezo.database.model.toProfileHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Records what the player plays (the product and the profile it was played from) for the play
 * history, and holds the API that uploads it.
 */
class HistoryRepository(
    val sessionManager: SessionManager,
    val uploadAPI: UploadHistoryAPI,
    database: MoovDataBase,
) {

    companion object {
        const val TAG = "PlayHistoryRepository"
    }

    /**
     * Both DAOs are taken once, when the repository is built.
     */
    val productHistoryDao: ProductHistoryDao = database.productHistoryDao()
    val profileHistoryDao: ProfileHistoryDao = database.profileHistoryDao()

    /**
     * Stores the item off the caller's thread; a guest's plays (membership 4) are not recorded.
     */
    fun insert(item: ProductHistory) {
        if (sessionManager.user.moovMembership == 4) {
            Log.e(TAG, "don't save play history if guest")
            return
        }
        // Each call makes a new scope tied to no lifecycle, so the caller can't await or cancel
        // the write, and a failure only prints.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A profile history row is written only for valid items, while the product history
                // row is always attempted.
                if (item.valid) {
                    // Both inserts share one try, so if this one throws, the product history row
                    // below is not written either.
                    profileHistoryDao.insert(item.toProfileHistory())
                }
                productHistoryDao.insert(item)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
