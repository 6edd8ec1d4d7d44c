/*
 * Pairs two build version strings, both non-null and immutable.
 */
package com.brivilin.housekeeperhm.model.bean

data class VersionData(
    val buildVersion: String,
    val buildVersionNo:String
)
