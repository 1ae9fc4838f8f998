/*
 * Checks text against a sensitive-word list stored as JSON in the "SENSITIVE_WORD" setting, under
 * a "dataObject" array, and reports whether any entry appears as a substring.
 */
package com.ralvolin.moov.core.utils

import android.text.TextUtils
import com.ralvolin.moov.fragment.setting.Setting
import org.json.JSONObject

object WordsUtils {
    fun hasSensitiveWords(str: String?, type: Int): Boolean {
        var hasSensitiveWords = false
        if (!TextUtils.isEmpty(Setting.getString("SENSITIVE_WORD"))) {
            try {
                val jsonArray =
                    JSONObject(Setting.getString("SENSITIVE_WORD")).getJSONArray("dataObject")
                for (i in 0 until jsonArray.length()) {
                    // A null str never matches. Malformed JSON or a non-string entry ends the scan
                    // through the catch, returning whatever was found up to that point.
                    if (str?.contains(jsonArray.get(i) as String) == true) {
                        hasSensitiveWords = true
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return hasSensitiveWords
    }
}
