/*
 * Gathers query parameter names as compile-time string constants, so code that writes a key and
 * code that reads it share one spelling.
 */
package com.ralvolin.moov.audio.model

object QueryParameter {
    const val ACTION = "action"
    const val URL = "url"
    const val QUALITY = "quality"
    const val PROFILE_TYPE = "profileType"
    const val PROFILE_ID = "profileId"
    const val MODULE_TYPE = "moduleType"
    const val MODULE_ID = "moduleId"
    const val CONTENT_ID = "contentId"
    const val CONTENT_KEY = "contentKey"
    const val INDEX = "index"
    const val SHUFFLE = "shuffle"
    const val SOURCE = "source"
    /**
     * These two keys use snake_case, unlike the camelCase keys above.
     */
    const val DOWNLOAD_ONLY = "download_only"
    const val SORT_BY = "sort_by"
}
