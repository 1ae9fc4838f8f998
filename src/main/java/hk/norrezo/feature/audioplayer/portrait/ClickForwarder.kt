/*
 * Wraps a click callback as a function object that passes each click straight through.
 */
package hk.norrezo.feature.audioplayer.portrait

import hk.norrezo.core.model.click.Click

internal class ClickForwarder(private val onClick: (Click) -> Unit) : (Click) -> Unit {
    override fun invoke(click: Click) {
        onClick(click)
    }
}
