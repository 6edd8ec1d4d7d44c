package com.brivilin.housekeeperhm.model.bean

//蒲公英线上返回的实体类
data class PgyerVersionBean(
    val code: Int,
    val message: String,
    val data: VersionData?
)
