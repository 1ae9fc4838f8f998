@file:JvmName("PlayingTargetKt")

package hk.norrezo.core.model.player

import hk.norrezo.core.constant.MediaId

/**
 * 檢查 PlayingTarget 是否正在播放指定的 MediaId
 * 判斷依據：兩者 index 皆非負時，index 與 target 都必須相等；否則只比較 target
 */
fun PlayingTarget?.isPlaying(mediaId: MediaId?): Boolean {
    // A missing target or id on either side always counts as not playing.
    if (this?.mediaId == null || mediaId == null) return false

    // A negative index on either side means "any position", so only target is compared.
    return if (this.mediaId.index < 0 || mediaId.index < 0) {
        this.mediaId.target == mediaId.target
    } else {
        this.mediaId.index == mediaId.index && this.mediaId.target == mediaId.target
    }
}
