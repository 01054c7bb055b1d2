/*
 * Backend roots and relative H5 paths. The test and production roots each come with and without a
 * trailing slash, and the H5 paths start with one, so H5_BASE_RUL plus H5_PRIVACY_POLICY yields
 * exactly one slash at the join.
 */
package com.zalnezo.common.constant

//注意，H5_BASE_RUL和H5_BASE_TEST_RUL 是作为H5跳转使用的


const val H5_PRIVACY_POLICY = "/h5/agreement/privacy-policy.html"//隐私政策
const val H5_SHARE_LIST = "/h5/agreement/share-list.html"//信息共享清单
const val H5_USER_POLICY = "/h5/agreement/user-policy.html"//用户协议
const val H5_USERINFO_LIST = "/h5/agreement/userInfo-list.html"//个人信息收集清单

const val KEY_TOKEN = "token"
const val KEY_COOKIE = "Authorization"


const val BASE_TEST_URL = "https://api-test.iot-vendor.example/" //测试环境

const val BASE_URL = "https://admin.iot-vendor.example/" //正式环境 带/

const val BASE_URL2 = "https://admin.iot-vendor.example" //正式环境 不带/
const val BASE_TEST_URL2 = "https://api-test.iot-vendor.example" //测试环境



const val H5_BASE_RUL = "https://mirror.iot-vendor.example"//正式
const val H5_BASE_TEST_RUL = "https://test-mirror.iot-vendor.example"//测试
