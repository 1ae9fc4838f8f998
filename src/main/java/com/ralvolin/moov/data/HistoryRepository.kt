/*
 * Records playback history in two DAOs: a ProfileHistory row per source and a ProductHistory row
 * per played item. The suspend insert writes both rows on the IO dispatcher with one shared
 * timestamp. The item insert skips guests and launches its writes on a new IO scope without
 * waiting for them. It writes the profile row only when item.valid holds, and then asks the work
 * manager to back up play history.
 */
package com.ralvolin.moov.data

import android.util.Log
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.api.history.ProductHistoryAPI
import com.ralvolin.moov.network.api.history.ProfileHistoryAPI
import com.ralvolin.moov.network.api.history.UploadHistoryAPI
import hk.norrezo.core.common.base.IWorkManagerProvider
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MembershipType
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.dao.ProductHistoryDao
import hk.norrezo.database.dao.ProfileHistoryDao
import hk.norrezo.database.model.ProductHistory
import hk.norrezo.database.model.ProfileHistory
import hk.norrezo.database.model.toProfileHistory
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryRepository(
    val sessionManager: SessionManager,
    val productAPI: ProductHistoryAPI,
    val profileAPI: ProfileHistoryAPI,
    val uploadAPI: UploadHistoryAPI,
    moovDataBase: MoovDataBase,
    private val workManager: IWorkManagerProvider
) {
    val productHistoryDao: ProductHistoryDao = moovDataBase.productHistoryDao()
    val profileHistoryDao: ProfileHistoryDao = moovDataBase.profileHistoryDao()

    /**
     * Unlike the item overload, this neither checks for guests nor triggers a backup.
     */
    suspend fun insert(type: String, id: String, sourceType: String, sourceId: String){
        withContext(Dispatchers.IO){
            try {
                // Both rows share this date, so a source and its item carry the same time.
                val date = Calendar.getInstance().time
                profileHistoryDao.insert(ProfileHistory(Key(sourceType,sourceId), date))
                val item = ProductHistory(Key(type,id),Key(sourceType,sourceId),date)
                productHistoryDao.insert(item)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    fun insert(item: ProductHistory) {
        // don't save play history if guest
        if (sessionManager.user.moovMembershipType == MembershipType.Zero) {
            Log.e(TAG, "don't save play history if guest")
            return
        }

        // A fresh scope tied to no lifecycle, so this returns before the writes finish, and
        // failures are only printed.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (item.valid) {
                    profileHistoryDao.insert(item.toProfileHistory())
                }

                productHistoryDao.insert(item)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // This sits outside the try, so the backup is requested even when a write threw.
            workManager.backupPlayHistory()
        }
    }

    companion object {
        const val TAG = "PlayHistoryRepository"
    }


}
