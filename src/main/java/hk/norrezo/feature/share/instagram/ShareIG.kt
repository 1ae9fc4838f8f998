/*
 * Models items a user can share and turns each into a JSON request for the shareIG call on an
 * OkHttpClient, returning the url and background strings from its response. ShareIG supplies the
 * url and lang properties and the isCJK test. General adds the suspending shareImageUrl, and each
 * data class picks lang from its title and subtitle, serializes its fields and unwraps the
 * response. Callers build one of these classes and call shareImageUrl from a coroutine; Chart
 * alone also sends a nested list of audio products.
 */
package hk.norrezo.feature.share.instagram

import hk.norrezo.core.api.model.shareIG
import hk.norrezo.core.model.Product
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

sealed interface ShareIG {

    /**
     * Every item has this url, but no request body built in this file includes it.
     */
    val url: String

    val lang: String

    /**
     * Returns true as soon as any single character falls in one of three CJK ideograph blocks, so
     * "Hello 世界" is true because of 世. An empty string, or text only in other blocks such as kana,
     * Hangul or Latin, returns false. Characters are checked one UTF-16 unit at a time, so
     * ideographs outside the Basic Multilingual Plane show up as surrogates and do not match.
     */
    fun isCJK(text: String): Boolean {
        for (char in text) {
            val block = Character.UnicodeBlock.of(char)
            if (
                block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
            ) {
                return true
            }
        }
        return false
    }

    sealed interface General : ShareIG {

        /**
         * Suspends for the network call and returns the response url first and its background
         * second. Every implementation below asserts the response is non-null, so a null result
         * throws instead of returning.
         */
        suspend fun shareImageUrl(okHttpClient: OkHttpClient): Pair<String, String>

        /**
         * Album's type defaults to "music", as do Audio, Concert and Playlist. Unless the caller
         * passes another type, the request bodies of these four differ only in their field values.
         */
        data class Album(
            val type: String = "music",
            val title: String,
            val subtitle: String,
            val thumbnail: String,
            override val url: String,
        ) : General {

            override val lang: String
                get() {
                    return when {
                        // Both strings must contain a CJK character: title "專輯" with subtitle
                        // "Band" gives "en", while "專輯" with "樂隊" gives "zh".
                        isCJK(title) && isCJK(subtitle) -> "zh"
                        else -> "en"
                    }
                }

            override suspend fun shareImageUrl(okHttpClient: OkHttpClient): Pair<String, String> {
                // The keys rename the fields: thumbnail goes out as image_path and subtitle as
                // sub_title. lang is computed by the getter at this moment.
                val json = JSONObject().apply {
                    put("image_path", thumbnail)
                    put("title", title)
                    put("sub_title", subtitle)
                    put("lang", lang)
                    put("type", type)
                }.toString()
                // If shareIG returns null, the !! throws a NullPointerException, which reaches the
                // caller of shareImageUrl.
                val response = okHttpClient.shareIG(json)!!
                return response.url to response.background
            }
        }

        /**
         * Same fields, lang rule and request body as Album; only the default type differs.
         */
        data class Artist(
            val type: String = "artist",
            val title: String,
            val subtitle: String,
            val thumbnail: String,
            override val url: String,
        ) : General {

            override val lang: String
                get() {
                    return when {
                        isCJK(title) && isCJK(subtitle) -> "zh"
                        else -> "en"
                    }
                }

            /**
             * Builds the same five keys as Album, with "artist" as the type unless the caller
             * overrode it.
             */
            override suspend fun shareImageUrl(okHttpClient: OkHttpClient): Pair<String, String> {
                val json = JSONObject().apply {
                    put("image_path", thumbnail)
                    put("title", title)
                    put("sub_title", subtitle)
                    put("lang", lang)
                    put("type", type)
                }.toString()
                val response = okHttpClient.shareIG(json)!!
                return response.url to response.background
            }
        }

        /**
         * Audio uses the same default type "music" and the same request body as Album.
         */
        data class Audio(
            val type: String = "music",
            val title: String,
            val subtitle: String,
            val thumbnail: String,
            override val url: String,
        ) : General {

            override val lang: String
                get() {
                    return when {
                        isCJK(title) && isCJK(subtitle) -> "zh"
                        else -> "en"
                    }
                }

            override suspend fun shareImageUrl(okHttpClient: OkHttpClient): Pair<String, String> {
                val json = JSONObject().apply {
                    put("image_path", thumbnail)
                    put("title", title)
                    put("sub_title", subtitle)
                    put("lang", lang)
                    put("type", type)
                }.toString()
                val response = okHttpClient.shareIG(json)!!
                return response.url to response.background
            }
        }

