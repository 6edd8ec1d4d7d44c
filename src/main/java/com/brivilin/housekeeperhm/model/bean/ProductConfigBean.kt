/*
 * Wraps a non-null list of Data entries as its only field.
 */
package com.brivilin.housekeeperhm.model.bean

data class ProductConfigBean(
    val data: List<Data>
)
