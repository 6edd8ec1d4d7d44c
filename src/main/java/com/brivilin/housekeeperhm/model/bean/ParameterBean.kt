/*
 * Wraps a string-keyed map of values of any type as one replaceable field.
 */
package com.brivilin.housekeeperhm.model.bean

data class ParameterBean(
    var data: Map<String, Any>
)
