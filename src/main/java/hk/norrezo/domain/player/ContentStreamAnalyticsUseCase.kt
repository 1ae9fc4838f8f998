/*
 * Sends a view_content_stream analytics event for each content-stream entry in a list, at most
 * once per key until reset is called. A key is the id joined with either a text marker or the URL
 * of the stream that the entry's index picks. Keys live in a set kept across calls.
 */
package hk.norrezo.domain.player

import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import hk.norrezo.core.model.player.ContentStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentStreamAnalyticsUseCase @Inject constructor(
) {
    /**
     * Keys already sent, shaped as id_text or id_url; reset is the only way to clear them so an
     * event can be sent again.
     */
    private val loggedKeys = HashSet<String>()

    suspend operator fun invoke(id: String, list: List<String>, contentStreams: List<ContentStream>) {
        withContext(Dispatchers.Default) {
            list.filter { it.startsWith("content_stream_") }.forEach {
                // An entry containing "text" anywhere takes this branch and never reaches index
                // parsing.
                if (it.contains("text")) {
                    val log = "$id" + "_text"
                    if (!loggedKeys.contains(log)) {
                        loggedKeys.add(log)
                        Log.e("test", "log=view_content_stream / $id / text")

                        Firebase.analytics.logEvent("view_content_stream") {
                            param("custom_id", id)
                            param("custom_tag", "desc")
                        }
                    }
                } else {
                    // A blank id, a non-numeric suffix or an index past the end of contentStreams
                    // throws here and is caught below, so only this entry is skipped.
                    try {
                        require(id.isNotBlank())
                        // Stripping the prefix leaves the index, so content_stream_2 picks the
                        // third stream.
                        val index =
                            requireNotNull(it.replace("content_stream_", "").toIntOrNull())
                        val stream = requireNotNull(contentStreams.getOrNull(index))
                        val log = "$id" + "_" + stream.url
                        if (!loggedKeys.contains(log)) {
                            loggedKeys.add(log)
                            Log.e("test", "log=view_content_stream / $id / ${stream.url}")

                            Firebase.analytics.logEvent("view_content_stream") {
                                param("custom_id", id)
                                param("custom_tag", stream.url)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun reset() {
        loggedKeys.clear()
    }
}
