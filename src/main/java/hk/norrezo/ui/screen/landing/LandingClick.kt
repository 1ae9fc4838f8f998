package hk.norrezo.ui.screen.landing

import hk.norrezo.core.model.click.Click

/**
 * Represents the possible clicks that can happen in the Landing screen.
 */
sealed interface LandingClick : Click {

    /**
     * Carries only the story id; the handler decides what opening it means.
     */
    data class Stories(val id: String) : LandingClick
}
