/*
 * Keeps a sensitive-word list in SharedPreferences up to date: it sends the stored checksum to
 * SensitiveWordAPI and saves whatever checksum and list come back.
 */
package com.ralvolin.moov.job

import android.content.SharedPreferences
import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.ralvolin.moov.network.api.share.SensitiveWordAPI
import org.json.JSONArray
import org.json.JSONObject
import rx.schedulers.Schedulers

class SensitiveWordJob(private val api: SensitiveWordAPI,
                       private val setting: SharedPreferences) : Job() {

    companion object {
        const val TAG = "SensitiveWordJob"

        fun schedule() {
            val request = JobRequest.Builder(TAG)
                    .startNow()
                    .build()
            request.schedule()
        }
    }

    override fun onRunJob(params: Params): Result {
        // An empty checksum is sent when none has been stored yet.
        api.call(setting.getString("SENSITIVE_WORD_CHECKSUM", ""))
                .subscribeOn(Schedulers.io())
                .subscribe({
                    try {
                        // A missing checksum or bad JSON throws before apply, so nothing is saved;
                        // with checksum "a" and an array dataObject both keys are written, but
                        // with a non-array dataObject only the checksum changes.
                        val json = JSONObject(it.json)
                        val editor = setting.edit()
                        editor.putString("SENSITIVE_WORD_CHECKSUM", json.getString("checksum") ?: "")

                        if (json.opt("dataObject") is JSONArray) {
                            editor.putString("SENSITIVE_WORD", it.json)
                        }
                        editor.apply()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, {
                    it.printStackTrace()
                })
        return Result.SUCCESS
    }
}
