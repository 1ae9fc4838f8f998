/*
 * Carries an optional DownloadDevice array and a target count through an Android Parcel, so
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package hk.norrezo.core.model.download.restore

import android.os.Parcel
import android.os.Parcelable

data class RestoreSelectParams(
    val devices: Array<DownloadDevice>?,
    val targetCount: Int
) : Parcelable {
    /**
     * Reads the fields in the order they were written; a null array written by writeTypedArray
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArray(DownloadDevice),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedArray(devices, flags)
        parcel.writeInt(targetCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable lookup finds this companion.
     */
    companion object CREATOR : Parcelable.Creator<RestoreSelectParams> {
        override fun createFromParcel(parcel: Parcel): RestoreSelectParams {
            return RestoreSelectParams(parcel)
        }

        override fun newArray(size: Int): Array<RestoreSelectParams?> {
            return arrayOfNulls(size)
        }
    }
}
