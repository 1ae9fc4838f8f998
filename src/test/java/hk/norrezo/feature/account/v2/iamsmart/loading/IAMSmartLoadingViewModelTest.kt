package hk.norrezo.feature.account.v2.iamsmart.loading

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import hk.norrezo.core.api.v2.oauth.OAuthManager
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.feature.sync.RecordingWorkManager
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IAMSmartLoadingViewModelTest {

    @Test
    fun theCodeIsSentOnceWhenTheLoadingScreenShowsAgain() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val sent = AtomicInteger()
        // The link endpoint takes a code once and refuses it the second time.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val first = sent.incrementAndGet() == 1
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(if (first) 200 else 400).message(if (first) "OK" else "Bad Request")
                .body("""{"message":"linked","statusCode":200}""".toResponseBody("application/json".toMediaType()))
                .build()
        }.build()
        val viewModel = IAMSmartLoadingViewModel(client, OAuthManager(PreferencesRepository.getInstance(context), client, RecordingWorkManager()))

        // The loading screen is composed, then composed again (turned, or come back to) with the
        // same view model.
        viewModel.link("code-1")
        viewModel.link("code-1")
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(1))
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value == IAMSmartLoadingUiState.Loading && System.currentTimeMillis() < deadline) {
            looper.idle()
            Thread.sleep(5)
        }
        repeat(100) {
            looper.idle()
            Thread.sleep(5)
        }

        assertEquals(1, sent.get())
        assertEquals(IAMSmartLoadingUiState.Success, viewModel.uiState.value)
    }
}
