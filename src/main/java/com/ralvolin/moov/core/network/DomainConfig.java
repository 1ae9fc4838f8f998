/*
 * Maps the inherited env value to a host name for each service group, for use by getDomain in
 * BaseAPI subclasses in this package. Each getter switches on env separately, so one env value can
 * select different tiers for different services.
 */
package com.ralvolin.moov.core.network;

import android.support.annotation.NonNull;

public class DomainConfig extends BaseDomainConfig {

    private static final String PRODUCT_DOMAIN_PRODUCTION = "mtg.ralvolin.com";
    private static final String PRODUCT_DOMAIN_UAT = "mtguat.moov.ralvolin.com";
    private static final String PRODUCT_DOMAIN_MTGI = "mtgi.ralvolin.com";
    private static final String PRODUCT_DOMAIN_SIT = "mtgsit.moov.ralvolin.com";

    private static final String SHARING_DOMAIN = "norrezo.hk";

    private static final String FACEBOOK_API_DOMAIN = "graph.facebook.com";

    private static final String LOG_DOMAIN_PROD = "log.moov.ralvolin.com";
    private static final String LOG_DOMAIN_UAT = "loguat.moov.ralvolin.com";
    private static final String LOG_DOMAIN_MTGI = "log.moov.ralvolin.com";
    private static final String LOG_DOMAIN_SIT = "logsit.moov.ralvolin.com";

    private static final String SEARCH_DOMAIN_PROD = "search-hk.norrezo-music.com";
    private static final String SEARCH_DOMAIN_UAT = "search-uat.moov-music.com";

    private static final String SYNC_DOMAIN_PROD = "sync.sysapi.mtg.ralvolin.com";
    private static final String SYNC_DOMAIN_UAT = "mtguat.moov.ralvolin.com";
    private static final String SYNC_DOMAIN_MTGI = "mtgi.ralvolin.com";

    /**
     * env 2 picks MTGI, 1 picks UAT and 3 picks SIT; 0 and every other value fall back to
     * production.
     */
    @NonNull
    String getProductDomain() {
        switch (env) {
            case 2:
                return PRODUCT_DOMAIN_MTGI;
            case 1:
                return PRODUCT_DOMAIN_UAT;
            case 3:
                return PRODUCT_DOMAIN_SIT;
            default:
                return PRODUCT_DOMAIN_PRODUCTION;
        }
    }

    /**
     * Returns the same host for every env, because the switch has only a default arm.
     */
    @NonNull
    String getSharingDomain() {
        switch (env) {
            default:
                return SHARING_DOMAIN;
        }
    }

    /**
     * Like the sharing domain, this stays constant across all env values.
     */
    @NonNull
    String getFacebookAPIDomain() {
        switch (env) {
            default:
                return FACEBOOK_API_DOMAIN;
        }
    }

    /**
     * Follows the product domain's mapping, but LOG_DOMAIN_MTGI is the same string as
     * LOG_DOMAIN_PROD, so env 2 logs to the production host.
     */
    @NonNull
    String getLogDomain() {
        switch (env) {
            case 2:
                return LOG_DOMAIN_MTGI;
            case 1:
                return LOG_DOMAIN_UAT;
            case 3:
                return LOG_DOMAIN_SIT;
            default:
                return LOG_DOMAIN_PROD;
        }
    }

    @NonNull
    String getSearchDomain() {
        // Only env 1 has a distinct host; env 2 and 3 use the production search host.
        switch (env) {
            case 1:
                return SEARCH_DOMAIN_UAT;
            default:
                return SEARCH_DOMAIN_PROD;
        }
    }


    @NonNull
    String getSyncDomain() {
        // env 1 and 3 share the UAT sync host, so with env 3 the product domain is SIT while sync
        // is UAT.
        switch (env) {
            case 2:
                return SYNC_DOMAIN_MTGI;
            case 1:
            case 3:
                return SYNC_DOMAIN_UAT;
            default:
                return SYNC_DOMAIN_PROD;
        }
    }
}
