/*
 * Wraps the contentStreams request in a cold flow that fetches one product's streams each time it
 * is collected and emits them as a ContentStreams, or null when the request fails.
 */
package hk.norrezo.core.data.player

import hk.norrezo.core.api.v2.stories.model.contentStreams
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.model.player.ContentStreams
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient

class ContentStreamRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
) {
    fun flow(productId: String) = flow {
        // A non-success response fails require and reaches the catch, so null is emitted. A null
        // body instead returns from the flow, which then completes without emitting.
        val streams = try {
            okHttpClient.contentStreams(productId)
                .apply { require(isSuccessful) }
                .body()
                ?.let { contentStreams ->
                    ContentStreams(
                        description = contentStreams.description,
                        list = contentStreams.list
                    )
                } ?: return@flow
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        emit(streams)
    }
}
