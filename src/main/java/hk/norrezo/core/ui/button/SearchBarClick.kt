/*
 * Payload-free Click singleton; as a data object it gets a readable toString.
 */
package hk.norrezo.core.ui.button

import hk.norrezo.core.model.click.Click

data object SearchBarClick : Click
