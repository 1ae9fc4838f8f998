/*
 * Turns onPlay into a handler taking only an id, fixing the type to "VDO".
 */
package com.ralvolin.moov.fragment.search.result

internal fun DisplayAllVideoPlay(onPlay: (type: String, id: String) -> Unit): (String) -> Unit = { id: String ->
    onPlay("VDO", id)
}
