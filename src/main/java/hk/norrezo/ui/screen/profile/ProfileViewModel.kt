/*
 * Base for profile screen view models: subclasses supply key and autoPlay and override the no-op
 * action hooks, while click handling is shared here. Item clicks go to a ClickItemUseCase taken
 * from a Hilt entry point instead of the constructor. Module clicks for All navigate to a module
 * detail route built from this screen's key and the clicked module's key.
 */
package hk.norrezo.ui.screen.profile

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ItemClick
import hk.norrezo.core.model.click.ModuleClick
import hk.norrezo.domain.click.ClickItemUseCase
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import kotlinx.coroutines.launch

abstract class ProfileViewModel(
    applicationContext: Context,
) : BaseViewModel(applicationContext), IClick {
    /**
     * Resolved from the application context, so subclasses need not pass the use case through
     * their constructors.
     */
    private val hiltEntryPoint = EntryPointAccessors.fromApplication(
        applicationContext,
        UseCaseProviderEntryPoint::class.java
    )
    private val clickItemUseCase: ClickItemUseCase = hiltEntryPoint.clickItemUseCase()

    open val autoPlay: Boolean = false

    open fun autoPlay() {
        // Plays only when a subclass sets autoPlay, using a media id built from the current key's
        // type and id.
        if (autoPlay) play(mediaId { profile(key.type, key.id) }.toString())
    }

    open val key: Key = Key("")

    open fun onShuffle() = Unit
    open fun onDownload() = Unit
    open fun onModuleAll(moduleKey: Key) {
        // launchSingleTop keeps repeated taps from stacking a second copy of the same detail
        // destination on the back stack.
        navigate(
            Route.Category.ModuleDetail(
                key.type,
                key.id,
                moduleKey.type,
                moduleKey.id
            ),
            builder = { launchSingleTop = true }
        )
    }

    open fun onFavourite() = Unit
    open fun more() = Unit
    open fun onShare() = Unit
    open fun onShareInstagram() = Unit
    open fun onLocalSearch() = Unit
    open fun enableAutoDownload() = Unit
    open fun disableAutoDownload() = Unit
    open fun ga() = Unit

    override fun onClick(click: Click) {
        when (click) {
            is ItemClick -> {
                // Launched in viewModelScope, so the work is cancelled when the view model is
                // cleared.
                viewModelScope.launch { clickItemUseCase(click) }
            }

            is ModuleClick -> {
                when (click) {
                    is ModuleClick.All -> onModuleAll(click.key)
                }
            }
        }
    }

    /**
     * Installed in SingletonComponent, so the use case comes from application-level bindings.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface UseCaseProviderEntryPoint {
        fun clickItemUseCase(): ClickItemUseCase
    }
}
