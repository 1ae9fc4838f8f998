/*
 * Rating needs all three: online, content not local, and logged in.
 */
package hk.norrezo.feature.audioplayer.portrait.component

fun enableRating(
    online: Boolean,
    localContent: Boolean,
    loggedIn: Boolean,
) = online.and(localContent.not().and(loggedIn))
