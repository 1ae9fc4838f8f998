package hk.norrezo.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A text in both of the app's languages; value() picks the one to show. A text given once stands
 * for both.
 */
data class MultiLanguage(
    val en_US: String = "",
    val zh_HK: String = en_US,
) : Parcelable {
    /**
     * The when covers every Language as an expression, so adding a language won't compile until it
     * gets a branch here.
     */
    fun value(language: Language): String = when (language) {
        Language.English -> en_US
        Language.TraditionalChinese -> zh_HK
    }

    /**
     * This reads en_US and then zh_HK, the order writeToParcel writes them. A null read back
     * becomes "", and the zh_HK = en_US default doesn't apply.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en_US)
        parcel.writeString(zh_HK)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MultiLanguage> {
        override fun createFromParcel(parcel: Parcel): MultiLanguage = MultiLanguage(parcel)

        override fun newArray(size: Int): Array<MultiLanguage?> = arrayOfNulls(size)
    }

    /**
     * True when either language holds visible text.
     */
    fun isNotBlank(): Boolean = en_US.isNotBlank() || zh_HK.isNotBlank()
}
