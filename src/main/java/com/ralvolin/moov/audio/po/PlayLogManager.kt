/*
 * Records audio play events as rows in a local database and later sends them as one pipe-delimited
 * text log through an upload API. save writes one PlayLog row per call on the IO dispatcher,
 * taking profile and module from the given QueueInfo or else from the shared map keyed by content
 * id. blockingSave wraps save for callers that cannot suspend. upload reads the stored rows, swaps
 * content ids for cached mapped PIDs, builds header, transaction and per-row lines, and deletes
 * all rows only after the API call returns. isEnoughPlayLog lets callers check whether ten or more
 * rows are waiting.
 */
package com.ralvolin.moov.audio.po

import android.util.Log
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.player.PlayLogAPI
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MembershipType
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.PlayLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class PlayLogManager(
    internal val moovDataBase: MoovDataBase,
    internal val networkManager: NetworkManager,
    internal val sessionManager: SessionManagerProvider,
    private val clientInfo: ClientInfo,
    private val playLogAPI: PlayLogAPI,
) {

    /**
     * Keyed by content id; save reads it only when the caller passes no QueueInfo.
     */
    internal val map = HashMap<String, QueueInfo>()

    /**
     * Pairs the profile and module keys that are copied into each stored row.
     */
    data class QueueInfo(
        val profile: Key,
        val module: Key,
    ) {

        companion object {
            /**
             * Omitted ids and module type default to empty strings, so create("X") builds Key("X",
             * "") for the profile and Key("", "") for the module.
             */
            fun create(
                profileType: String,
                profileId: String = "",
                moduleType: String = "",
                moduleId: String = "",
            ) = QueueInfo(
                Key(profileType, profileId),
                Key(moduleType, moduleId)
            )
        }
    }

    /**
     * Blocks the calling thread until save finishes, passing empty bit depth and sample rate and
     * false for both flags; save's result is dropped.
     */
    fun blockingSave(
        contentId: String,
        startTime: Long,
        durationInSecond: Long,
        quality: Int,
        sourceFrom: String,
        queueInfo: QueueInfo? = null
    ) {
        runBlocking {
            save(
                contentId,
                startTime,
                durationInSecond,
                quality,
                sourceFrom,
                "",
                "",
                false,
                false,
                queueInfo
            )
        }
    }

    /**
     * Always returns false, so callers cannot use the result to tell whether a row was written.
     */
    suspend fun save(
        contentId: String,
        startTime: Long,
        durationInSecond: Long,
        quality: Int,
        sourceFrom: String,
        bitDepth: String,
        sampleRate: String,
        isStudioMaster: Boolean,
        isUpSample: Boolean,
        queueInfo: QueueInfo? = null
    ): Boolean {
        try {
            // A zero or negative duration throws IllegalArgumentException, which the catch below
            // swallows, so durationInSecond = 0 writes nothing.
            require(durationInSecond > 0) {
                "only save record if duration > 0, current duration = $durationInSecond "
            }

            withContext(Dispatchers.IO) {
                // An explicit queueInfo wins over the map; with neither, profile and module are
                // stored as Key("").
                val finalQueueInfo = queueInfo ?: map.get(contentId)
                moovDataBase.playLogDao().insert(
                    PlayLog(
                        content = Key("ADO", contentId),
                        startTime = Date(startTime),
                        duration = durationInSecond,
                        quality = quality,
                        sourceFrom = sourceFrom,
                        membershipType = sessionManager.membershipType().value,
                        loginBy = sessionManager.loginBy(),
                        profile = finalQueueInfo?.profile ?: Key(""),
                        module = finalQueueInfo?.module ?: Key(""),
                        network = networkManager.activeNetworkString(),
                        mobileNetworkType = "",
                        bitDepth = bitDepth,
                        sampleRate = sampleRate,
                        isStudioMaster = isStudioMaster,
                        isUpSample = isUpSample
                    )
                )
            }
        } catch (e: Exception) {
            // Any insert or session failure is printed and ignored.
            e.printStackTrace()
        }
        // reports false whether or not the record was stored
        return false
    }

    /**
     * Each failed require below throws, is caught by the outer catch and only logged, so no rows
     * are deleted on those paths.
     */
    suspend fun upload() = withContext(Dispatchers.IO) {
        try {
            Log.i(TAG, "upload")

            require(networkManager.isConnectedToNetwork())

            val userId = sessionManager.userId()
            val membershipType = sessionManager.membershipType()
            require(userId.isNotBlank()) { "invalid userId" }
            require(membershipType != MembershipType.Zero) { "invalid membership" }

            val records = moovDataBase.playLogDao().load()
            // An empty table stops here, so no empty log is ever sent.
            require(records.isNotEmpty()) { "no play log found" }

            val downloadedCount = moovDataBase.downloadDao().pendingAndDownloadedCount()

            val idList = records.map { it.content.id }
            val pidMap = HashMap<String, String>()
            // Only blank-free mapped PIDs enter pidMap, so a blank mappedPID leaves the content id
            // in use.
            moovDataBase.contentCacheDao().bulk(idList).forEach {
                if (it.mappedPID.isNotBlank()) pidMap[it.content.id] = it.mappedPID
            }

            // Uses the platform line separator, so line endings follow the device.
            val newLine = System.getProperty("line.separator")
            val content = StringBuilder().apply {
                // The header's start time comes from the first row returned by load, and the end
                // time is the moment the log is built.
                append("MTGLOGSTART|")
                    .append(sessionManager.deviceId())
                    .append("|")
                    .append(1)
                    .append("|")
                    .append(records[0].startTime.format())
                    .append("|")
                    .append(Date().format())
                    .append("|")
                    .append("android-${clientInfo.version}")
                    .append("|")
                    .append(membershipType.value)
                    .append("|")
                    .append("HK")
                    .append("|")
                    .append(clientInfo.osVersion)
                    .append("|")
                    .append(clientInfo.deviceName)
                    .append(newLine)

                // Carries the user id and the count of pending and downloaded items from the
                // download table.
                append("TRANSSTART|")
                    .append(userId)
                    .append("|")
                    .append(downloadedCount)
                    .append(newLine)

                // Each row becomes one line of 17 pipe-separated fields, in the order appended
                // below.
                records.forEach { record ->
                    // use the mapped PID when one is cached, else the content id
                    val id = try {
                        val contentId = record.content.id
                        /**
                         * apply returns the PID itself, so the elvis operator falls back to the
                         * content id only when pidMap has no entry.
                         */
                        pidMap[contentId]?.apply {
                            Log.i(TAG, "$contentId => ${pidMap[contentId]}")
                        } ?: contentId
                    } catch (e: Exception) {
                        e.printStackTrace()
                        record.content.id
                    }

                    append(id)
                        .append("|")
                        .append(record.startTime.format())
                        .append("|")
                        .append(record.duration)
                        .append("|")
                        .append(AudioQuality.fromInt(record.quality).string)
                        .append("|")
                        .append(record.sourceFrom)
                        .append("|")
                        .append(record.membershipType)
                        .append("|")
                        .append(record.profile.type)
                        .append("|")
                        .append(record.profile.id)
                        .append("|")
                        .append(record.module.type)
                        .append("|")
                        .append(record.module.id)
                        .append("|")
                        .append(record.network)
                        .append("|")
                        .append(record.mobileNetworkType)
                        .append("|")
                        .append(record.bitDepth)
                        .append("|")
                        .append(record.sampleRate)
                        .append("|")
                        .append(record.isStudioMaster.boolean())
                        .append("|")
                        .append(record.isUpSample.boolean())
                        .append("|")
                        .append(record.loginBy)
                        .append(newLine)
                }

                append("TRANSEND|")
                    .append(userId)
                    .append(newLine)

                append("MTGLOGEND")
                    .append(newLine)
            }

            // Rethrowing sends the failure to the outer catch, which skips deleteAll.
            try {
                playLogAPI.call(content.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }

            // Runs only when the call above did not throw; a failure is passed on to the outer
            // catch, so the stored records are kept for a later attempt.
            moovDataBase.playLogDao().deleteAll()

        } catch (e: Exception) {
            // Failures end here; upload returns Unit either way and callers see no error.
            Log.e(TAG, "upload play log fail (${e.message})")
        }
    }

    /**
     * Encodes the two flags in each line as "1" or "0".
     */
    fun Boolean.boolean() = if (this) "1" else "0"

    suspend fun isEnoughPlayLog() = withContext(Dispatchers.IO) {
        // Ten stored rows is the threshold; nine returns false.
        moovDataBase.playLogDao().count() >= 10
    }

    /**
     * Builds a new formatter on each call in the default time zone; Locale.US keeps digits and
     * separators fixed whatever the device language.
     */
    fun Date.format(): String = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.US
    ).format(this)

    companion object {
        const val TAG = "PlayLogManager"
    }
}
