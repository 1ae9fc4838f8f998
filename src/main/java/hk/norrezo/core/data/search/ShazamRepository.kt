/*
 * Fetches a Shazam model for a song, identified by ISRC, title and artist, through the injected
 * API HTTP client.
 */
package hk.norrezo.core.data.search

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.mobile.search.shazam
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.model.search.Shazam
import javax.inject.Inject
import okhttp3.OkHttpClient

class ShazamRepository @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
) {
    suspend fun shazam(isrc: String, songTitle: String, artist: String): Shazam? {
        // The safe call returns null when the client call yields null; otherwise it unwraps the
        // nested shazam field of the response.
        return okHttpClient.shazam(isrc, songTitle, artist)?.shazam
    }
}
