/*
 * Response model that adds to Root one map of run content groups keyed by bpm.
 */
package com.ralvolin.moov.network.api.running.model

import androidx.collection.SimpleArrayMap
import com.ralvolin.moov.network.model.Root

/**
 * com.ralvolin.moov.network.api.running.model.RunContentGroupResult
 */
class RunContentGroupResult : Root() {
    val bpmMap: SimpleArrayMap<Int, RunContentGroup> = SimpleArrayMap<Int, RunContentGroup>()
}
