/*
 * Sealed video quality levels that pair a stored integer with a display label, which toString
 * returns.
 */
package hk.norrezo.core.constant

sealed class VideoQuality(val value: Int, val string: String) {
    data object SD : VideoQuality(0, "SD")
    data object HD : VideoQuality(1, "HD")
    data object FHD : VideoQuality(2, "FHD")

    companion object {
        /**
         * Out-of-range input such as 5 falls back to SD.
         */
        fun fromInt(i: Int): VideoQuality {
            return when (i) {
                0 -> SD
                1 -> HD
                2 -> FHD
                else -> SD
            }
        }
    }

    override fun toString(): String = string
}
