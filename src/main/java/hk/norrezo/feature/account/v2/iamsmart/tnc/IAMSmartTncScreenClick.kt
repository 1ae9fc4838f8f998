/*
 * Click events that the terms screen sends to IAMSmartTncViewModel.onClick, one branch per object.
 */
package hk.norrezo.feature.account.v2.iamsmart.tnc

import hk.norrezo.core.model.click.Click

sealed interface IAMSmartTncScreenClick : Click {
    data object KnownMore : IAMSmartTncScreenClick
    data object Continue : IAMSmartTncScreenClick
    data object Install : IAMSmartTncScreenClick
}
