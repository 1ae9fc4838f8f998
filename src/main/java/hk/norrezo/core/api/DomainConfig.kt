package hk.norrezo.core.api

/**
 * API domain configuration
 */
class DomainConfig {

    /**
     * Host names only, with no scheme or path; callers add those.
     */
    companion object {

        /**
         * Base domain
         */
        const val MOOV_DOMAIN = "streamapp.example"

        /**
         * Short App Domain
         */
        const val SHORT_APP_DOMAIN = "app.streamapp.example"

        /**
         * Short-link host, separate from SHORT_APP_DOMAIN.
         */
        const val SHORT_URL_DOMAIN = "s.streamapp.example"

        /**
         * Media domain
         */
        const val MEDIA_DOMAIN = "media-cms-api.streamco.example"

        /**
         * Automotive domain
         */
        const val AUTOMOTIVE_DOMAIN = "automotive-api.streamco.example"

        /**
         * user-metadata
         */
        const val AUTOMOTIVE_USER_METADATA = "user-metadata-api.streamco.example"

        /**
         * voting
         */
        const val VOTING_DOMAIN = "uat-voting-api.streamco.example"

        /**
         * Search domain
         */
        const val SEARCH_DOMAIN = "search-hk.streamco.example"

        /**
         * Play Log domain
         */
        const val PLAY_LOG_DOMAIN = "po-api.streamco.example"

        /**
         * Auth domain
         */
        const val AUTH_DOMAIN = "auth.streamco.example"

        /**
         * Automotive auth domain
         */
        const val AUTOMOTIVE_AUTH_DOMAIN = "iam.streamco.example"

        /**
         * 分享網址 IG
         */
        const val IG_SHARE_DOMAIN = "media-dev.streamco.example"

        /**
         * Reg domain
         */
        const val REG_DOMAIN = "reg.telco.example"

        /**
         * MTG domain
         */
        const val MTG_DOMAIN = "gateway.telco.example"

        /**
         * VMS domain
         */
        const val VMS_DOMAIN = "vms.telco.example"

        /**
         * 偏好設置及histiory domain
         */
        const val METADATA_DOMAIN = "metadata.streamapp.telco.example"

        /**
         * 喜歡同步 domain
         */
        const val SYNC_DOMAIN = "sync.sysapi.gateway.telco.example"

    }

}
