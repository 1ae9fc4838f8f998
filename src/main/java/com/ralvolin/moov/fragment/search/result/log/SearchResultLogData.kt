/*
 * Holds one search log record as mutable fields that default to empty or -1, and turns it into a
 * JSONObject with fixed app and API version entries.
 */
package com.ralvolin.moov.fragment.search.result.log

import org.json.JSONObject

class SearchResultLogData {
    var userID: String = ""
    var session: Int = -1
    var searchType: String = ""
    var searchValue: String = ""
    var resultType: String = ""
    var resultValue: String = ""
    var resultGroup: String = ""
    var resultIndex: Int = -1

    fun toJSONObject(): JSONObject {
        val json = JSONObject()
        json.put("userId", userID)
        json.put("appVer", "android-unknown")
        json.put("apiVer", "1")
        json.put("session", session)
        json.put("searchType", searchType)
        json.put("searchValue", searchValue)
        // The result fields are written only when resultType is non-empty, so not-found records
        // carry just the user, session and search fields.
        if (resultType.isNotEmpty()) {
            json.put("resultType", resultType)
            json.put("resultValue", resultValue)
            json.put("resultGroup", resultGroup)
            json.put("resultIndex", resultIndex)
        }
        return json
    }
}
