/*
 * Dialog description of optional text resources, defaulting to one button and non-HTML content.
 */
package hk.norrezo.core.model

data class DialogConfig(
    val title: Res? = null,
    val content: Res? = null,
    val positiveText: Res? = null,
    val negativeText: Res? = null,
    val buttonCount: Int = 1,
    val htmlContent: Boolean = false,
)
