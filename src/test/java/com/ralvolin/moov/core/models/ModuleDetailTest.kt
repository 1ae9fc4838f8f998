package com.ralvolin.moov.core.models

import org.junit.Assert.assertFalse
import org.junit.Test

class ModuleDetailTest {

    @Test
    fun aModuleWithContentsIsNotEmpty() {
        val detail = ModuleDetail().apply { data = Module().apply { contents = listOf(Content("SONG", "1")) } }
        assertFalse(detail.isEmpty())
    }
}
