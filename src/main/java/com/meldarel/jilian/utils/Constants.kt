/*
 * Holds web page addresses opened by the agreement helpers, along with the string keys used to
 * pass parameters between screens.
 */
package com.meldarel.jilian.utils

const val URL = "url"

//网页地址
const val RULE_URL = "file:///android_asset/rule_explain.html"
/**
 * jumpUserAgreement opens SERVICE_URL, and jumpPrivateAgreement opens PRICE_URL.
 */
const val SERVICE_URL = "http://docs.example/yonghuxieyi.html"
const val PRICE_URL = "http://docs.example/yinsizhengce.html"
const val IMAGE_URL = "http://image.example/"

//传递参数
const val TARGET_ID = "targetId"
const val MODULAR = "modular"
const val LIFE_ID = "lifeId"
const val TYPE = "type"
const val NAME = "name"
const val CONTENT = "content"
const val POSITION = "position"

//查看协议
const val CONSENT_PROTOCOL = "consent_protocol"

const val TIPS = "tips"
const val KEYWORD = "keyword"

const val FILTER = "tips"

const val ADMIN = "admin"
const val HINT = "hint"

const val MSG = "msg"
const val MSG1 = "msg1"
const val MSG2 = "msg2"

const val MSG3 = "msg3"
