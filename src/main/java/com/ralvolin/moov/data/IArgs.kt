/*
 * Holds compile-time string constants whose values each equal their own names, so two keys clash
 * only if their names match.
 */
package com.ralvolin.moov.data

/**
 * Argument keys
 */
object IArgs {

    /**
     * Being const val, each value is inlined into the code that uses it, so a renamed string takes
     * effect only in code rebuilt against it.
     */
    const val KEY_ARGS_CONTENT_ID = "KEY_ARGS_CONTENT_ID"
    const val KEY_ARGS_TYPE = "KEY_ARGS_TYPE"
    const val KEY_ARGS_VALUE = "KEY_ARGS_VALUE"
    const val KEY_ARGS_REGION_ID = "KEY_ARGS_REGION_ID"
    const val KEY_ARGS_TITLE = "KEY_ARGS_TITLE"
    const val KEY_ARGS_IMAGE = "KEY_ARGS_IMAGE"
    const val KEY_ARGS_JSON = "KEY_ARGS_JSON"
    const val KEY_ARGS_IS_BILLING_RESULT = "KEY_ARGS_IS_BILLING_RESULT"
    const val KEY_ARGS_CONTENT = "KEY_ARGS_CONTENT"
    const val KEY_ARGS_IS_SHOW_TOAST = "KEY_ARGS_IS_SHOW_TOAST"
    const val KEY_ARGS_CATEGORY = "KEY_ARGS_CATEGORY"
    const val KEY_ARGS_IS_BOOKMARKED = "KEY_ARGS_IS_BOOKMARKED"
    const val KEY_ARGS_IS_CLEAR_ALL = "KEY_ARGS_IS_CLEAR_ALL"
    const val KEY_ARGS_NAME = "KEY_ARGS_NAME"
    const val KEY_ARGS_CONTENTS = "KEY_ARGS_CONTENTS"
    const val KEY_ARGS_ERROR = "KEY_ARGS_ERROR"

    /**
     * A new key should follow the same pattern of a unique name with an identical value, because
     * nothing here checks for duplicate strings.
     */
    const val KEY_ARGS_DESCRIPTION = "KEY_ARGS_DESCRIPTION"
    const val KEY_ARGS_REF_TYPE = "KEY_ARGS_REF_TYPE"
    const val KEY_ARGS_REF_VALUE = "KEY_ARGS_REF_VALUE"
    const val KEY_ARGS_OFFAIR = "KEY_ARGS_OFFAIR"
    const val KEY_ARGS_URL = "KEY_ARGS_URL"
    const val KEY_ARGS_CONTENT_IDS = "KEY_ARGS_CONTENT_IDS"
    const val KEY_ARGS_INDEX = "KEY_ARGS_INDEX"
    const val KEY_ARGS_MODULE_TYPE = "KEY_ARGS_MODULE_TYPE"
    const val KEY_ARGS_SORT = "KEY_ARGS_SORT"
    const val KEY_ARGS_SEARCH_RESULT_TYPE = "KEY_ARGS_SEARCH_RESULT_TYPE"
    const val KEY_ARGS_SEARCH_KEYWORD = "KEY_ARGS_SEARCH_KEYWORD"
    const val KEY_ARGS_MODULE_ID = "KEY_ARGS_MODULE_ID"
    const val KEY_ARGS_IS_SHOW_BOOKMARK = "KEY_ARGS_IS_SHOW_BOOKMARK"
    const val KEY_ARGS_ENABLE_THIRD_PARTY_COOKIE = "KEY_ARGS_ENABLE_THIRD_PARTY_COOKIE"
    const val KEY_ARGS_IS_OUT_APP_BROWSER = "KEY_ARGS_IS_OUT_APP_BROWSER"
    const val KEY_ARGS_COLOR = "KEY_ARGS_COLOR"
    const val KEY_ARGS_IS_SUPPORT_AUTO_DOWNLOAD = "KEY_ARGS_IS_SUPPORT_AUTO_DOWNLOAD"
    const val KEY_ARGS_AUTO_DOWNLOAD_ENABLE = "KEY_ARGS_AUTO_DOWNLOAD_ENABLE"
    const val KEY_ARGS_REF_AUTO_PLAY = "KEY_ARGS_REF_AUTO_PLAY"
    const val KEY_ARGS_HAS_DOWNLOAD_ITEM = "KEY_ARGS_HAS_DOWNLOAD_ITEM"
    const val KEY_ARGS_USER_PLAYLIST = "KEY_ARGS_USER_PLAYLIST"
    const val KEY_ARGS_FILTER_ENABLE = "KEY_ARGS_FILTER_ENABLE"
    /**
     * The blank line above the second group only groups the keys and has no effect, so keys in
     * both groups share one namespace and must not repeat.
     */
    const val KEY_ARGS_TAG = "KEY_ARGS_TAG"

}
