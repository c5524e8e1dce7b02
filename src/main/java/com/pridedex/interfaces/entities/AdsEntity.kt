package com.pridedex.interfaces.entities

data class AdsEntity(
    val id:String,
    val title:String,
    val description:String,
    var image:String,
    val link:String, //跳转链接 跳转为空 图片地址
    val status:Int, //0: 禁用 1:启用 2:暂停  100正常跳转
    val type:Int, //0 纯图片（需求上没有该类型）1.h5 2.下载 3.原生模块
)
