/*
 * Declares a Hilt-injectable ViewModel with no constructor dependencies that implements the IClick
 * click-handling contract.
 */
package hk.norrezo.feature.account.v2.iamsmart.success

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.model.click.Click
import javax.inject.Inject

@HiltViewModel
class IAMSmartSuccessViewModel @Inject constructor(
) : ViewModel(), IClick {

    override fun onClick(click: Click) {
    }
}
