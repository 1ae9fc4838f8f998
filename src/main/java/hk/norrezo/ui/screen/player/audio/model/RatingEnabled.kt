package hk.norrezo.ui.screen.player.audio.model


/**
 * Rating is enabled only when both flags are set and the full player scene is shown.
 */
internal fun isRatingEnabled(isSignedIn: Boolean, hasGateway: Boolean, scene: PlayerScene): Boolean =
    isSignedIn && hasGateway && scene == PlayerScene.Player
