/*
 * Returns true only for SettingViewModel.APISessionExpiredException, subclasses included.
 */
package com.ralvolin.moov.fragment.setting.main

internal object SessionExpiredErrorFilter : Function1<Throwable, Boolean> {

    override fun invoke(it: Throwable) = it is SettingViewModel.APISessionExpiredException
}
