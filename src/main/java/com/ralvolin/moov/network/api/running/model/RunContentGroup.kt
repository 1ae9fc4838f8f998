/*
 * Holds the songs for one bpm from one page with a play cursor into them, supports merging further
 * groups in, and round-trips through Gson, giving "" or null when that fails.
 */
package com.ralvolin.moov.network.api.running.model

import com.google.gson.Gson
import com.ralvolin.moov.network.model.Content

data class RunContentGroup(
        val page: Int = 0,
        val bpm: Int = 0,
        var playIndex: Int = 0,
        val genres: HashSet<String> = hashSetOf(),
        val contents: ArrayList<Content>
) {
    /**
     * Moves the cursor only while another song remains: with 3 songs and playIndex 2 it returns
     * false and keeps 2.
     */
    fun increasePlayIndex(): Boolean {
        val index = playIndex + 1
        return if (index < contents.size) {
            playIndex = index
            true
        } else false
    }

    /**
     * Merge group together
     */
    fun mergeGroup(group: RunContentGroup): Boolean {
        // A group with the same bpm merges, and so does any group from a later page whatever its
        // bpm.
        if (this.bpm == group.bpm || this.page < group.page) {
            genres.addAll(group.genres)
            contents.addAll(group.contents)
            return true
        }
        return false
    }

    fun toJson(): String {
        return try {
            Gson().toJson(this)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    companion object {
        fun fromJson(json: String): RunContentGroup? {
            return try {
                Gson().fromJson(json, RunContentGroup::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }
}
