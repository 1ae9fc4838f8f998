/*
 * Gates a callback. The empty companion lets extensions such as get() attach to it.
 */
package hk.norrezo.core.ui.click

interface MultipleEventsCutter {

    fun processEvent(event: () -> Unit)

    companion object
}
