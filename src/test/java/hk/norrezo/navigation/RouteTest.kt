package hk.norrezo.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteTest {

    @Test
    fun routeSurvivesItsNavigationForm() {
        val controller = NavController(ApplicationProvider.getApplicationContext())
        // Without a ComposeNavigator, the composable destinations of the graph have no navigator
        // to resolve them.
        controller.navigatorProvider.addNavigator(ComposeNavigator())
        controller.graph = controller.createGraph(startDestination = Route.Landing) {
            composable<Route.Landing> {}
            composable<Route.Profile.Album> {}
            composable<Route.Profile.UserPlaylist.Edit> {}
        }

        // The space and slash in the id check that path arguments are encoded and decoded intact.
        controller.navigate(Route.Profile.Album(id = "PAB 1/2", autoPlay = true))
        val entry = controller.currentBackStackEntry!!
        // A type-safe route is the class's qualified name. Required fields become path arguments,
        // and fields with defaults become query arguments.
        assertEquals("hk.norrezo.navigation.Route.Profile.Album/{id}?autoPlay={autoPlay}", entry.destination.route)
        assertEquals(Route.Profile.Album("PAB 1/2", true), entry.toRoute<Route.Profile.Album>())

        controller.navigate(Route.Profile.UserPlaylist.Edit("UPL9"))
        val edit = controller.currentBackStackEntry!!
        // The bottom bar hides itself on these routes by this prefix.
        assertTrue(edit.destination.route!!.startsWith("hk.norrezo.navigation.Route.Profile.UserPlaylist."))
        assertEquals(Route.Profile.UserPlaylist.Edit("UPL9"), edit.toRoute<Route.Profile.UserPlaylist.Edit>())
    }

    @Test
    fun argumentsAreReadByTheirSerialNamesAndDefaults() {
        // The handle's key is the field's serial name, not its Kotlin property name.
        assertEquals(
            Route.LyricSnap.Editor("C1"),
            SavedStateHandle(mapOf("KEY_ARGS_CONTENT_ID" to "C1")).toRoute<Route.LyricSnap.Editor>(),
        )
        // autoPlay is missing from the handle, so it takes its default of false.
        assertEquals(Route.Profile.Artist("PAT1", autoPlay = false), SavedStateHandle(mapOf("id" to "PAT1")).toRoute<Route.Profile.Artist>())
        // An empty handle is accepted because every field of Audio has a default.
        assertEquals(Route.Player.Audio(""), SavedStateHandle().toRoute<Route.Player.Audio>())
        // Both fields of Web are required.
        assertThrows(Exception::class.java) {
            SavedStateHandle(mapOf("tag" to "t")).toRoute<Route.Web>()
        }
    }
}
