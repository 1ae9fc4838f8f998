/*
 * Declares a single callback that receives a Click from its implementer.
 */
package hk.norrezo.core.common.base

import hk.norrezo.core.model.click.Click

interface IClick {
    fun onClick(click: Click)
}
