/*
 * Maps numeric login error codes to fixed Chinese messages for the user. Any other code returns
 * the supplied message, or a generic login-failure text when that message is empty.
 */
@file:JvmName("LoginErrorMessages")

package com.tellenix.ixbebex.user.login

/**
 * 登录错误信息映射
 */
fun getErrorMessage(code: Int, errorMsg: String = ""): String {
    return when (code) {
        330 -> "设备已切换，请使用验证码登录"
        304 -> "请使用绑定手机号登录"
        311 -> "验证码不能为空"
        312 -> "验证码已失效"
        313 -> "验证码错误"
        307 -> "手机号未注册"
        308 -> "账号或密码不正确"
        306 -> "试听账号试听过期，请联系开课老师"
        500 -> "服务器错误"
        else -> errorMsg.ifEmpty { "登录失败" }
    }
}
