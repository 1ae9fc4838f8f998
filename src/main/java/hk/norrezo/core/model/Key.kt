package hk.norrezo.core.model

import android.os.Parcel
import android.os.Parcelable

data class Key(
    val type: String,
    val id: String = "",
) : Parcelable {

    /**
     * A label attached by the caller (e.g. the title of the screen the key opens). Declared outside
     * the constructor, so equals, hashCode and toString ignore it, and it is not parcelled.
     */
    var tag: String? = null

    /**
     * Reads fields in the same order writeToParcel writes them; a null string becomes "" so the
     * key is never null-typed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(id)
    }

    override fun describeContents(): Int = 0

    /**
     * Joins type and id with an underscore, e.g. Key("PAB", "42") gives "PAB_42"; an empty id
     * gives "PAB_".
     */
    override fun toString() = "${type}_$id"

    companion object CREATOR : Parcelable.Creator<Key> {
        override fun createFromParcel(parcel: Parcel): Key = Key(parcel)

        override fun newArray(size: Int): Array<Key?> = arrayOfNulls(size)
    }
}
