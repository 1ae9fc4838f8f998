/*
 * Declares the app's navigation destinations as a tree of Kotlin objects and data classes nested
 * under one holder. Each type marked Serializable is encoded and decoded by kotlinx.serialization,
 * and its constructor properties are its arguments; routes without arguments are singletons.
 * Holders without the annotation only group names, while annotated holders are serializable
 * themselves and can be used the same way. A class's default serial name is its fully qualified
 * name, so moving or renaming any nested type changes the name it is encoded under.
 */
package hk.norrezo.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Navigation destinations of the application.
 *
 * Each destination is a serializable object or class nested in this holder.
 *
 * Type-safe routes for the app
 *
 * Route is a plain namespace and is not serializable itself.
 */
object Route {
    // Account routes: edit profile, family plan, in-app purchase, login, member,
    // redemption, registration and device removal.
    object Account {
        /**
         * Account carries no annotation, so only its nested types are serializable.
         * Route.Dialog.Account is a separate holder with the same simple name, so references to
         * either must be qualified.
         */
        @Serializable
        object Registration

        @Serializable
        object LoginRegistration

        @Serializable
        object Login

        /**
         * The message has no default, so it must be supplied whenever this route is built.
         */
        @Serializable
        data class ReSubscription(val message: String)

        @Serializable
        object Member

        @Serializable
        object InAppPurchase24bitSuccess

        @Serializable
        object InAppPurchase16bitSuccess

        @Serializable
        object Redemption

        @Serializable
        object RemoveDevice

        @Serializable
        object EditUserProfile

        /**
         * FamilyPlan only groups names, like Account, so its children's serial names include both
         * the Account and FamilyPlan segments.
         */
        object FamilyPlan {
            @Serializable
            object Activated

            @Serializable
            object RequireOnline

            /**
             * action defaults to an empty string, so the route can be built without it.
             * kotlinx.serialization treats a property with a default as optional when decoding, so
             * an absent action decodes as "".
             */
            @Serializable
            data class RequireDateOfBirth(val action: String = "")
        }
    }

    /**
     * Base routes.
     */
    sealed class Routes {
        /** Main home screen */
        @Serializable
        data object Home : Routes()

        /** Search screen */
        @Serializable
        data object Search : Routes()

        /**
         * Media content detail view.
         *
         * @property mediaType The type of media content to display
         * @property id Server ID of the media item
         */
        @Serializable
        data class Tracks(
            val mediaType: MediaType,
            val id: Long
        ) : Routes()

        /**
         * Settings screen.
         *
         * @property editServer If true, opens in edit mode
         */
        @Serializable
        data class Settings(val editServer: Boolean) : Routes()
    }

    /**
     * Mobile-specific routes.
     */
    @Serializable
    sealed class MobileRoutes {
        /** Full-screen media player */
        @Serializable
        data class Player(
            val mediaType: MediaType,
            val id: Long,
        ) : MobileRoutes()

        /** Playing queue screen */
        @Serializable
        data object Queue : MobileRoutes()
    }

    /**
     * iOS platform routes.
     */
    sealed class IosRoutes {
    }

    /**
     * Routes for adding items to playlists.
     *
     * Multi-step flow for selecting media and target playlist.
     */
    @Serializable
    object AddToPlaylist {
        /** Select a playlist to add items to */
        @Serializable
        object SelectPlaylist

        /** Browse and select specific tracks to add */
        @Serializable
        object SelectItem

        /** Create a new playlist */
        @Serializable
        object CreatePlaylist
    }

    /**
     * Card and Profile have identical String fields but are distinct types, each with its own
     * serializer. Category.Profile is also unrelated to the Route.Profile holder below.
     */
    object Category{
        @Serializable
        data class Card(val type: String, val id: String)

        @Serializable
        data class Profile(val type: String, val id: String)

