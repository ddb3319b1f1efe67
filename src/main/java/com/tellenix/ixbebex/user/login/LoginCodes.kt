package com.tellenix.ixbebex.user.login

/**
 * 登录相关的状态码
 */
object LoginCodes {
    /**
     * 登录成功 返回状态码
     * */
    const val RESULT_SUCCESS = 200

    /**
     * 登录界面 请求状态码
     * */
    const val REQUEST_CODE_LOGIN = 2
}
