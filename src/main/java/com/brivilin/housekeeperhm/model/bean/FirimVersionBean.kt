/*
 * Holds a release's build number and short version string, both non-null.
 */
package com.brivilin.housekeeperhm.model.bean

data class FirimVersionBean(
    val build: String,
    val versionShort: String
)
