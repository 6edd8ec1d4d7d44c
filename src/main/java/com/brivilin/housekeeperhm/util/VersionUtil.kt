/*
 * Decides whether a new version string calls for an upgrade by comparing dot-separated integer
 * parts from the left. The local version is first padded with ".0" parts when it is shorter. The
 * first part that differs decides the result, and equal or unparsable versions give false.
 */
package com.brivilin.housekeeperhm.util

object VersionUtil {

    /**
     *  如果要升级 return true
     */
    fun compareVersionName(
            localVersion: String,
            newVersion: String
    ): Boolean {
        var oldList = localVersion.split(".")
        val newList = newVersion.split(".")
        // Padding makes "1.2" compare as "1.2.0" against "1.2.1". Extra local parts beyond the new
        // version's length are never read, because the loop follows newList.
        if (oldList.size < newList.size) {
            val zeroAddNumber = newList.size - oldList.size
            var paddedVersion: String = localVersion
            for (index in 0 until zeroAddNumber) {
                paddedVersion += ".0"
            }
            oldList = paddedVersion.split(".")
        }

        try {
            // For example, with 1.2.9 against 1.3.0, the second part gives 3 > 2 and returns true
            // without reading later parts.
            for (i in newList.indices) {
                val newData = newList[i].toInt()
                val oldData = oldList[i].toInt()
                if (newData > oldData) {
                    return true
                } else if (newData < oldData) {
                    return false
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return false
    }

    /**
     *  决定是否升级用前2位 如果只相差第三位 起 return false
     */
    fun compareVersionNameByTop2(
            oldVersion: String,
            newVersion: String
    ): Boolean {
        var oldList = oldVersion.split(".")
        val newList = newVersion.split(".")
        if (oldList.size < newList.size) {
            val zeroAddNumber = newList.size - oldList.size
            var paddedVersion: String = oldVersion
            for (index in 0 until zeroAddNumber) {
                paddedVersion += ".0"
            }
            oldList = paddedVersion.split(".")
        }

        try {
            // Only the first two parts count, so 1.2.0 to 1.2.5 gives false while 1.2.5 to 1.3.0
            // gives true. A single-part new version throws on index 1, and the catch below turns
            // that into false.
            for (i in 0..1) {
                val newData = newList[i].toInt()
                val oldData = oldList[i].toInt()
                if (newData > oldData) {
                    return true
                } else if (newData < oldData) {
                    return false
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return false
    }
}
