/*
 * Models one content module parsed by Gson, with text fields, two flags and optional Content,
 * Profile and RunInterval lists. It is Parcelable so it can be passed between Android components.
 * CREATOR.createFromParcel hands the Parcel to the secondary constructor, which must read fields
 * in the exact order writeToParcel writes them. The size and isEmpty properties count items across
 * the three lists.
 */
package com.ralvolin.moov.base.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Module() : Parcelable {

    @SerializedName("ModuleType")
    @Expose
    var moduleType = ""

    @SerializedName("ModuleId")
    @Expose
    var moduleId = ""

    @SerializedName("Name")
    @Expose
    var name = ""

    @SerializedName("DisplayType")
    @Expose
    var displayType = ""

    @SerializedName("RefType")
    @Expose
    var refType = ""

    @SerializedName("Content")
    @Expose
    var content = ""

    @SerializedName("IsShowMore")
    @Expose
    var isShowMore = false

    @SerializedName("ToRefType")
    @Expose
    var toRefType = ""

    @SerializedName("ToRefValue")
    @Expose
    var toRefValue = ""

    @SerializedName("IsHideTitle")
    @Expose
    var isHideTitle = false

    @SerializedName("Contents")
    @Expose
    var contents: List<Content>? = null

    @SerializedName("Profiles")
    @Expose
    var profiles: List<Profile>? = null

    @SerializedName("RunIntervals")
    @Expose
    var runIntervals: List<RunInterval>? = null

    // Reads fields in the same order as writeToParcel writes them; runIntervals is not parcelled
    constructor(parcel: Parcel) : this() {
        // orEmpty turns a null string read from the Parcel into "", so these non-null fields never
        // hold null.
        moduleType = parcel.readString().orEmpty()
        moduleId = parcel.readString().orEmpty()
        name = parcel.readString().orEmpty()
        displayType = parcel.readString().orEmpty()
        refType = parcel.readString().orEmpty()
        content = parcel.readString().orEmpty()
        // A byte other than 0 reads as true, matching the 1/0 byte written in writeToParcel.
        isShowMore = parcel.readByte() != 0.toByte()
        toRefType = parcel.readString().orEmpty()
        toRefValue = parcel.readString().orEmpty()
        isHideTitle = parcel.readByte() != 0.toByte()
        // Reading back a null list written by writeTypedList gives null, so contents and profiles
        // keep their nullability across the round trip.
        contents = parcel.createTypedArrayList(Content.CREATOR)
        profiles = parcel.createTypedArrayList(Profile.CREATOR)
    }

    /**
     * Sums the sizes of whichever lists are non-null. For example, 3 contents, null profiles and 2
     * runIntervals give 5. After unparcelling, runIntervals is null, so the count covers only
     * contents and profiles.
     */
    val size: Int
        get() {
            var size = 0
            if (contents != null) size += contents!!.size
            if (profiles != null) size += profiles!!.size
            if (runIntervals != null) size += runIntervals!!.size
            return size
        }

    val isEmpty: Boolean
        get() = size == 0


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(moduleType)
        writeString(moduleId)
        writeString(name)
        writeString(displayType)
        writeString(refType)
        writeString(content)
        // Booleans are written as bytes 1 or 0, because the constructor reads them back with
        // readByte.
        writeByte(if (isShowMore) 1.toByte() else 0.toByte())
        writeString(toRefType)
        writeString(toRefValue)
        writeByte(if (isHideTitle) 1.toByte() else 0.toByte())
        writeTypedList(contents)
        writeTypedList(profiles)
    }

    /**
     * The Parcelable contract requires a static CREATOR field, which this named companion object
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<Module> {
        override fun createFromParcel(parcel: Parcel): Module {
            return Module(parcel)
        }

        override fun newArray(size: Int): Array<Module?> {
            return arrayOfNulls(size)
        }
    }
}
