/*
 * Holds a resource id, literal text or both, and can be passed through a Parcel.
 */
package hk.norrezo.core.model

import android.os.Parcel
import android.os.Parcelable

data class Res(
    val res: Int? = null,
    val text: String? = null
) : Parcelable {
    fun isEmpty(): Boolean {
        // Blank or null text with a null res counts as empty.
        return res == null && (text?.isBlank() ?: true)
    }

    /**
     * Fields are read in the order writeToParcel writes them; readValue keeps a null res apart
     * from zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(res)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Res> {
        override fun createFromParcel(parcel: Parcel): Res {
            return Res(parcel)
        }

        override fun newArray(size: Int): Array<Res?> {
            return arrayOfNulls(size)
        }
    }
}