        /**
         * subtitle defaults to "", and isCJK("") is false, so a chart built without a subtitle
         * always reports "en", even with a CJK title.
         */
        data class Chart(
            val type: String = "chart",
            val title: String,
            val subtitle: String = "",
            val thumbnail: String,
            override val url: String,
            private val products: List<Product.Audio>,
        ) : General {

            override val lang: String
                get() {
                    return when {
                        isCJK(title) && isCJK(subtitle) -> "zh"
                        else -> "en"
                    }
                }

            override suspend fun shareImageUrl(okHttpClient: OkHttpClient): Pair<String, String> {
                val json = JSONObject().apply {
                    put("image_path", thumbnail)
                    put("title", title)
                    put("sub_title", subtitle)
                    put("lang", lang)
                    put("type", type)
                    // "child" lists products in their list order. Each entry sends image_path,
                    // title and sub_title, taken from the product's thumbnail, title and
                    // artistName. An empty list still sends an empty array.
                    put("child", JSONArray().apply {
                        products.forEach {
                            put(JSONObject().apply {
                                put("image_path", it.thumbnail)
                                put("title", it.title)
                                put("sub_title", it.artistName)
                            })
                        }
                    })
                }.toString()
                // Unwrapped the same way as the other items: a null response throws, otherwise url
                // and background are returned as a pair.
                val response = okHttpClient.shareIG(json)!!
                return response.url to response.background
            }
        }

        /**
         * Concert shares Album's default type "music", so its request body has the same shape.
         */
        data class Concert(
            val type: String = "music",
            val title: String,
            val subtitle: String,
            val thumbnail: String,
            override val url: String,
        ) : General {

            override val lang: String
                get() {
                    return when {
                        isCJK(title) && isCJK(subtitle) -> "zh"
                        else -> "en"
                    }
                }

            override suspend fun shareImageUrl(okHttpClient: OkHttpClient): Pair<String, String> {
                val json = JSONObject().apply {
                    put("image_path", thumbnail)
                    put("title", title)
                    put("sub_title", subtitle)
                    put("lang", lang)
                    put("type", type)
                }.toString()
                val response = okHttpClient.shareIG(json)!!
                return response.url to response.background
            }
        }

        /**
         * Playlist also defaults to "music" and sends the same five keys as Album.
         */
        data class Playlist(
            val type: String = "music",
            val title: String,
            val subtitle: String,
            val thumbnail: String,
            override val url: String,
        ) : General {

            override val lang: String
                get() {
                    return when {
                        isCJK(title) && isCJK(subtitle) -> "zh"
                        else -> "en"
                    }
                }

            override suspend fun shareImageUrl(okHttpClient: OkHttpClient): Pair<String, String> {
                val json = JSONObject().apply {
                    put("image_path", thumbnail)
                    put("title", title)
                    put("sub_title", subtitle)
                    put("lang", lang)
                    put("type", type)
                }.toString()
                val response = okHttpClient.shareIG(json)!!
                return response.url to response.background
            }
        }

        /**
         * Video is the only class whose default type is "video"; otherwise its request body
         * matches Album's.
         */
        data class Video(
            val type: String = "video",
            val title: String,
            val subtitle: String,
            val thumbnail: String,
            override val url: String,
        ) : General {

            override val lang: String
                get() {
                    return when {
                        // With a Latin title such as "MV", the result is "en" even if the subtitle
                        // is all CJK, because both strings must contain a CJK character.
                        isCJK(title) && isCJK(subtitle) -> "zh"
                        else -> "en"
                    }
                }

            override suspend fun shareImageUrl(okHttpClient: OkHttpClient): Pair<String, String> {
                val json = JSONObject().apply {
                    put("image_path", thumbnail)
                    put("title", title)
                    put("sub_title", subtitle)
                    put("lang", lang)
                    put("type", type)
                }.toString()
                val response = okHttpClient.shareIG(json)!!
                // The pair order matches every other item: response url first, background second.
                return response.url to response.background
            }
        }
    }
}
