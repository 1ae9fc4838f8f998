package hk.norrezo.ui.screen.account.device.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.audio.PlaybackTestSupport.runUntil
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.data.account.DeviceRepository
import hk.norrezo.core.ui.model.LoadUiState
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceDetailViewModelTest {

    @Test
    fun aFailedFetchShowsTheErrorState() {
        val offline = OkHttpClient.Builder().addInterceptor { throw IOException("offline") }.build()
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionManagerProvider::class.java)) { _, _, _ -> null } as SessionManagerProvider
        val viewModel = DeviceDetailViewModel(session, DeviceRepository(offline), SavedStateHandle())
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }

        viewModel.fetch()
        runUntil { viewModel.uiState.value.loadUiState == LoadUiState.Error }

        assertEquals(LoadUiState.Error, viewModel.uiState.value.loadUiState)
    }
}
