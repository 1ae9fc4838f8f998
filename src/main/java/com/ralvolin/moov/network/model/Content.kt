/*
 * Defines the track or video record that is passed around the app, plus two factories that fill
 * only the identifying fields. Content is a data class whose equality and hash are written out by
 * hand so that the badges array is compared by its contents. It implements Parcelable by writing
 * every field in a fixed order that the parcel constructor reads back in the same order. Derived
 * getters pick the display image, join person names and ids, and classify the item as video, audio
 * or lossless. Because updateTime defaults to the current clock at construction and takes part in
 * equality, two otherwise identical instances built at different milliseconds are not equal.
 */
package com.ralvolin.moov.network.model

import android.os.Parcel
import android.os.Parcelable
import hk.norrezo.core.model.Person
import hk.norrezo.core.model.toIds
import hk.norrezo.core.model.toNames

/**
 * Builds a Content with only type, id, title, thumbnail and optional qualities set. The thumbnail
 * goes to imageNormal, so image returns it while imageLarge is null.
 */
fun reorderContent(
    type: String,
    id: String,
    title: String,
    thumbnail: String,
    qualities: String? = null,
) = Content(
    refType = type,
    refValue = id,
    title = title,
    albumId = null,
    albumTitle = null,
    imageNormal = thumbnail,
    imageLarge = null,
    duration = 0,
    qualities = qualities,
    isExplicit = false,
    isOffair = false,
    isSupportLyricSnap = false,
    needRefresh = false,
    mappedProductID = null,
    artists = emptyList(),
    composers = emptyList(),
    lyricists = emptyList(),
    arrangers = emptyList(),
    producers = emptyList(),
    label = null,
    copyright = null,
    lyrics = null,
    rollingLyrics = null,
    badges = emptyArray(),
)

/**
 * Builds a bare reference with an empty title, so isValid is false for its result even when type
 * and id are set.
 */
fun simpleContent(
    type: String,
    id: String,
) = Content(
    refType = type,
    refValue = id,
    title = "",
    albumId = null,
    albumTitle = null,
    imageNormal = null,
    imageLarge = null,
    duration = 0,
    qualities = null,
    isExplicit = false,
    isOffair = false,
    isSupportLyricSnap = false,
    needRefresh = false,
    mappedProductID = null,
    isrc = null,
    artists = emptyList(),
    composers = emptyList(),
    lyricists = emptyList(),
    arrangers = emptyList(),
    producers = emptyList(),
    label = null,
    copyright = null,
    lyrics = null,
    rollingLyrics = null,
    badges = emptyArray(),
)

/**
 * Defaults let callers omit most fields, but the five person lists and badges have none and must
 * always be given.
 */
