package hk.norrezo.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An artist as a song or video names it: its display name, its profile id and its picture.
 */
data class Person(
    val name: String,
    val refId: String,
    val image: String,
) : Parcelable {

    /**
     * This reads name, refId and image in the order writeToParcel writes them; a null comes back
     * as "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
    )

    /**
     * Keep this order in step with the Parcel constructor above, or the fields get swapped on the
     * way back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(refId)
        parcel.writeString(image)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Person> {
        override fun createFromParcel(parcel: Parcel): Person = Person(parcel)

        override fun newArray(size: Int): Array<Person?> = arrayOfNulls(size)
    }
}

/**
 * The names for display, joined as "A, B".
 */
fun List<Person>.toNames(): String = joinToString(", ") { it.name }

/**
 * The profile ids, joined as "id1,id2".
 */
fun List<Person>.toIds(): String = joinToString(",") { it.refId }
