package hk.norrezo.feature.sync.model

import hk.norrezo.feature.sync.ext.compareDate
import hk.norrezo.feature.sync.ext.formatDate
import java.util.Date

sealed interface PendingAction {
    val type: String
    val local: Date?
    val server: Date?
    // A missing local date becomes fourteen zeros, so it sorts before any real timestamp.
    val localDateString: String get() = local.formatDate()

    // Actions for pulling data from the server
    sealed interface Pull : PendingAction {
        data class Rebase(
            override val type: String,
            override val local: Date?,
            override val server: Date?,
        ) : Pull

        data class Merge(
            override val type: String,
            override val local: Date?,
            override val server: Date?,
        ) : Pull {
            /**
             * True when nothing has been synced locally yet, so the merge starts from scratch.
             */
            val init: Boolean
                get() = local == null

            // True when the local date is not after the server date
            val inSync: Boolean
                get() = local != null && server != null && local.compareDate(server) <= 0
        }
    }

    // Action for push data to the server
    data class Push(
        override val type: String,
        override val local: Date?,
        override val server: Date?,
    ) : PendingAction

    data class Init(
        override val type: String,
        override val local: Date? = null,
        override val server: Date? = null,
    ) : PendingAction
}
