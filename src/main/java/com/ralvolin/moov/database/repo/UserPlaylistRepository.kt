/*
 * Caches user playlist JSON locally, keyed by reference type and value. load parses it back with
 * Gson, using the sync-details deserializer for the playlist and custom deserializers for nested
 * contents, people and run intervals. Unlike the profile cache, both reading and writing run on
 * the caller's thread.
 */
package com.ralvolin.moov.database.repo

import com.google.gson.GsonBuilder
import com.ralvolin.moov.database.MoovDataBase
import hk.norrezo.core.model.Key
import com.ralvolin.moov.network.api.profile.parser.RunIntervalDeserializer
import com.ralvolin.moov.network.api.sync.SyncDetailsAPI
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Person
import com.ralvolin.moov.network.deserializer.ContentDeserializer
import com.ralvolin.moov.network.old.PersonDeserializer
import com.ralvolin.moov.network.old.RunInterval
import com.ralvolin.moov.network.old.UserPlaylist

class UserPlaylistRepository(moovDataBase: MoovDataBase) {

    private val userPlaylistDao = moovDataBase.userPlaylistCacheDao()

    /**
     * Returns null both when no row exists (the !! throws) and when the JSON fails to parse, so
     * callers cannot tell the two apart.
     */
    fun load(refType: String, refValue: String): UserPlaylist? {
        return try {
            val json = userPlaylistDao.load(refType, refValue)!!.json
            val gsonBuilder = GsonBuilder()
            gsonBuilder
                .registerTypeAdapter(UserPlaylist::class.java, SyncDetailsAPI.Deserializer())
                .registerTypeAdapter(Content::class.java, ContentDeserializer())
                .registerTypeAdapter(Person::class.java, PersonDeserializer())
                .registerTypeAdapter(RunInterval::class.java, RunIntervalDeserializer())
            gsonBuilder.create().fromJson(json, UserPlaylist::class.java)
        } catch (ex: Exception) {
            return null
        }
    }

    /**
     * Blocks the calling thread. A null checksum or json means nothing is written, and DAO
     * failures are printed rather than rethrown.
     */
    fun insert(refType: String, refValue: String, item: UserPlaylist) {
        try {
            val checksum = item.checksum!!
            val json = item.json!!
            userPlaylistDao.insert(
                com.ralvolin.moov.database.model.UserPlaylistCache(
                    Key(refType, refValue),
                    json,
                    checksum
                )
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
