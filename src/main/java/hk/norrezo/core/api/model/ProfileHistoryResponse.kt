/*
 * Models a response holding profile play-history entries and a server time string, with getList
 * returning the entries.
 */
package hk.norrezo.core.api.model

import java.util.Date

data class ProfileHistoryResponse(
    val dataObject: ProfileHistoryData,
) : BasicResponse() {
    data class ProfileHistoryData(
        val historyList: List<ProfileHistory>,
        val systemTime: String,
    )

    data class ProfileHistory(
        val profileType: String,
        val profileId: String,
        val playDate: Date,
    )

    /**
     * Returns the nested list as held, unsorted and unfiltered.
     */
    fun getList(): List<ProfileHistory> {
        return dataObject.historyList
    }
}
