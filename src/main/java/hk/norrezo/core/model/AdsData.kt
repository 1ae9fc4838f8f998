/*
 * Holds one ad's type, keys, optional button labels, background and two text lines, and moves it
 * through Android Parcels. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package hk.norrezo.core.model

import android.os.Parcel
import android.os.Parcelable

data class AdsData(
    val type: String,
    val key: Key,
    val target: Key? = null,
    val buttonTarget: Key? = null,
    val confirmButtonText: String? = null,
    val cancelButtonText: String? = null,
    val background: String? = null,
    val text1: String? = null,
    val text2: String? = null,
) : Parcelable{
    /**
     * Named CREATOR so Android's Parcelable machinery can find it.
     */
    companion object CREATOR : Parcelable.Creator<AdsData> {
        override fun createFromParcel(parcel: Parcel): AdsData {
            return AdsData(parcel)
        }

        override fun newArray(size: Int): Array<AdsData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads must match writeToParcel's order exactly; type and key are forced non-null with !!, so
     * a parcel without them throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(Key::class.java.classLoader)!!,
        parcel.readParcelable(Key::class.java.classLoader),
        parcel.readParcelable(Key::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeParcelable(key, flags)
        parcel.writeParcelable(target, flags)
        parcel.writeParcelable(buttonTarget, flags)
        parcel.writeString(confirmButtonText)
        parcel.writeString(cancelButtonText)
        parcel.writeString(background)
        parcel.writeString(text1)
        parcel.writeString(text2)
    }

}
