/*
 * Turns an integer into display text by fixed lookup tables. Type 2 gives a km/h figure, type 1
 * gives a min'sec pace, and any other type gives the plain number.
 */
package hk.norrezo.running.util

fun Int.convertByUnit(type: Int): String {
    // Only multiples of 5 from 90 to 190 are in the tables; any other value gives an empty string
    // for types 1 and 2.
    return when (type) {

        // km/h
        2 -> {
            // Each step of 5 adds 0.25, so 90 gives 6.0 and 190 gives 11.0.
            when (this) {
                90 -> "6.0"
                95 -> "6.25"
                100 -> "6.5"
                105 -> "6.75"
                110 -> "7.0"
                115 -> "7.25"
                120 -> "7.5"
                125 -> "7.75"
                130 -> "8.0"
                135 -> "8.25"
                140 -> "8.5"
                145 -> "8.75"
                150 -> "9.0"
                155 -> "9.25"
                160 -> "9.5"
                165 -> "9.75"
                170 -> "10.0"
                175 -> "10.25"
                180 -> "10.5"
                185 -> "10.75"
                190 -> "11.0"
                else -> ""
            }
        }
        // pace (min'sec per km)
        1 -> {
            // Each step of 5 takes 15 seconds off the pace, so 90 gives 10'00 and 190 gives 5'00.
            when (this) {
                90 -> "10'00"
                95 -> "9'45"
                100 -> "9'30"
                105 -> "9'15"
                110 -> "9'00"
                115 -> "8'45"
                120 -> "8'30"
                125 -> "8'15"
                130 -> "8'00"
                135 -> "7'45"
                140 -> "7'30"
                145 -> "7'15"
                150 -> "7'00"
                155 -> "6'45"
                160 -> "6'30"
                165 -> "6'15"
                170 -> "6'00"
                175 -> "5'45"
                180 -> "5'30"
                185 -> "5'15"
                190 -> "5'00"
                else -> ""
            }
        }
        else -> {
            this.toString()
        }
    }
}
