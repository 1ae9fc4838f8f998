/*
 * Caches profile JSON locally, keyed by a reference type and value. load rebuilds a Profile from
 * that JSON using Gson with custom deserializers for the profile and its nested modules, contents,
 * people and run intervals. The profile deserializer receives the current language flag, so the
 * same cached JSON can yield differently localised results after the language changes. insert
 * stores the profile's own json and checksum in the background.
 */
package com.ralvolin.moov.database.repo

import com.google.gson.GsonBuilder
import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.database.MoovDataBase
import hk.norrezo.core.model.Key
import com.ralvolin.moov.network.api.profile.parser.RunIntervalDeserializer
import com.ralvolin.moov.network.deserializer.ContentDeserializer
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Module
import com.ralvolin.moov.network.model.Person
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.network.old.PersonDeserializer
import com.ralvolin.moov.network.old.ProfileDeserializer
import com.ralvolin.moov.network.old.RunInterval

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileRepository(private val languageConfig: LanguageConfig,
                        moovDataBase: MoovDataBase) {

    private val profileCacheDao = moovDataBase.profileCacheDao()

    private val isEnglish: Boolean
        get() = languageConfig.isEnglish

    /**
     * Blocking, so call it off the main thread. A missing row makes the !! throw, which, like any
     * parse error, is turned into null. The builder is rebuilt on every call, so isEnglish is read
     * at load time.
     */
    fun load(refType: String, refValue: String): Profile? {
        return try {
            val json = profileCacheDao.load(refType, refValue)!!.json
            val gsonBuilder = GsonBuilder()
            gsonBuilder
                .registerTypeAdapter(Profile::class.java, ProfileDeserializer(isEnglish))
                .registerTypeAdapter(Module::class.java, Module.Deserializer())
                .registerTypeAdapter(Content::class.java, ContentDeserializer())
                .registerTypeAdapter(Person::class.java, PersonDeserializer())
                .registerTypeAdapter(RunInterval::class.java, RunIntervalDeserializer())
            gsonBuilder.create().fromJson(json, Profile::class.java)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Returns the launched Job so callers can join before loading. A null checksum or json throws
     * inside the try, so nothing is stored and the failure is only printed.
     */
    fun insert(refType: String, refValue: String, item: Profile): Job = CoroutineScope(Dispatchers.IO).launch {
        try {
            val checksum = item.checksum!!
            val json = item.json!!
            profileCacheDao.insert(
                com.ralvolin.moov.database.model.ProfileCache(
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
