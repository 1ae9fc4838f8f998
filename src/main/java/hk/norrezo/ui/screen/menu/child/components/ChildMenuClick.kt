package hk.norrezo.ui.screen.menu.child.components

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click

/**
 * A tap on a child menu row that has a target; the target is the destination to open.
 */
data class ChildMenuClick(val key: Key) : Click
