/*
 * Declares a single shared Click value that carries no data.
 */
package hk.norrezo.core.ui.button

import hk.norrezo.core.model.click.Click

/**
 * Being a data object, its toString prints just its name.
 */
internal data object ResetFilterClick : Click
