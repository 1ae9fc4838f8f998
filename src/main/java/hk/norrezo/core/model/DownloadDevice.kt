/*
 * Describes a download device and implements Parcelable by hand, so writeToParcel and the Parcel
 * constructor must write and read the seven fields in the same order.
 */
package hk.norrezo.core.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class DownloadDevice(
    val deviceId: String, // unique device id
    val name: String, // device name
    val type: String,
    val storage: String,
    val count: Int,
    val lastUsedDate: Date?, // last used
    val lastModifyDate: String, // last modify
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(storage)
        parcel.writeInt(count)
        // A null lastUsedDate is written as the current time, so a round trip through a Parcel
        // always yields a non-null Date.
        parcel.writeLong(lastUsedDate?.time ?: System.currentTimeMillis())
        parcel.writeString(lastModifyDate)
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<DownloadDevice> {
        override fun createFromParcel(parcel: Parcel): DownloadDevice {
            return DownloadDevice(parcel)
        }

        override fun newArray(size: Int): Array<DownloadDevice?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Null strings are read back as empty strings, so these fields keep their values through a
     * round trip only if they were non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        Date(parcel.readLong()),
        parcel.readString() ?: "",
    )

}
