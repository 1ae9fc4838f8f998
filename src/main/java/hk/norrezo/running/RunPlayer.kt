/*
 * Builds the starting RunSession for a run. It reads the last free-run BPM from private
 * preferences, fetches the audio guide, reports status "R" to the server, and then downloads the
 * first page of run content for the chosen BPM. These network steps run one after another inside a
 * single suspend call. No step catches errors, so anything thrown propagates to the caller.
 */
package hk.norrezo.running

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.collection.SimpleArrayMap
import com.google.gson.Gson
import com.ralvolin.moov.network.api.running.GenRunContentAPI
import com.ralvolin.moov.network.api.running.RunAPI
import com.ralvolin.moov.network.api.running.model.RunContentGroup
import hk.norrezo.core.api.model.getRunAudioGuide
import hk.norrezo.core.api.model.updateRunStatus
import hk.norrezo.core.model.run.RunStatus
import hk.norrezo.running.model.RunProgram
import hk.norrezo.running.model.RunSession
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RunPlayer(context: Context, ) : ContextWrapper(context) {

    companion object {
        const val TAG = "RunPlayer"
    }

    /**
     * Opened lazily, so the preferences file is first read only when prepareRunPlayer needs the
     * stored BPM.
     */
    private val runConfig: SharedPreferences by lazy {
        getSharedPreferences("run_player_config", Context.MODE_PRIVATE)
    }

    private suspend fun getRunContent(
        api: GenRunContentAPI,
        bpm: Int,
        page: Int
    ): SimpleArrayMap<Int, RunContentGroup> {
        val args = SimpleArrayMap<String, String>()
        // Joining a one-element array yields just the number, so 120 becomes "120".
        args.put("bpm", TextUtils.join(",", arrayOf(bpm)))
        args.put("page", page.toString())
        val response = api.call(args)
        return response.model.bpmMap
    }

    suspend fun prepareRunPlayer(
        okHttpClient: OkHttpClient,
        api: RunAPI,
        runProgram: RunProgram?
    ): RunSession {
        // With a program, the stored BPM is passed to getInitialBPM, or 100 if none was saved.
        // Without a program, 100 is used directly.
        val initialBPM = runProgram?.getInitialBPM(runConfig.getInt("LAST_FREE_RUN_BPM", 100)) ?: 100 // 未指定啟跑計劃直接進入RUN測試下載運動內容

        val runAudioGuideResult = okHttpClient.getRunAudioGuide()

        // A null audio-guide result falls back to an empty map, while a null status result leaves
        // status null in the session.
        val maps = runAudioGuideResult?.let {
            it.audioGuideMap
        } ?: SimpleArrayMap()

        val runStatus = RunStatus(null, null, null, "R")
        val runStatusJson = Gson().toJson(runStatus)
        val requestBody: RequestBody =
            runStatusJson.toRequestBody("application/json".toMediaTypeOrNull())
        val runStatusResult = okHttpClient.updateRunStatus(requestBody)
        val status = runStatusResult?.let {
            it.status
        }

        val genRunContentAPI = api.genRunContentAPI
        val runContentMap = getRunContent(genRunContentAPI, initialBPM, 1)

        return RunSession(
            initialBPM,
            program = runProgram,
            status = status,
            audioGuideMap = maps,
            runContentMap = runContentMap,
        );
    }
}
