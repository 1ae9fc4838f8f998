/*
 * Immutable date of birth with a yyyyMMdd server format and a dd - MM - yyyy display format.
 */
package hk.norrezo.feature.account.model

data class DateOfBirth(
    val year: Int = 0,
    val month: Int = 0,
    val day: Int = 0
) {
    fun toServerString() = "%04d%02d%02d".format(year, month, day)
    override fun toString() = "%02d - %02d - %04d".format(day, month, year)
    /**
     * Zero in any field means unset.
     */
    fun isValid() = year != 0 && month != 0 && day != 0
}