        /**
         * Identifies a module by its profile's type and id plus its own type and id. All four are
         * required Strings, and nothing here checks them.
         */
        @Serializable
        data class ModuleDetail(
            val profileType: String,
            val profileId: String,
            val moduleType: String,
            val moduleId: String,
        )
    }

    // Navigation routes: the serializable collection routes (favourite albums, artists,
    // audio, concerts, playlists and videos, each with its edit and reorder subroutes)
    // and an empty dialog holder.
    @Serializable
    object Collections {
        /**
         * Each favourite section repeats one shape: a serializable holder with Edit and Reorder
         * singletons. These differ only by the holder segment in their serial names, so
         * FavouriteAlbum.Edit and FavouriteArtist.Edit never collide.
         */
        @Serializable
        object FavouriteAlbum {
            @Serializable
            object Edit

            @Serializable
            object Reorder
        }

        @Serializable
        object FavouriteArtist {
            @Serializable
            object Edit

            @Serializable
            object Reorder
        }

        @Serializable
        object FavouriteConcert {
            @Serializable
            object Edit

            @Serializable
            object Reorder
        }

        @Serializable
        object FavouriteAudio {
            @Serializable
            object Edit

            @Serializable
            object Reorder
        }

        @Serializable
        object FavouriteVideo {
            @Serializable
            object Edit

            @Serializable
            object Reorder
        }

        @Serializable
        object FavouritePlaylist {
            @Serializable
            object Edit

            @Serializable
            object Reorder
        }
    }

    // Destinations shown as dialogs
    /**
     * Dialog routes
     */
    object Dialog {
        object Permission {
            @Serializable
            object Rationale

            @Serializable
            object NeverAsk

            @Serializable
            object Denied
        }

        /**
         * Separate from Route.Account. Suspend takes a required message, while Inactive and Expiry
         * take no arguments.
         */
        object Account {
            @Serializable
            data class Suspend(
                val message: String
            )
            @Serializable
            object Inactive

            @Serializable
            object Expiry
        }

        @Serializable
        object LoginExpiry

        @Serializable
        object ExclusiveContent

        @Serializable
        object CreditCardExpiry

        @Serializable
        object ConfirmToPlay

        @Serializable
        data class PaymentFailed(
            val message: String
        )

        /**
         * scene is passed through as a plain Int, and no range is enforced here.
         */
        @Serializable
        data class VerifyEmail(val scene: Int)

        @Serializable
        data class Upsell24bit(
            val tag: String
        )

        @Serializable
        object Upgrade

        @Serializable
        object UpgradeFamily

        @Serializable
        object RequireLogin

        @Serializable
        data class RequireChangePaymentMethod(val message: String)

        @Serializable
        object VideoTutorial
    }

    @Serializable
    object Landing

    /**
     * Download is both serializable and a holder for nested routes. Remote below works the same
     * way for Detail.
     */
    @Serializable
    object Download {

        @Serializable
        object Local

        @Serializable
        object Remote {
            /**
             * All three fields are Strings, including lastModifyDate, so any date parsing or
             * formatting happens outside this type.
             */
            @Serializable
            data class Detail(
                val deviceId: String,
                val name: String,
                val lastModifyDate: String,
            )
        }

        @Serializable
        object Remove

        @Serializable
        object Add

        @Serializable
        object AutoDelete

        /**
         * Error itself is not serializable; only OverLimit inside it is.
         */
        object Error {
            @Serializable
            object OverLimit
        }
    }

    object LyricSnap {
        @Serializable
        data class CannedLyrics(val id: String, val title: String)
        @Serializable
        data class CannedLyricsDetail(val id: String)
        /**
         * SerialName changes the encoded name of id to KEY_ARGS_CONTENT_ID, so anything that reads
         * this argument by name must use that key, not "id".
         */
        @Serializable
        data class Editor(@SerialName("KEY_ARGS_CONTENT_ID") val id: String)
        @Serializable
        object MyLyrics
        /**
         * Unlike the String ids of the other LyricSnap routes, this id is an Int.
         */
        @Serializable
        data class MyLyricsDetail(val id: Int)
    }

