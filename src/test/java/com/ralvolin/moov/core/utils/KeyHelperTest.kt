package com.ralvolin.moov.core.utils

import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.audio.utils.AESCompat
import java.io.File
import java.io.IOException
import java.util.Properties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication

/** The key file of a download, in the folder that App gives its contents. */
@RunWith(HostTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class KeyHelperTest {

    @Before
    fun start() {
        HostTestRunner.prepareDevice()
        // Crashlytics, started by App, would end this JVM on an uncaught exception.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        ApplicationProvider.getApplicationContext<App>()
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    @Test
    fun savingWithOnlyTheDefaultKeySetKeepsTheKeysAlreadyStored() {
        val first = KeyHelper("SG001", 2)
        first.putProperty(0, "key-0")
        first.saveFile()

        // A later download of the same song sets its default key and saves before any segment.
        val again = KeyHelper("SG001", 2)
        again.setDefaultKey("key-0")
        again.saveFile()

        val props = Properties().apply { File(again.currentDownloadKeyPath).inputStream().use { load(it) } }
        assertEquals("key-0", AESCompat.decrypt(props.getProperty("0")))
    }

    @Test
    fun savingIntoADownloadFolderThatCannotBeWrittenThrows() {
        val helper = KeyHelper("SG002", 2)
        // A plain file stands where the song's quality folder would be made.
        val folder = File(helper.currentDownloadKeyPath).parentFile!!
        folder.parentFile!!.mkdirs()
        folder.writeText("")
        helper.putProperty(0, "key-0")

        assertThrows(IOException::class.java) { helper.saveFile() }
    }
}
