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
    /**
     * Emits at most one value: the stream data on a successful response with a body, or null when
     * the request or parsing throws.
     */
    fun flow(productId: String) = flow {
        try {
            okHttpClient.contentStreams(productId)
                .apply { require(isSuccessful) }
                .body()
                ?.let { contentStreams ->
                    emit(
                        ContentStreams(
                            description = contentStreams.description,
                            list = contentStreams.list
                        )
                    )
                }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(null)
        }
    }
}
