/*
 * Immutable value holder pairing a region and bucket with a key pair and a security token.
 */
package com.pridedex.interfaces.entities.oss

data class OssInfoData (val region:String,val accessKeyId:String,val accessKeySecret:String,val bucket:String,val securityToken:String)
