/*
 * Holds the four profile and module fields stored with each play log; toString joins them with
 * slashes.
 */
package com.ralvolin.moov.music.logging

class ProfileInfo(var profileType: String = "", var profileId: String = "", var moduleType: String = "", var moduleId: String = "") {

    override fun toString(): String {
        return "$profileType/$profileId/$moduleType/$moduleId"
    }
}
