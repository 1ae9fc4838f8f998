package hk.norrezo.navigation

import kotlinx.serialization.Serializable

object Route {

    object LyricSnap {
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
}
