/*
 * Result carrying a mutable RunStatus that stays null until it is assigned.
 */
package com.ralvolin.moov.network.api.running.model

import com.ralvolin.moov.network.model.Root
import hk.norrezo.core.model.run.RunStatus

class RunStatusResult : Root() {

    var runStatus: RunStatus? = null
}
