/*
 * Holds one catalogue profile for transfer between Android components, with response status
 * inherited from Root. Several getters supply fallbacks instead of the stored value: the type is
 * derived from the refValue prefix, blank subtitles default by type, and image and imageLarge fall
 * back to the thumbnail. When modules are set, contents is rebuilt from them on each read, and
 * size and the id lists use that gathered list. The parcel constructor must read fields in exactly
 * the order writeToParcel writes them.
 */
package com.ralvolin.moov.network.model

import android.os.Parcel
import android.os.Parcelable
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Person

class Profile() : Root(), Parcelable {
    // Falls back to a type derived from the refValue prefix when none is set
    var refType = ""
        get() {
            if (field.isBlank()) {
                // Longer prefixes must be tested before their shorter ones (PCC and PCO before PC,
                // PABC before PAB, PPC before PP), or they would be reported as the shorter type.
                if (refValue.startsWith("PAT")) {
                    return "PAT"
                } else if (refValue.startsWith("PCC")) {
                    return "PCC"
                } else if (refValue.startsWith("PCO")) {
                    return "PCO"
                } else if (refValue.startsWith("PC")) {
                    return "PC"
                } else if (refValue.startsWith("PABC")) {
                    return "PABC"
                } else if (refValue.startsWith("PAB")) {
                    return "PAB"
                } else if (refValue.startsWith("PPC")) {
                    return "PPC"
                } else if (refValue.startsWith("PP")) {
                    return "PP"
                } else {
                    return ""
                }
            } else {
                return field
            }
        }
    var refValue = ""
    var title = ""

    // Blank subtitles default by type; generated account names are hidden
    var subtitle = ""
        get() {
            if (field.isBlank()) {
                // Reads through the getter, so a blank refType with a "UPL" refValue prefix is not
                // matched here; the derived types never include "UPL" or "OUPL".
                val refType = this.refType
                if (refType == "UPL" || refType == "OUPL") {
                    return ""
                } else {
                    return "MOOV"
                }
            } else if (field.matches(Regex("""mov\d{6,}"""))) {
                return ""
            } else {
                return field
            }
        }
    var text = ""
    var thumbnail = ""
    var image = ""
        get() = field.ifBlank { thumbnail }

    var imageLarge = ""
        get() = field.ifBlank { thumbnail }

    var qualities = ""
    var badgeImage = ""
    var badgeName = ""

    var type = ""

    var shareUrl = ""

    var authorId = ""

    // Generated account names are hidden
    var authorName = ""
        get() {
            if (field.matches(Regex("""mov\d{6,}"""))) {
                return ""
            } else {
                return field
            }
        }

    var authorImage = ""

    var modules: MutableList<Module>? = null

    var artists: MutableList<Person>? = null

    var tags: Array<String>? = null

    var albumLabel: String? = null

    var albumLength = 0
    var albumTrack = 0

    var isExclusive = false

    var shareHashTags: Array<String>? = null

    var badges: Array<String>? = null

    /**
     * Each value is assigned through its setter. The written values came from the getters, so a
     * derived refType, a defaulted subtitle or a thumbnail-filled image are stored as plain values
     * after a round trip.
     */
    private constructor(parcel: Parcel) : this() {
        refType = parcel.readString() ?: ""
        refValue = parcel.readString() ?: ""
        title = parcel.readString() ?: ""
        subtitle = parcel.readString() ?: ""
        text = parcel.readString() ?: ""
        thumbnail = parcel.readString() ?: ""
        image = parcel.readString() ?: ""
        qualities = parcel.readString() ?: ""
        // createTypedArrayList gives null back when null was written, so modules and artists keep
        // their null state.
        modules = parcel.createTypedArrayList(Module.CREATOR)
        artists = parcel.createTypedArrayList(Person.CREATOR)
        contents = parcel.createTypedArrayList(Content.CREATOR)
        badgeImage = parcel.readString() ?: ""
        badgeName = parcel.readString() ?: ""
        tags = parcel.createStringArray()
        // The flag travels as one byte, 1 for true and 0 for false, matching the write below.
        isExclusive = parcel.readByte() != 0.toByte()
        type = parcel.readString() ?: ""
        shareHashTags = parcel.createStringArray()
        shareUrl = parcel.readString() ?: ""
        badges = parcel.createStringArray()
        imageLarge = parcel.readString() ?: ""
        authorId = parcel.readString() ?: ""
        authorName = parcel.readString() ?: ""
        authorImage = parcel.readString() ?: ""
    }

    /**
     * Zero means no file descriptors are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(refType)
        dest.writeString(refValue)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(text)
        dest.writeString(thumbnail)
        dest.writeString(image)
        dest.writeString(qualities)
        dest.writeTypedList(modules)
        dest.writeTypedList(artists)
        // Writes the getter's result, so with modules set this is the list gathered from them.
        dest.writeTypedList(contents)
        dest.writeString(badgeImage)
        dest.writeString(badgeName)
        dest.writeStringArray(tags)
        dest.writeByte((if (isExclusive) 1 else 0).toByte())
        dest.writeString(type)
        dest.writeStringArray(shareHashTags)
        dest.writeString(shareUrl)
        dest.writeStringArray(badges)
        dest.writeString(imageLarge)
        dest.writeString(authorId)
        dest.writeString(authorName)
        dest.writeString(authorImage)
    }

    val size: Int
        get() = (modules?.size ?: 0) + (contents?.size ?: 0)

    val audioContentIds: List<String>?
        get() = contents?.filter { it.isAudio }?.map { it.refValue }
    val videoContentIds: List<String>?
        get() = contents?.filter { it.isVideo }?.map { it.refValue }
    val contentIds: List<String>?
        get() = contents?.map { it.refValue }

    fun toKey(): Key {
        // Uses the refType getter, so a key can carry a type derived from the refValue prefix.
        return Key(refType, refValue)
    }

    /**
     * Android looks up a static field named CREATOR to rebuild the object, which is why the
     * companion has this name.
     */
    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(parcel)
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }

    // When modules are present, the contents are gathered from all of them
    var contents: MutableList<Content>? = null
        get() {
            // A fresh list is built on each read, so adding to the returned list or setting
            // contents while modules are non-null does not change what the next read returns.
            val modules = modules ?: return field
            val list = mutableListOf<Content>()
            for (module in modules) {
                module.contents?.let {
                    list.addAll(it)
                }
            }
            return list
        }

    fun isSpinning(): Boolean = type == "spinning"

    /**
     * True for artist profiles ("PAT"). Uses the refType getter, so a blank type with a "PAT"
     * refValue prefix also counts.
     */
    val isArtistProfile: Boolean
        get() = refType == "PAT"

    /**
     * Offered in lossless ("LL" among its qualities).
     */
    val isLossless: Boolean
        get() = qualities.contains("LL")

    /**
     * Albums, playlists, charts and concerts play at once from their row; uses the refType getter.
     */
    val isSupportQuickPlay: Boolean
        get() = when (refType) {
            "PAB", "PP", "PC", "PCO" -> true
            else -> false
        }
}
