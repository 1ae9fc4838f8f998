/*
 * Device record made Parcelable; writeToParcel and the Parcel constructor must keep the same field
 * order, since values are read back by position.
 */
package hk.norrezo.core.model.download.restore

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class DownloadDevice(
    val deviceId: String,
    val name: String,
    val type: String,
    val storage: String,
    val count: Int,
    val lastUsedDate: Date?,
    val lastModifyDate: String,
) : Parcelable {
    /**
     * Null strings read back as empty, and lastUsedDate always comes back non-null, so a null date
     * does not survive a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        Date(parcel.readLong()),
        parcel.readString() ?: "",
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(storage)
        parcel.writeInt(count)
        // A Long cannot be null, so a missing date is written as the current time in milliseconds.
        parcel.writeLong(lastUsedDate?.time ?: System.currentTimeMillis())
        parcel.writeString(lastModifyDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DownloadDevice> {
        override fun createFromParcel(parcel: Parcel): DownloadDevice {
            return DownloadDevice(parcel)
        }

        override fun newArray(size: Int): Array<DownloadDevice?> {
            return arrayOfNulls(size)
        }
    }
}
