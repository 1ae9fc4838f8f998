package com.ralvolin.moov.fragment.web

import com.google.gson.Gson
import com.ralvolin.moov.core.parser.GsonImpl
import com.ralvolin.moov.network.old.TransferPlayListResult
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rx.Observable

/**
 * Runs once the playlist copy reports success; the screen always leaves with Back, whatever the
 * fetch returned.
 */
internal suspend fun BaseWebViewModel.onCopyPlaylistSuccess(url: String) {
    // The network read blocks, so it runs on the IO dispatcher and waits on the Observable there
    // instead of on the caller's thread.
    val resultString: String = withContext(Dispatchers.IO) {
        Observable.fromCallable {
            var inputStream: InputStream? = null
            try {
                val acceptUrl = URL(url)
                val connection = acceptUrl.openConnection()
                connection.connect()
                inputStream = connection.getInputStream()
                val jsonString: String = GsonImpl.toJsonString(inputStream)
                val result: TransferPlayListResult = Gson().fromJson(jsonString, TransferPlayListResult::class.java)
                // the result code is passed on; the callable yields "99" only when the fetch fails
                return@fromCallable result.result.resultCode.toString()

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The stream is closed in finally so it is released on success and on failure
                // alike; a failure while closing is only logged.
                try {
                    inputStream?.close()
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
            return@fromCallable "99"
        }.toBlocking().first()
    }
    // A cloud sync is requested only when the string is exactly "0".
    if (resultString.isNotEmpty() && resultString == "0") {
        cloudSyncManager.doCloudSync(0)
    }
    action.postValue(BaseWebViewModel.Action.Back)
}
