/*
 * Carries the queue and the starting media id into VideoPlayerActivity's intent builder.
 */
package com.ralvolin.moov.activity.video

import android.support.v4.media.session.MediaSessionCompat

import java.util.ArrayList

class VideoRequest(val queueItems: ArrayList<MediaSessionCompat.QueueItem>, val mediaId: String)