data class Content(
    val refType: String = "ADO",
    val refValue: String = "",
    val title: String = "",
    val albumId: String? = null,
    val albumTitle: String? = null,
    val imageNormal: String? = null,
    val imageLarge: String? = null,
    val duration: Int = 0,
    val qualities: String? = null,
    val isExplicit: Boolean = false,
    val isOffair: Boolean = false,
    val isSupportLyricSnap: Boolean = false,
    val needRefresh: Boolean = false,
    val mappedProductID: String? = null,
    val isrc: String? = null,

    val artists: List<Person>,
    val composers: List<Person>,
    val lyricists: List<Person>,
    val arrangers: List<Person>,
    val producers: List<Person>,
    val label: String? = null,
    val copyright: String? = null,
    val lyrics: String? = null,

    val rollingLyrics: String? = null,
    val updateTime: Long = System.currentTimeMillis(),
    val badges: Array<String>,
) : Parcelable {
    // Reads fields in exactly the order writeToParcel writes them, so moving or adding a field on
    // one side only shifts every later read. Booleans come back true for any non-zero byte, and
    // null strings or lists fall back to empty values for the non-null fields.
    constructor(parcel: Parcel) : this(
        refType = parcel.readString() ?: "",
        refValue = parcel.readString() ?: "",
        title = parcel.readString() ?: "",
        albumId = parcel.readString(),
        albumTitle = parcel.readString(),
        imageNormal = parcel.readString(),
        imageLarge = parcel.readString(),
        duration = parcel.readInt(),
        qualities = parcel.readString(),
        isExplicit = parcel.readByte() != 0.toByte(),
        isOffair = parcel.readByte() != 0.toByte(),
        isSupportLyricSnap = parcel.readByte() != 0.toByte(),
        needRefresh = parcel.readByte() != 0.toByte(),
        mappedProductID = parcel.readString(),
        isrc = parcel.readString(),
        artists = parcel.createTypedArrayList(Person.CREATOR) ?: listOf(),
        composers = parcel.createTypedArrayList(Person.CREATOR) ?: listOf(),
        lyricists = parcel.createTypedArrayList(Person.CREATOR) ?: listOf(),
        arrangers = parcel.createTypedArrayList(Person.CREATOR) ?: listOf(),
        producers = parcel.createTypedArrayList(Person.CREATOR) ?: listOf(),
        label = parcel.readString(),
        copyright = parcel.readString(),
        lyrics = parcel.readString(),
        rollingLyrics = parcel.readString(),
        updateTime = parcel.readLong(),
        badges = parcel.createStringArray() ?: arrayOf(),
    ) {
    }

    // Prefers a non-blank imageLarge, then imageNormal, then an empty string. With the
    // deserializer, thumbnail "t" and cover "a" give imageLarge "a", so image is "a". With no
    // thumbnail, imageLarge is null and image is the cover.
    val image: String
        get() = if (imageLarge != null && imageLarge.isNotBlank()) imageLarge else (imageNormal
            ?: "")

    /**
     * Offered in lossless ("LL" among its qualities).
     */
    val isLossless: Boolean
        get() = qualities?.contains("LL") == true

    // Name and id strings are recomputed from the artist list on every read.
    val artistName: String
        get() = artists.toNames()
    val artistId: String
        get() = artists.toIds()
    val composerName: String
        get() = composers.toNames()
    val arrangerName: String
        get() = arrangers.toNames()
    val lyricistName: String
        get() = lyricists.toNames()
    val producerName: String
        get() = producers.toNames()

    // Anything not recognized as video counts as audio, including an empty or unknown type.
    val isAudio: Boolean
        get() = !isVideo

    // Accepts both the short VDO code produced by the deserializer and the long VIDEO form that
    // the factories may be given.
    val isVideo: Boolean
        get() = refType == "VDO" || refType == "VIDEO"

    // Written by hand because a data class compares array properties by reference. Here badges is
    // compared element by element, while every other property, updateTime included, must match
    // exactly.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Content

        if (refType != other.refType) return false
        if (refValue != other.refValue) return false
        if (title != other.title) return false
        if (albumId != other.albumId) return false
        if (albumTitle != other.albumTitle) return false
        if (imageNormal != other.imageNormal) return false
        if (imageLarge != other.imageLarge) return false
        if (duration != other.duration) return false
        if (qualities != other.qualities) return false
        if (isExplicit != other.isExplicit) return false
        if (isOffair != other.isOffair) return false
        if (isSupportLyricSnap != other.isSupportLyricSnap) return false
        if (needRefresh != other.needRefresh) return false
        if (mappedProductID != other.mappedProductID) return false
        if (isrc != other.isrc) return false
        if (artists != other.artists) return false
        if (composers != other.composers) return false
        if (lyricists != other.lyricists) return false
        if (arrangers != other.arrangers) return false
        if (producers != other.producers) return false
        if (label != other.label) return false
        if (copyright != other.copyright) return false
        if (lyrics != other.lyrics) return false
        if (rollingLyrics != other.rollingLyrics) return false
        if (updateTime != other.updateTime) return false
        return badges.contentEquals(other.badges)
    }

    // All three identifying strings must be non-blank, so whitespace-only values fail as well.
    val isValid: Boolean
        get() = refType.isNotBlank() && refValue.isNotBlank() && title.isNotBlank()

    // Mixes every property with the usual multiplier 31 and uses contentHashCode for badges, so
    // instances that are equal by equals always get the same hash. Null fields contribute 0.
    override fun hashCode(): Int {
        var result = refType.hashCode()
        result = 31 * result + refValue.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (albumId?.hashCode() ?: 0)
        result = 31 * result + (albumTitle?.hashCode() ?: 0)
        result = 31 * result + (imageNormal?.hashCode() ?: 0)
        result = 31 * result + (imageLarge?.hashCode() ?: 0)
        result = 31 * result + duration
        result = 31 * result + (qualities?.hashCode() ?: 0)
        result = 31 * result + isExplicit.hashCode()
        result = 31 * result + isOffair.hashCode()
        result = 31 * result + isSupportLyricSnap.hashCode()
        result = 31 * result + needRefresh.hashCode()
        result = 31 * result + (mappedProductID?.hashCode() ?: 0)
        result = 31 * result + (isrc?.hashCode() ?: 0)
        result = 31 * result + artists.hashCode()
        result = 31 * result + composers.hashCode()
        result = 31 * result + lyricists.hashCode()
        result = 31 * result + arrangers.hashCode()
        result = 31 * result + producers.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (copyright?.hashCode() ?: 0)
        result = 31 * result + (lyrics?.hashCode() ?: 0)
        result = 31 * result + (rollingLyrics?.hashCode() ?: 0)
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + badges.contentHashCode()
        return result
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Booleans are written as bytes 1 or 0, and the person lists go through writeTypedList so the
    // constructor can rebuild them with Person.CREATOR.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(refType)
        parcel.writeString(refValue)
        parcel.writeString(title)
        parcel.writeString(albumId)
        parcel.writeString(albumTitle)
        parcel.writeString(imageNormal)
        parcel.writeString(imageLarge)
        parcel.writeInt(duration)
        parcel.writeString(qualities)
        parcel.writeByte(if (isExplicit) 1 else 0)
        parcel.writeByte(if (isOffair) 1 else 0)
        parcel.writeByte(if (isSupportLyricSnap) 1 else 0)
        parcel.writeByte(if (needRefresh) 1 else 0)
        parcel.writeString(mappedProductID)
        parcel.writeString(isrc)
        parcel.writeTypedList(artists)
        parcel.writeTypedList(composers)
        parcel.writeTypedList(lyricists)
        parcel.writeTypedList(arrangers)
        parcel.writeTypedList(producers)
        parcel.writeString(label)
        parcel.writeString(copyright)
        parcel.writeString(lyrics)
        parcel.writeString(rollingLyrics)
        parcel.writeLong(updateTime)
        parcel.writeStringArray(badges)
    }

    // Named CREATOR so that Android's Parcelable machinery finds it as the static creator field.
    // newArray returns an all-null array of the requested size.
    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(parcel)
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
