/*
 * Date formatting and parsing helpers that catch failures and return "n/a", null or an empty
 * string instead of throwing.
 */
package hk.norrezo.core.common.ext

import hk.norrezo.core.model.Language
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date?.formatDate(): String {
    return try {
        requireNotNull(this)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        dateFormat.format(this)
    } catch (e: Exception) {
        "n/a"
    }
}

/**
 * Pattern Z expects a numeric offset such as +0800, and any parse failure gives null.
 */
fun String.parseUTC(): Date? {
    return try {
        val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        fmt.parse(this)
    } catch (e: Exception) {
        null
    }
}

/**
 * Parses a yyyy-MM-ddTHH:mm:ss timestamp and shows it as "dd MMM yyyy" in English, or as yyyy年M月d日
 * without zero padding in Chinese. Text after the seconds is ignored, and unparsable input returns
 * an empty string.
 */
fun String.formatDate(language: Language = Language.TraditionalChinese): String {
    val locale = when (language) {
        is Language.English -> Locale("en")
        else -> Locale("zh", "HK")
    }
    val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val displayFormat: DateFormat = when (locale) {
        Locale("en") -> SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        Locale("zh", "HK") -> SimpleDateFormat("yyyy年M月d日", Locale("zh", "HK"))
        else -> SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    }
    try {
        val date = inputFormat.parse(this) ?: return ""
        return displayFormat.format(date)
    } catch (e: ParseException) {
        return ""
    }
}
