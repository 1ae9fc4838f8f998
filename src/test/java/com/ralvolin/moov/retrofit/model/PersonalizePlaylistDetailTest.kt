package com.ralvolin.moov.retrofit.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.model.Language
import org.junit.Assert.assertEquals
import org.junit.Test

class PersonalizePlaylistDetailTest {

    @Test
    fun nameAndAuthorComeFromTheTitleOfTheChosenLanguage() {
        val json = """{"resultCode":0,"dataObject":{"profileId":"PUP1",
            "engTitle":["Morning Mix","MOOV"],"chiTitle":["早晨精選","MOOV 編輯"]}}"""
        val gson = GsonBuilder()
            .registerTypeAdapter(PersonalizePlaylistDetail::class.java, PersonalizePlaylistDetail.Deserializer(Language.English))
            .create()

        val detail = gson.fromJson(json, PersonalizePlaylistDetail::class.java)

        assertEquals("Morning Mix", detail.name)
        assertEquals("MOOV", detail.author)
    }
}
