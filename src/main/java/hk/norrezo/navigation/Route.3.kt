package hk.norrezo.navigation

import kotlinx.serialization.Serializable

object Route {
    object Category{
        /**
         * Property names become the serialized keys, so renaming one changes the encoded form.
         */
        @Serializable
        data class Card(val type: String, val id: String)

        @Serializable
        data class Profile(val type: String, val id: String)

        @Serializable
        data class ModuleDetail(
            val profileType: String,
            val profileId: String,
            val moduleType: String,
            val moduleId: String,
        )
    }
}
