/*
 * Audio quality levels as singleton objects, each with an integer code and a short label, plus
 * conversion from strings and integers. parse matches labels by substring and then digits, while
 * fromInt matches exact codes. LA prints as LL, so callers that need to tell them apart must
 * compare objects or codes rather than toString.
 */
package hk.norrezo.core.constant

sealed interface AudioQuality {
    val value: Int
    val string: String

    object HR : AudioQuality {
        override val value = 3
        override val string = "HR"
        override fun toString() = string
    }

    object LL : AudioQuality {
        override val value = 2
        override val string = "LL"
        override fun toString() = string
    }

    object LA : AudioQuality {
        override val value = 4
        override val string = "LA"
        // LA is shown with the LL label
        override fun toString() = LL.string
    }

    object HD : AudioQuality {
        override val value = 1
        override val string = "HD"
        override fun toString() = string
    }

    object SD : AudioQuality {
        override val value = 0
        override val string = "SD"
        override fun toString() = string
    }

    object Unknown : AudioQuality {
        override val value = -1
        /**
         * The empty label means Unknown prints as an empty string.
         */
        override val string = ""
        override fun toString() = string
    }

    companion object {
        /**
         * Order decides ties, and null, blank or unmatched input gives SD. Labels are checked
         * before digits, so "HD3" gives HD. "LA" is checked after the digits, so "LA2" gives LL.
         */
        fun parse(value: String?): AudioQuality = if (value.isNullOrBlank()) SD else when {
            value.contains("HR") -> HR
            value.contains("LL") -> LL
            value.contains("HD") -> HD
            value.contains("SD") -> SD
            value.contains("3") -> HR
            value.contains("2") -> LL
            value.contains("1") -> HD
            value.contains("0") -> SD
            value.contains("LA") -> LA
            value.contains("4") -> LA
            else -> SD
        }

        /**
         * A null or unlisted code, such as 5, returns fallback, which defaults to Unknown.
         */
        fun fromInt(value: Int?, fallback: AudioQuality = Unknown): AudioQuality = when (value) {
            SD.value -> SD
            HD.value -> HD
            LL.value -> LL
            HR.value -> HR
            LA.value -> LA
            else -> fallback
        }
    }
}
