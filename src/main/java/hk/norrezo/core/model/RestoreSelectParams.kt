/*
 * Packs an optional DownloadDevice array and a target count into a Parcel and rebuilds them
 * through CREATOR.
 */
package hk.norrezo.core.model

import android.os.Parcel
import android.os.Parcelable

data class RestoreSelectParams(
    val devices: Array<DownloadDevice>?,
    val targetCount: Int,
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them, array then int; any mismatch misreads
     * the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArray(DownloadDevice.CREATOR),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedArray(devices, flags)
        parcel.writeInt(targetCount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RestoreSelectParams> {
        override fun createFromParcel(parcel: Parcel): RestoreSelectParams = RestoreSelectParams(parcel)

        override fun newArray(size: Int): Array<RestoreSelectParams?> = arrayOfNulls(size)
    }
}
