/*
 * String keys naming the content id, image, tag and value arguments.
 */
package com.ralvolin.moov.base.impl

object IArgs {

    const val KEY_ARGS_CONTENT_ID = "KEY_ARGS_CONTENT_ID"
    const val KEY_ARGS_IMAGE = "KEY_ARGS_IMAGE"
    const val KEY_ARGS_TAG = "KEY_ARGS_TAG"
    const val KEY_ARGS_VALUE = "KEY_ARGS_VALUE"
}
