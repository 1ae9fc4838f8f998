/*
 * Builds ExoPlayer data-source factories and HLS media sources for audio URIs whose scheme selects
 * local or HTTP delivery and the AAC, FLAC or high-res format. A caller first passes a uri to
 * createDataSource to get a DataSource.Factory, then passes the same uri and that factory to
 * createMediaSource. createMediaSource picks the extractor and the playlist address from the
 * "quality" query parameter and the scheme. An unknown scheme or quality throws
 * IllegalArgumentException.
 */
package com.ralvolin.moov.audio.hls

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.ralvolin.moov.audio.IStorageProvider
import com.ralvolin.moov.audio.hls.source.aac.http.HlsHttpDataSourceFactory
import com.ralvolin.moov.audio.hls.source.aac.local.HlsLocalDataSourceFactory
import com.ralvolin.moov.audio.hls.source.flac.http.MtgFlacOKHttpDataSourceFactory
import com.ralvolin.moov.audio.hls.source.flac.local.MtgFlacChickenDataSourceFactory
import com.ralvolin.moov.audio.hls.source.hires.http.HRHttpDataSourceFactory
import com.ralvolin.moov.audio.hls.source.hires.local.HRLocalDataSourceFactory
import hk.norrezo.core.common.base.ISessionProvider
import hk.norrezo.core.common.ext.versionName
import hk.norrezo.core.constant.AudioQuality
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

object MediaSourceUtils {

    /**
     * Local schemes read through storageProvider. HTTP schemes get a lambda that issues calls
     * through okHttpClient, plus a versioned user agent; for example, "http_hls_aac" gives
     * "Moov-Android/<versionName>/hls-aac".
     */
    fun createDataSource(
        context: Context,
        uri: Uri,
        okHttpClient: OkHttpClient,
        sessionProvider: ISessionProvider,
        storageProvider: IStorageProvider,
    ): DataSource.Factory {
        // The http factories attach the session cookie to every outgoing request.
        return when (uri.scheme) {
            "local_chicken_flac" -> {
                MtgFlacChickenDataSourceFactory(uri, storageProvider)
            }

            "http_chicken_flac" -> {
                // The suffix names the format, so each HTTP scheme sends its own user agent.
                val userAgent = "Moov-Android/${versionName(context)}/hls-flac"
                MtgFlacOKHttpDataSourceFactory(
                    uri,
                    { request ->
                        runBlocking {
                            okHttpClient.newCall(
                                request.newBuilder()
                                    .addHeader("cookie", sessionProvider.cookie())
                                    .build()
                            )
                        }
                    },
                    userAgent,
                )
            }

            "local_hls_aac" -> {
                HlsLocalDataSourceFactory(uri, storageProvider)
            }

            "local_hls_hr" -> {
                HRLocalDataSourceFactory(uri, storageProvider)
            }

            "http_hls_aac" -> {
                val userAgent = "Moov-Android/${versionName(context)}/hls-aac"
                // Unlike the FLAC and HR HTTP factories, this one is not given the uri.
                HlsHttpDataSourceFactory(
                    { request ->
                        runBlocking {
                            okHttpClient.newCall(
                                request.newBuilder()
                                    .addHeader("cookie", sessionProvider.cookie())
                                    .build()
                            )
                        }
                    },
                    userAgent,
                )
            }

            "http_hls_hr" -> {
                val userAgent = "Moov-Android/${versionName(context)}/hls-hr"
                HRHttpDataSourceFactory(
                    uri,
                    { request ->
                        runBlocking {
                            okHttpClient.newCall(
                                request.newBuilder()
                                    .addHeader("cookie", sessionProvider.cookie())
                                    .build()
                            )
                        }
                    },
                    userAgent,
                )
            }

            else -> {
                // Any other scheme, including a uri with no scheme, ends here.
                throw IllegalArgumentException("unsupported quality")
            }
        }
    }

    /**
     * The factory should come from createDataSource for the same uri, since each branch expects
     * the scheme that factory was built for.
     */
    fun createMediaSource(uri: Uri, factory: DataSource.Factory): HlsMediaSource {
        // When the query has no quality parameter, parse receives an empty string instead of null.
        val quality = AudioQuality.parse(uri.getQueryParameter("quality") ?: "")

        when (quality) {
            AudioQuality.SD,
            AudioQuality.HD,
            -> {
                // SD and HD share the default extractor. Local AAC loads the wrapping uri itself,
                // while HTTP AAC loads the playlist address held in its url query parameter.
                return when (uri.scheme) {
                    "local_hls_aac" -> {
                        HlsMediaSource.Factory(factory)
                            .setExtractorFactory(DefaultHlsExtractorFactory())
                            .createMediaSource(uri)
                    }

                    "http_hls_aac" -> {
                        // The !! throws NullPointerException when the url parameter is absent.
                        val url = uri.getQueryParameter("url")!!
                        HlsMediaSource.Factory(factory)
                            .setExtractorFactory(DefaultHlsExtractorFactory())
                            .createMediaSource(Uri.parse(url))
                    }

                    else -> {
                        throw IllegalArgumentException("unsupported scheme")
                    }
                }
            }

            AudioQuality.LL -> {
                return when (uri.scheme) {
                    "local_chicken_flac", "http_chicken_flac" -> {
                        // Both FLAC schemes load the wrapping uri directly and pass true, where
                        // the HR branch passes false.
                        val extractorFactory = CustomHlsExtractorFactory(true)
                        HlsMediaSource.Factory(factory)
                            .setExtractorFactory(extractorFactory)
                            .createMediaSource(uri)
                    }

                    else -> {
                        throw IllegalArgumentException("unsupported scheme")
                    }
                }
            }

            // No scheme is checked here, so any HR uri, local or HTTP, must carry a url query
            // parameter or the !! below throws.
            AudioQuality.HR -> {
                val url = uri.getQueryParameter("url")!!
                val extractorFactory = CustomHlsExtractorFactory(false)
                return HlsMediaSource.Factory(factory)
                    .setExtractorFactory(extractorFactory)
                    .createMediaSource(Uri.parse(url))
            }

            else -> {
                // Any other parsed quality is rejected, even when its scheme is supported.
                throw IllegalArgumentException("unsupported quality")
            }
        }
    }
}
