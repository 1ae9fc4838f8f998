/*
 * Mutable date of birth that converts between a dd - MM - yyyy display string, read by parse, and
 * an eight-digit yyyyMMdd server string, read by parseFromServer. Both parsers return null for
 * null, empty or non-matching input, and the server parser also rejects some early years.
 * toServerString and toString write the two formats back out.
 */
package hk.norrezo.feature.account.model

import android.util.Log

class EditProfileDob {

    companion object {
        val REGEX = "^([0-9]{1,2}) - ([0-9]{1,2}) - ([0-9]{4})$".toRegex()
        val REGEX_SERVER = "^([0-9]{4})([0-9]{2})([0-9]{2})$".toRegex()
        /**
         * Matches when the first digit is 0 or 1 and the second is 0 to 8; for example 18991231
         * matches, but 19000101 does not.
         */
        val REGEX_SERVER_YEAR_LESS_THAN_1900 = "^[0-1][0-8][0-9][0-9][0-9]{2}[0-9]{2}$".toRegex()

        fun parse(dateString: String?): EditProfileDob? {
            // Day and month may have one or two digits, so "5 - 3 - 1990" gives day 5, month 3,
            // year 1990; values are not range-checked.
            if (dateString.isNullOrEmpty() || !REGEX.matches(dateString)) {
                return null
            }

            val matchResult = REGEX.matchEntire(dateString)!!
            return EditProfileDob().apply {
                this.year = matchResult.groups[3]!!.value.toInt()
                this.month = matchResult.groups[2]!!.value.toInt()
                this.day = matchResult.groups[1]!!.value.toInt()
            }
        }

        fun parseFromServer(dateString: String?): EditProfileDob? {
            Log.i("EditProfileDob", "date string: $dateString")
            if (dateString != null) {
                Log.i("EditProfileDob", "condition: match server date format: ${REGEX_SERVER.matches(dateString)}")
                Log.i("EditProfileDob", "condition: match server date format which year is < 1900: ${REGEX_SERVER_YEAR_LESS_THAN_1900.matches(dateString)}")
            }
            if (dateString.isNullOrEmpty() || !REGEX_SERVER.matches(dateString)) {
                return null
            }

            // A string that matches the early-year pattern yields null instead of a date.
            return if (REGEX_SERVER_YEAR_LESS_THAN_1900.matches(dateString)) {
                null
            } else {
                val matchResult = REGEX_SERVER.matchEntire(dateString)!!
                EditProfileDob().apply {
                    this.year = matchResult.groups[1]!!.value.toInt()
                    this.month = matchResult.groups[2]!!.value.toInt()
                    this.day = matchResult.groups[3]!!.value.toInt()
                }
            }
        }
    }

    var year: Int = 0
    var month: Int = 0
    var day: Int = 0

    fun toServerString(): String = "%04d%02d%02d".format(this.year, this.month, this.day)

    override fun toString(): String {
        // A default year of 0 yields an empty string, so an unset date displays nothing.
        return if (this.year > 0) {
            "%02d - %02d - %04d".format(this.day, this.month, this.year)
        } else {
            ""
        }
    }
}
