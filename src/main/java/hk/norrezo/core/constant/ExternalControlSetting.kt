/*
 * Setting with two states, each carrying an integer code that round-trips through fromInt.
 */
package hk.norrezo.core.constant

sealed class ExternalControlSetting(
    val value: Int,
) {
    data object Enable : ExternalControlSetting(0)
    data object Disable30Minutes : ExternalControlSetting(2)

    companion object {
        /**
         * Any code other than 2 maps to Enable, including unlisted values such as 1.
         */
        fun fromInt(value: Int): ExternalControlSetting {
            return when (value) {
                Disable30Minutes.value -> Disable30Minutes
                else -> Enable
            }
        }
    }
}