    @Serializable
    object Menu {
        @Serializable
        data class Pager(val type: String, val id: String)

        @Serializable
        data class Child(val type: String, val id: String)
    }

    @Serializable
    object Onboarding

    object Player {
        /**
         * mode defaults to an empty string, so the property is optional when decoding and Audio()
         * is valid.
         */
        @Serializable
        data class Audio(
            val mode: String = "",
        )

        @Serializable
        object Video
    }

    /**
     * Most routes here pair an id with autoPlay, which defaults to false. Omitting it therefore
     * decodes as false.
     */
    object Profile {
        @Serializable
        data class Album(
            val id: String,
            val autoPlay: Boolean = false,
        )

        @Serializable
        data class AnnualReport(
            val id: String,
            val autoPlay: Boolean = false,
        )

        @Serializable
        data class Artist(val id: String, val autoPlay: Boolean = false)

        @Serializable
        data class Chart(val id: String, val autoPlay: Boolean = false)

        @Serializable
        data class Concert(val id: String, val autoPlay: Boolean = false)

        /**
         * Genre, Run, RunDetail and UserPlaylist take only an id and no autoPlay flag.
         */
        @Serializable
        data class Genre(val id: String)
        @Serializable
        data class Playlist(val id: String, val autoPlay: Boolean = false)
        @Serializable
        object Recent
        @Serializable
        data class Run(val id: String)
        @Serializable
        data class RunDetail(val id: String)
        @Serializable
        data class Shared(val id: String, val autoPlay: Boolean = false)
        @Serializable
        data class Special(val type: String, val id: String)
        @Serializable
        object Therapy
        /**
         * The nested EditInfo, Edit and Reorder classes are nested, not inner, so they cannot
         * reach the outer id. Each one repeats its own id field instead.
         */
        @Serializable
        data class UserPlaylist(val id: String) {
            @Serializable
            data class EditInfo(val id: String)
            @Serializable
            data class Edit(val id: String)
            @Serializable
            data class Reorder(val id: String)
        }
    }

    object Home {
        /**
         * A data object gives Root a toString of its own name, unlike the plain objects used
         * elsewhere in this file.
         */
        @Serializable
        data object Root

    }

    /**
     * Restore destination routes.
     */
    @Serializable
    object Restore {
        @Serializable
        object Main

        /**
         * Preview and Select carry their input as a single String named json rather than as typed
         * fields.
         */
        @Serializable
        data class Preview(val json: String)

        @Serializable
        data class Select(val json: String)
    }

    // Declares the nested Search route objects and the serializable RegionArtist data class
    // used by the search routes.
    // region Search
    @Serializable
    object Search {
        /**
         * Route.Search is a different type from Route.Routes.Search, and its nested Collections is
         * different from Route.Collections. Imports must pick the intended one.
         */
        @Serializable
        object Main
        /**
         * Both id and title are required Strings.
         */
        @Serializable
        data class RegionArtist(val id: String, val title: String)
        @Serializable
        object Collections
        @Serializable
        object Playlist
        @Serializable
        object Shazam
        @Serializable
        object ArtistCategory
    }

    /**
     * Every settings route is an argument-free singleton under a serializable holder.
     */
    @Serializable
    object Setting {
        @Serializable
        object Run

        @Serializable
        object Storage

        @Serializable
        object RunGenre

        @Serializable
        object BluetoothLyrics

        @Serializable
        object Bluetooth

        @Serializable
        object DarkMode

        @Serializable
        object Language

        @Serializable
        object AudioQuality

        @Serializable
        object VideoQuality

        @Serializable
        object DownloadQuality

        @Serializable
        object DebugLog

        @Serializable
        object About
    }

    /**
     * The only argument is a required String id.
     */
    @Serializable
    data class SplashAds(val id: String)

    /**
     * Both tag and url are required, and neither is validated here.
     */
    @Serializable
    data class Web(
        val tag: String,
        val url: String,
    )

}
