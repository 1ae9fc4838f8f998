/*
 * Holds a date of birth as plain year, month and day integers and converts it between a display
 * form "dd - mm - yyyy" and a compact server form "yyyymmdd". Both parsers use the companion
 * regexes and return null on null, empty or non-matching input. The server parser also rejects
 * strings that match the pre-1900 pattern.
 */
package com.ralvolin.moov.fragment.setting.editprofile

import com.ralvolin.moov.utils.L

class EditProfileDob {

    var year = 0

    var month = 0

    var day = 0

    /**
     * Pads each field to a fixed width, so year 1985, month 3, day 7 gives "19850307", the shape
     * REGEX_SERVER reads back.
     */
    fun toServerString() = "%04d%02d%02d".format(year, month, day)

    override fun toString() = "%02d - %02d - %04d".format(day, month, year)

    companion object {

        // Day and month accept one or two digits, so "7 - 3 - 1985" parses as well as the padded
        // toString output. Values are not range-checked.
        val REGEX = "^([0-9]{1,2}) - ([0-9]{1,2}) - ([0-9]{4})$".toRegex()

        val REGEX_SERVER = "^([0-9]{4})([0-9]{2})([0-9]{2})$".toRegex()

        /**
         * if year of date is <1900, return TRUE
         */
        val REGEX_SERVER_YEAR_LESS_THAN_1900 = "^[0-1][0-8][0-9][0-9][0-9]{2}[0-9]{2}$".toRegex()

        fun parse(dateString: String?): EditProfileDob? {
            var result: EditProfileDob? = null
            if (!dateString.isNullOrEmpty()) {
                if (REGEX.matches(dateString!!)) {
                    val matchResult = REGEX.matchEntire(dateString)!!
                    result = EditProfileDob().apply {
                        year = matchResult.groups[3]!!.value.toInt()
                        month = matchResult.groups[2]!!.value.toInt()
                        day = matchResult.groups[1]!!.value.toInt()
                    }
                }
            }
            return result
        }


        fun parseFromServer(dateString: String?): EditProfileDob? {
            // Logs the raw input and both regex results before parsing. On null input only the
            // first line is logged.
            L.e("date string: $dateString")
            if (dateString != null) {
                L.e("condition: match server date format: ${REGEX_SERVER.matches(dateString)}")
                L.e("condition: match server date format which year is < 1900: ${REGEX_SERVER_YEAR_LESS_THAN_1900.matches(dateString)}")
            }
            var result: EditProfileDob? = null
            if (!dateString.isNullOrEmpty()) {
                // A pre-1900 match makes the result null: "18991231" returns null, while
                // "19000101" fails the second digit class and parses.
                if (REGEX_SERVER.matches(dateString!!) && !REGEX_SERVER_YEAR_LESS_THAN_1900.matches(dateString)) {
                    val matchResult = REGEX_SERVER.matchEntire(dateString)!!
                    result = EditProfileDob().apply {
                        year = matchResult.groups[1]!!.value.toInt()
                        month = matchResult.groups[2]!!.value.toInt()
                        day = matchResult.groups[3]!!.value.toInt()
                    }
                }
            }
            return result
        }

    }

}
