/*
 * Carries a run record's identifiers and a one-letter status code. Converts to and from JSON with
 * Gson, giving an empty string or null on failure.
 */
package hk.norrezo.core.model.run

import com.google.gson.Gson

data class RunStatus(
    val recordId: String?,
    val faceBookName: String?,
    val facebookId: String?,
    val status: String = END_RUN
) {

    fun toJson(): String {
        try {
            return Gson().toJson(this)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    companion object {
        fun fromJson(json: String): RunStatus? {
            try {
                return Gson().fromJson(json, RunStatus::class.java)
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * status holds one of these two codes.
         */
        const val START_RUN = "R"
        const val END_RUN = "F"
    }
}
