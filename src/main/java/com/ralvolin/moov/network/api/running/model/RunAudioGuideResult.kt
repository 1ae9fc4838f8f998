/*
 * Result holding audio guides keyed by string; the map starts empty and is filled in place.
 */
package com.ralvolin.moov.network.api.running.model

import androidx.collection.SimpleArrayMap
import com.ralvolin.moov.network.model.Root
import com.ralvolin.moov.network.api.running.model.RunAudioGuide

class RunAudioGuideResult : Root() {

    val audioGuideMap: SimpleArrayMap<String, RunAudioGuide> = SimpleArrayMap()
}
