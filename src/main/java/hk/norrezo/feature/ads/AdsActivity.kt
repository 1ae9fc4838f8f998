/*
 * Edge-to-edge Compose screen that reads AdsData from its launching intent, passes it to the view
 * model, then shows AdsContent.
 */
package hk.norrezo.feature.ads

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import hk.norrezo.core.model.AdsData

@AndroidEntryPoint
class AdsActivity : ComponentActivity() {

    private val viewModel: AdsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)

        val adsData = intent.getParcelableExtra<AdsData?>("KEY_ARGS_VALUE")
        // Without AdsData the activity closes at once, before init or setContent.
        if (adsData == null) {
            finish()
            return
        }

        viewModel.init(adsData)

        setContent {
            AdsContent()
        }
    }
}
