package com.ralvolin.moov.core.utils

import androidx.test.core.app.ApplicationProvider
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FacebookHelperTest {

    @Test
    fun aSharedLinkIsPostedAsTheLinkOfThePost() {
        FacebookSdk.setApplicationId("000000000000000")
        FacebookSdk.setClientToken("token")
        FacebookHelper.sdkInit(ApplicationProvider.getApplicationContext())
        AccessToken.setCurrentAccessToken(AccessToken("token", "000000000000000", "user", null, null, null, null, null, null, null))

        val request = FacebookHelper().shareLinkRequest("Song", "https://app.example/s/1", "caption", "about", null, null)!!

        assertEquals("https://app.example/s/1", request.parameters.getString("link"))
    }
}
