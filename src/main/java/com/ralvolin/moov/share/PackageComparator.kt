/*
 * Sorts ResolveInfo entries in descending order of a fixed rank taken from each activity's package
 * name, so the listed apps come before all others, which rank 0.
 */
package com.ralvolin.moov.share

import android.content.pm.ResolveInfo

import java.util.Comparator

/**
 * Orders share targets so that packages with a higher sequence come first.
 */
class PackageComparator : Comparator<ResolveInfo> {
    /**
     * Returns a negative value when lhs ranks higher, so higher ranks sort first. Equal ranks
     * return 0 and keep their relative order under a stable sort.
     */
    override fun compare(lhs: ResolveInfo, rhs: ResolveInfo): Int {
        if (getDefaultSequence(lhs) > getDefaultSequence(rhs)) {
            return -1
        } else if (getDefaultSequence(lhs) < getDefaultSequence(rhs)) {
            return 1
        }

        return 0
    }

    /**
     * Matching uses substring checks in this order, and the first match wins. For example, a
     * package containing android.gm ranks 3, and one containing com.facebook.katana ranks 7 and
     * sorts first.
     */
    private fun getDefaultSequence(info: ResolveInfo): Int {
        var sequence = 0

        try {
            // A null activityInfo or package name throws here. The catch then leaves the rank at
            // 0, so such entries sort with the unknown apps.
            val packageName = info.activityInfo!!.packageName!!
            if (packageName.contains("com.sina.weibo")) {
                sequence = 2
            } else if (packageName.contains(Share.PACKAGE_MAIL) || packageName.contains(Share.PACKAGE_GMAIL)) {
                sequence = 3
            } else if (packageName.contains(Share.PACKAGE_WECHAT)) {
                sequence = 4
            } else if (packageName.contains(Share.PACKAGE_WHATSAPP)) {
                sequence = 5
            } else if (packageName.contains(Share.PACKAGE_INSTAGRAM)) {
                sequence = 6
            } else if (packageName.contains(Share.PACKAGE_FACEBOOK)) {
                sequence = 7
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return sequence
    }
}
