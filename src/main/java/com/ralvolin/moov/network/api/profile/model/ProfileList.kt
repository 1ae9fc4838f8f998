/*
 * Model for a parsed page of profiles in one category, holding its id, bilingual title and
 * description, two images and the profile list.
 */
package com.ralvolin.moov.network.api.profile.model

import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.network.model.Root
import hk.norrezo.core.model.MultiLanguage

class ProfileList : Root() {

    var refValue: String? = null
    var title: MultiLanguage? = null
    var desc: MultiLanguage? = null
    var image: String? = null
    var largeImage: String? = null

    private var profiles: List<Profile>? = null

    /**
     * Gives back the stored list unchanged; a null list stays null.
     */
    fun getProfiles(): List<Profile>? {
        return if (null == profiles) {
            null
        } else profiles
    }

    fun setProfiles(profiles: List<Profile>?) {
        this.profiles = profiles
    }
}
