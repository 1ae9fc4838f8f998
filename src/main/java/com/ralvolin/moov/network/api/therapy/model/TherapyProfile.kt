/*
 * Models a therapy profile as immutable data: a cover with titles, an image and an audio guide,
 * plus optional lists of usages, cover modules and display groups, with nested record types for
 * the entries.
 */
package com.ralvolin.moov.network.api.therapy.model

import com.ralvolin.moov.network.model.Root

/**
 * The four leading strings are nullable but have no default, so every construction must pass them;
 * the three lists default to null rather than empty, so readers must null-check them. Group.list
 * holds Any, so its elements need a runtime type check before use.
 */
data class TherapyProfile(
    val coverTitle: String?,
    val stepTitle: String?,
    val image: String?,
    val audioGuide: String?,
    val usages: List<Usage>? = null,
    val coverModules: List<CoverModule>? = null,
    val groups: List<Group>? = null
) : Root() {
    // Usage data class
    data class Usage(
        val text: String,
        val flag: Boolean
    )

    // CoverModule data class
    data class CoverModule(
        val moduleType: String,
        val moduleId: String,
        val refType: String,
        val name: String,
        val thumbnail: String
    )

    // Group data class
    data class Group(
        val title: String?,
        val displayType: String,
        val list: List<Any>? = null
    )

    // TextInfo data class
    data class TextInfo(
        val refType: String,
        val refValue: String,
        val title: String,
        val desc: String,
        val btnText: String,
        val image: String
    )

    // Therapist data class
    data class Therapist(
        val refType: String,
        val refValue: String,
        val name: String,
        val thumbnail: String,
        val image: String,
        val title: String,
        val desc: String,
        val btnText: String
    )

    // Banner data class
    data class Banner(
        val refType: String,
        val refValue: String,
        val image: String
    )
}
