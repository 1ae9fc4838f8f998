/*
 * Routes clicks from a profile screen to playback, navigation, favourite and more-menu actions,
 * all sent through the ActionDispatcher. onClick picks an open handler for each click type, and
 * subclasses may override those handlers. Playback calls actionDispatcher.play with a lambda that
 * fills a MediaId.Builder through the private companion helpers. Each helper starts from this
 * profile's own key type and id, then adds a target item, a module, a shuffle flag or a
 * download-only flag. The offline state from the INetworkManager decides whether playback is
 * limited to downloads, and it also stops module "all" navigation.
 */
package hk.norrezo.feature.profile.library

import android.content.Context
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.GridItemClick
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.model.click.ListItemClick.Audio
import hk.norrezo.core.model.click.ListItemClick.Banner
import hk.norrezo.core.model.click.ListItemClick.Button
import hk.norrezo.core.model.click.ListItemClick.Video
import hk.norrezo.core.model.click.ModuleClick

/**
 * Subclasses supply key and autoPlay by overriding them, because every MediaId builder and
 * onModuleAll read key to scope their action to this profile.
 */
abstract class ProfileViewModel(
    applicationContext: Context,
    val actionDispatcher: ActionDispatcher,
    private val offlineModeProvider: INetworkManager,
) : MediaSessionViewModel(applicationContext), IClick {

    /**
     * This is false by default, so autoPlay() dispatches nothing unless a subclass overrides it.
     */
    open val autoPlay: Boolean = false
    open val key: Key = Key("")

    companion object {
        // Companion members can read the model's private offlineModeProvider, so each helper takes
        // the model as a parameter instead of capturing it.
        private fun buildAutoPlay(model: ProfileViewModel, it: MediaId.Builder) {
            it.profile(model.key.type, model.key.id)
        }

        // The module key is not passed in, so an offline play always queues from the whole
        // profile, limited to downloaded items.
        private fun buildDownloadOnlyPlay(model: ProfileViewModel, key: Key, it: MediaId.Builder) {
            it.profile(model.key.type, model.key.id)
            it.target = key.id
            it.setDownloadOnly(true)
        }

        private fun buildPlay(model: ProfileViewModel, key: Key, it: MediaId.Builder) {
            it.profile(model.key.type, model.key.id)
            it.target = key.id
        }

        // No target is set, so the whole profile is shuffled; the download-only flag follows the
        // offline state at the moment of the call.
        private fun buildShuffle(model: ProfileViewModel, it: MediaId.Builder) {
            it.profile(model.key.type, model.key.id)
            it.setShuffle(true)
            it.setDownloadOnly(model.offlineModeProvider.offlineMode())
        }

        // Calls module instead of profile, so the queue is limited to that module inside this
        // profile.
        private fun buildModulePlay(model: ProfileViewModel, module: Key, key: Key, it: MediaId.Builder) {
            it.module(
                model.key.type,
                model.key.id,
                module.type,
                module.id
            )
            it.target = key.id
        }
    }

    /**
     * Audio and Video play clicks wrap their raw id in a Key of type "ADO" or "VDO" before
     * reaching play, while grid clicks already carry a Key; Offair clicks do nothing.
     */
    override fun onClick(click: Click) {
        when (click) {
            ProfileClick.Back -> onNavigation()
            is ListItemClick -> when (click) {
                is Audio.Favourite -> onAudioItemFavourite(click.id, click.remove)
                is Audio.Offair -> {}
                is Audio.More -> onAudioItemMore(click.id)
                is Audio.Play -> onAudioItemPlay(click.moduleKey, Key("ADO", click.id))
                is Video.Favourite -> onVideoItemFavourite(click.id, click.remove)
                is Video.Offair -> {}
                is Video.More -> onVideoItemMore(click.id)
                is Video.Play -> onVideoItemPlay(click.moduleKey, Key("VDO", click.id))
                is Button.GoTo -> onButtonItem(click.key)
                is Banner.GoTo -> onBannerItem(click.key)
            }

            is GridItemClick -> when (click) {
                is GridItemClick.GoTo -> navigate(click.key)
                is GridItemClick.Play -> play(click.moduleKey, click.key)
            }

            is ModuleClick -> when (click) {
                is ModuleClick.All -> onModuleAll(click.key)
            }
        }
    }

    open fun autoPlay() {
        if (autoPlay) {
            actionDispatcher.play {
                ProfileViewModel.Companion.buildAutoPlay(this@ProfileViewModel, this)
            }
        }
    }

    /**
     * Offline is checked first, so it wins over a module. Offline with any moduleKey gives a
     * download-only play. Online with a null moduleKey gives buildPlay. Online with a module gives
     * buildModulePlay.
     */
    fun play(moduleKey: Key?, productKey: Key) {
        if (offlineModeProvider.offlineMode()) {
            actionDispatcher.play {
                ProfileViewModel.Companion.buildDownloadOnlyPlay(this@ProfileViewModel, productKey, this)
            }
        } else if (moduleKey == null) {
            actionDispatcher.play {
                ProfileViewModel.Companion.buildPlay(this@ProfileViewModel, productKey, this)
            }
        } else {
            actionDispatcher.play {
                ProfileViewModel.Companion.buildModulePlay(this@ProfileViewModel, moduleKey, productKey, this)
            }
        }
    }

    open fun download() {}
    open fun favourite() {}
    open fun localSearch() {}
    open fun onNavigation() {}
    override fun shuffle() {
        actionDispatcher.play {
            ProfileViewModel.Companion.buildShuffle(this@ProfileViewModel, this)
        }
    }

    open fun navigate(key: Key) {
        actionDispatcher.navigate(key)
    }

    open fun more() {}
    /**
     * Uses the same "ADO" key type as the audio play path in onClick, so favouriting and playing
     * refer to the item the same way.
     */
    open fun onAudioItemFavourite(id: String, remove: Boolean) {
        actionDispatcher.star(Key("ADO", id), remove)
    }

    open fun onAudioItemMore(id: String) {
        actionDispatcher.execute(Action.More.Audio(id))
    }

    open fun onAudioItemPlay(moduleKey: Key?, key: Key) {
        play(moduleKey, key)
    }

    open fun onVideoItemFavourite(id: String, remove: Boolean) {
        actionDispatcher.star(Key("VDO", id), remove)
    }

    open fun onVideoItemMore(id: String) {
        actionDispatcher.execute(Action.More.Video(id))
    }

    open fun onVideoItemPlay(moduleKey: Key?, key: Key) {
        play(moduleKey, key)
    }

    open fun onButtonItem(key: Key) {
        navigate(key)
    }

    open fun onBannerItem(key: Key) {
        navigate(key)
    }

    fun upsell24bit() {
        actionDispatcher.execute(Action.Upsell.Upgrade24bit(false, true))
    }

    open fun onShare() {}

    open fun onShareIG() {}

    open fun ga() {}

    /**
     * When offline it returns without navigating; otherwise the detail route pairs this profile's
     * key with the module's key.
     */
    open fun onModuleAll(moduleKey: Key) {
        if (offlineModeProvider.offlineMode()) {
            return
        }
        actionDispatcher.navigate(Nav.moduleDetail(key, moduleKey))
    }

    open fun like(type: String, id: String, remove: Boolean) {
        actionDispatcher.star(Key(type, id), remove)
    }

    /**
     * Only "ADO" and "VDO" open a menu; any other type string is ignored.
     */
    open fun more(type: String, id: String) {
        when (type) {
            "ADO" -> actionDispatcher.execute(Action.More.Audio(id))
            "VDO" -> actionDispatcher.execute(Action.More.Video(id))
        }
    }
}
