package com.ralvolin.moov.core.models

import hk.norrezo.core.model.MultiLanguage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.ralvolin.moov.network.api.profile.model.ModuleDetail as ApiModuleDetail
import com.ralvolin.moov.network.model.Module as ApiModule

class ModuleDetailTest {

    @Test
    fun aModuleWithContentsIsNotEmpty() {
        val detail = ModuleDetail().apply { data = Module().apply { contents = listOf(Content("SONG", "1")) } }
        assertFalse(detail.isEmpty())
    }

    @Test
    fun aParsedModuleWithoutContentsOrProfilesIsEmpty() {
        val module = ApiModule("", "", MultiLanguage(), "grid", "", MultiLanguage(), toRefType = "", toRefValue = "")
        assertTrue(ApiModuleDetail().apply { data = module }.isEmpty())
    }
}
