/*
 * Dispatches actions, gating Play behind membership through SessionManager and emitting every
 * other action unchanged.
 */
package com.ralvolin.moov.feature.navigation

import android.util.Log
import com.ralvolin.moov.firebase.SessionManager
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.Member

class MoovDispatcher(private val sessionManager: SessionManager) : ActionDispatcher() {

    init {
        Log.i(TAG, "init=$this")
    }

    /**
     * A Play action is emitted only when requireMember runs the first callback; when it runs the
     * second, execute is re-entered with Action.RequiredMember.
     */
    override fun execute(action: Action) {
        Log.i(TAG, "action=$action")
        when (action) {
            is Action.Play -> {
                // playing needs membership; otherwise ask for it
                sessionManager.requireMember(Member,
                    { emit(action) },
                    { execute(Action.RequiredMember) }
                )
            }
            else -> emit(action)
        }
    }

    companion object {
        const val TAG = "MoovDispatcher"
    }
}
