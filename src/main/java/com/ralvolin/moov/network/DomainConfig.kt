/*
 * Gathers the host names of the backend services as constants on a companion object, so callers
 * read them as DomainConfig.name without creating an instance; only the Facebook host is a
 * third-party service.
 */
package com.ralvolin.moov.network

@Suppress("MemberVisibilityCanBePrivate")
class DomainConfig {
    /**
     * Each const is inlined at its use sites, so changing a host here needs the calling code
     * rebuilt.
     */
    companion object {
        const val memberZoneDomain  = "member.musicsvc.example"          // 用戶系統
        const val facebookAPIDomain = "graph.facebook.com"               // FB App 相關
        const val logDomain         = "log.app.mediaco.example"          // 數據統計
        const val productDomain     = "mtg.mediaco.example"              // 產品相關
        const val regDomain         = "reg.mediaco.example"              // 會員相關
        const val syncDomain        = "sync.sysapi.mtg.mediaco.example"  // 播放同步相關
        const val searchDomain      = "search-hk.musicsvc.example"       // 搜尋相關
        const val sharingDomain     = "share.musicsvc.example"           // 分享相關
        const val vmsDomain         = "vms.mediaco.example"              // VMS 相關
        const val metadataDomain     = "metadata.app.mediaco.example"
    }
}
