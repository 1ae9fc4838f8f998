/*
 * Turns onPlay into a handler taking only an id, fixing the type to "ADO".
 */
package com.ralvolin.moov.fragment.search.result

internal fun DisplayAllAudioPlay(onPlay: (type: String, id: String) -> Unit): (String) -> Unit = { id: String ->
    onPlay("ADO", id)
}
