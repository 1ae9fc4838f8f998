/*
 * Gates app actions on connectivity and membership before emitting them, and turns content keys
 * into actions. execute checks each Action by type or route and then does one of three things:
 * emits it, emits a toast action, or defers to sessionManager.requireMember, whose onGranted emits
 * and whose onDenied navigates to a login or upgrade dialog. navigate builds an Action from a Key
 * by trying builders in a fixed order and sends the first result back through execute, so derived
 * actions pass the same gates. One shared instance is created lazily by getInstance.
 */
package com.ralvolin.moov.navigation

import android.annotation.SuppressLint
import android.util.Log

import com.ralvolin.moov.R
import com.ralvolin.moov.firebase.SessionManager

import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.member
import hk.norrezo.core.common.base.nonFreeMember
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.Res

import kotlin.jvm.Volatile

class MoovDispatcher(
    private val sessionManager: SessionManager,
    private val offlineModeProvider: INetworkManager,
) : ActionDispatcher() {
    init {
        Log.i(TAG, "init=$this")
    }

    override fun execute(action: Action) {
        Log.i(TAG, "action=$action")
        when (action) {
            is Action.ExternalBrowser -> {
                emit(action)
            }

            is Action.Route -> {
                // These routes need a connection; when offline the user gets a toast instead of
                // the screen.
                val requireNetwork =
                    action.route == "landing" || action.route == "setting/run/genre"
                // The pattern must match the whole route: "menu/child/abc/CLPM" and
                // "menu/child//CLPM" qualify, but "menu/child/a-b/CLPM" does not, since \w
                // excludes '-'.
                val requireVip = action.route == "download"
                        || action.route == "setting/audio-quality"
                        || action.route == "setting/download-quality"
                        || action.route == "setting/video-quality"
                        || action.route == "setting/storage"
                        || action.route == "setting/run"
                        || match(action.route, "menu/child/\\w*/CLPM")

                when {
                    requireNetwork -> {
                        if (offlineModeProvider.offlineMode()) {
                            emit(Action.Toast(Res(R.string.network_offline_title)))
                        } else {
                            emit(action)
                        }
                    }

                    requireVip -> {
                        sessionManager.requireMember(
                            membership = member,
                            onGranted = { emit(action) },
                            onDenied = { navigate("dialog/login") })
                    }

                    else -> {
                        Log.i(TAG, "emit action=$action")
                        emit(action)
                    }
                }
            }

            is Action.Root -> {
                when (action.route) {
                    "collection" -> {
                        sessionManager.requireMember(
                            membership = member,
                            onGranted = { emit(action) },
                            onDenied = { navigate("dialog/login") })
                    }

                    "search", "landing" -> {
                        // Offline, these roots are dropped silently with no toast, unlike the
                        // network-gated Route branch.
                        if (!offlineModeProvider.offlineMode()) emit(action)
                    }

                    else -> {
                        val requireNetwork =
                            action.route.p("PCC_D") && action.route.p("PCC1000000002")
                        // The action is dropped only when offline and requireNetwork is true;
                        // otherwise it is emitted.
                        if (!offlineModeProvider.offlineMode() || !requireNetwork) {
                            emit(action)
                        }
                    }
                }
            }

            is Action.Play, is Action.Star, is Action.More,
            is Action.RemoveFromDownload, is Action.RemoveFromCollection,
            is Action.AddToPlaylist, is Action.Running,
            -> {
                // All these content actions need at least a member session; denied users are sent
                // to login.
                sessionManager.requireMember(
                    membership = member,
                    onGranted = { emit(action) },
                    onDenied = { navigate("dialog/login") })
            }

            is Action.AddToDownloadQueue -> {
                // Download needs a non-free membership: denied Free users see the upgrade dialog,
                // Zero users see login, and any other type does nothing.
                sessionManager.requireMember(
                    nonFreeMember,
                    onGranted = { emit(action) },
                    onDenied = {
                        when (it) {
                            MembershipType.Free -> navigate("dialog/upgrade")
                            MembershipType.Zero -> navigate("dialog/login")
                            else -> {}
                        }
                    })
            }

            is Action.AccessBlock -> {
                emit(action)
            }

            is Action.Offline -> {
                sessionManager.requireMember(
                    nonFreeMember,
                    onGranted = { emit(action) },
                    onDenied = { type ->
                        when (type) {
                            // Re-entering execute sends the upsell action through the same
                            // dispatch as any other action.
                            MembershipType.Free -> execute(Action.Upsell.Upgrade)
                            MembershipType.Zero -> navigate("dialog/login")
                            else -> {}
                        }
                    })
            }

            is Action.ForceOnline -> {
                emit(action)
            }

            is Action.LoginSuccess -> {
                emit(action)
            }

            else -> {
                // Any action type not matched above is emitted unchanged.
                emit(action)
            }
        }
    }

    override fun navigate(key: Key, autoPlay: Boolean) {
        Log.i(TAG, "key=$key, autoPlay=$autoPlay")
        // The || chain stops at the first builder returning non-null, which executeOrSkip has
        // already executed. route never returns null, so it is the fallback: a key with type "WEB"
        // opens the browser, while an unmatched type reaches route.
        executeOrSkip(web(key))
            || executeOrSkip(card(key))
            || executeOrSkip(pagerMenu(key))
            || executeOrSkip(therapy(key))
            || executeOrSkip(route(key, autoPlay))
    }

    // region - Derived
    private fun web(key: Key): Action? {
        return if (key.type == "WEB") {
            Action.ExternalBrowser.WebProfile(id = key.id)
        } else null
    }

    private fun card(key: Key): Action? {
        return if (key.type.v("_D")) {
            Action.Route(route = Nav.categoryCard(type = key.type, id = key.id))
        } else null
    }

    private fun pagerMenu(key: Key): Action? {
        return if (key.type.v("CG")) {
            Action.Route(route = Nav.Menu.pager(dimension = key.type, id = key.id))
        } else null
    }

    private fun therapy(key: Key): Action? {
        // Only this exact type and id pair opens the therapy route; other SPE keys fall through to
        // later builders.
        return if (key.type == "SPE" && key.id == "SPE1000000006") {
            Action.Route("therapy")
        } else null
    }

    /**
     * autoPlay reaches only the playlist, album, concert, chart and annual report destinations.
     * Unknown types go to Nav.special with the whole key.
     */
    private fun route(key: Key, autoPlay: Boolean = false): Action.Route {
        return Action.Route(
            route = when (key.type) {
                "PP",
                "OUPL",
                    -> Nav.playlist(key = key, autoPlay = autoPlay)

                "PAT" ->
                    Nav.artist(id = key.id)

                "PMXC",
                "PABC",
                "PCC",
                "PPC",
                    -> Nav.categoryProfile(dimension = key.type, id = key.id)

                "PAB" ->
                    Nav.album(id = key.id, autoPlay = autoPlay)

                "PCO" ->
                    Nav.concert(id = key.id, autoPlay = autoPlay)

                "PC" ->
                    Nav.chart(id = key.id, autoPlay = autoPlay)

                "PG" ->
                    Nav.genre(id = key.id)

                "UPL" ->
                    Nav.userPlaylist(id = key.id)

                "PRU" ->
                    Nav.run(id = key.id)

                "PRUP" ->
                    Nav.runDetail(id = key.id)

                "PUAPL" ->
                    Nav.annualReport(id = key.id, autoPlay = autoPlay)

                else ->
                    Nav.special(key = key)
            }
        )
    }
    // endregion

    private fun executeOrSkip(action: Action?): Boolean {
        return when (action) {
            null -> false
            else -> {
                execute(action)
                // Returning true tells navigate that this builder handled the key.
                true
            }
        }
    }

    private fun match(input: String, regex: String): Boolean {
        // The pattern is compiled on each call, and matches requires the entire input to fit.
        return Regex(regex).matches(input)
    }

    companion object {
        const val TAG = "MoovDispatcher"

        /**
         * With double-checked locking, the arguments from the first getInstance call are kept;
         * later calls get that instance and their arguments are ignored.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var INSTANCE: MoovDispatcher? = null

        fun getInstance(
            sessionManager: SessionManager,
            offlineModeProvider: INetworkManager,
        ): MoovDispatcher {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: MoovDispatcher(sessionManager, offlineModeProvider).also {
                    INSTANCE = it
                }
            }
        }
    }
}
