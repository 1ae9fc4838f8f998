/*
 * Turns a navigation request into a controller navigation call on the main thread. A request can
 * be a route string, a Key, or any other route object. A Key of type "WEB" goes to the web profile
 * use case. Other keys go, in order, to the share-playlist, card, pager-menu and therapy use
 * cases, with a fixed table of type codes as the fallback. Before navigating, the request can be
 * wrapped in member, network and online checks, nested in that order, and each check receives the
 * remaining steps as a block.
 */
package hk.norrezo.domain.navigation

import android.util.Log
import androidx.navigation.NavOptionsBuilder
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.Member
import hk.norrezo.core.model.Key
import hk.norrezo.domain.RequireMemberUseCase
import hk.norrezo.domain.RequireNetworkUseCase
import hk.norrezo.domain.RequireOnlineUseCase
import hk.norrezo.navigation.Route
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NavigationUseCase @Inject constructor(
    private val navController: NavControllerProvider,
    private val requireMemberUseCase: RequireMemberUseCase,
    private val requireOnlineUseCase: RequireOnlineUseCase,
    private val requireNetworkUseCase: RequireNetworkUseCase,
    private val goToWebProfileUseCase: GoToWebProfileUseCase,
    private val goToSharePlaylistUseCase: GoToSharePlaylistUseCase,
    private val goToCardUseCase: GoToCardUseCase,
    private val goToPagerMenuUseCase: GoToPagerMenuUseCase,
    private val goToTherapyUseCase: GoToTherapyUseCase,
) {

    companion object {
        const val TAG = "NavigationUseCase"
    }


    /**
     * When the flag is false the block runs directly; when true, running it is left to
     * requireMemberUseCase, called with Member.
     */
    private suspend fun requireMember(
        requireMember: Boolean,
        block: suspend () -> Unit,
    ) {
        if (requireMember) {
            requireMemberUseCase.invoke(Member, block)
        } else {
            block()
        }
    }

    /**
     * Same shape as requireMember: a false flag runs the block at once, a true flag hands it to
     * requireNetworkUseCase.
     */
    private suspend fun requireNetwork(
        requireNetwork: Boolean,
        block: suspend () -> Unit,
    ) {
        if (requireNetwork) {
            requireNetworkUseCase.invoke(block)
        } else {
            block()
        }
    }

    private suspend fun requireOnline(
        requireOnline: Boolean,
        block: suspend () -> Unit,
    ) {
        if (requireOnline) {
            requireOnlineUseCase.invoke(block)
        } else {
            block()
        }
    }

    /**
     * Member wraps network, which wraps online, so the member check is consulted first and the
     * actual navigation happens only inside the innermost block.
     */
    private suspend fun navigate(
        route: Any,
        requireMember: Boolean = false,
        requireOnline: Boolean = false,
        requireNetwork: Boolean = false,
        navOptionsBuilder: (NavOptionsBuilder.() -> Unit)? = null,
    ) = requireMember(requireMember) {
        requireNetwork(requireNetwork) {
            requireOnline(requireOnline) {
                navigate(route, navOptionsBuilder)
            }
        }
    }

    /**
     * Maps a key's type code to a route object, passing autoPlay only to routes that take it. For
     * example, type "PP" with id x gives Route.Profile.Playlist(x, autoPlay). The four category
     * codes keep the type in Route.Category.Profile, and any unlisted code becomes
     * Route.Profile.Special(type, id).
     */
    private fun route(key: Key, autoPlay: Boolean = false): Any {
        val id = key.id
        return when (val type = key.type) {
            "PC" -> Route.Profile.Chart(id, autoPlay)
            "PG" -> Route.Profile.Genre(id)
            "PP" -> Route.Profile.Playlist(id, autoPlay)
            "PAB" -> Route.Profile.Album(id, autoPlay)
            "PAT" -> Route.Profile.Artist(id)
            "PCO" -> Route.Profile.Concert(id, autoPlay)
            "PRU" -> Route.Profile.Run(id)
            "UPL" -> Route.Profile.UserPlaylist(id)
            "OUPL" -> Route.Profile.Shared(id, autoPlay)
            "PRUP" -> Route.Profile.RunDetail(id)
            "PUAPL" -> Route.Profile.AnnualReport(id, autoPlay)

            "PCC",
            "PPC",
            "PABC",
            "PMXC" -> Route.Category.Profile(type, id)

            else -> Route.Profile.Special(type, id)
        }
    }

    /**
     * A use case returning null passes the key to the next one, and the first non-null result
     * wins. A key claimed by an earlier use case never reaches the type table in route().
     */
    private suspend fun toRoute(key: Key, autoPlay: Boolean) =
        goToSharePlaylistUseCase.invoke(key, autoPlay) ?:
        goToCardUseCase.invoke(key) ?:
        goToPagerMenuUseCase.invoke(key) ?:
        goToTherapyUseCase.invoke(key) ?:
        route(key, autoPlay)

    suspend operator fun invoke(
        any: Any,
        autoPlay: Boolean = false,
        requireMember: Boolean = false,
        requireOnline: Boolean = false,
        requireNetwork: Boolean = false,
        builder: (NavOptionsBuilder.() -> Unit)? = null,
    ) {
        // Strings and non-Key objects go straight to navigation; only a Key needs resolving first.
        when (any) {
            is String -> {
                Log.i(TAG, "route=$any")
                navigate(any, requireMember, requireOnline, requireNetwork, builder)
            }

            is Key -> {
                // "WEB" keys skip the checks and the nav controller entirely; only the id is
                // passed on, so autoPlay, the require flags and the builder are ignored.
                if (any.type == "WEB") {
                    goToWebProfileUseCase.invoke(any.id)
                } else {
                    // Route resolution runs on Dispatchers.Default, off the calling thread.
                    val dest = withContext(Dispatchers.Default) {
                        toRoute(any, autoPlay)
                    }
                    Log.i(TAG, "key=$any => route=$dest")
                    navigate(dest, requireMember, requireOnline, requireNetwork, builder)
                }
            }

            else -> navigate(any, requireMember, requireOnline, requireNetwork, builder)
        }
    }

    /**
     * Switches to Dispatchers.Main before touching the controller. String and non-String routes
     * call different navigate overloads, and a null builder selects the overload without options.
     */
    private suspend fun navigate(
        route: Any,
        navOptionsBuilder: (NavOptionsBuilder.() -> Unit)? = null,
    ) = withContext(Dispatchers.Main) {
        navController { controller ->
            if (route is String) {
                if (navOptionsBuilder == null)
                    controller.navigate(route)
                else
                    controller.navigate(route, navOptionsBuilder)
            } else if (navOptionsBuilder == null) {
                controller.navigate(route)
            } else {
                controller.navigate(route, navOptionsBuilder)
            }
        }
    }

}
