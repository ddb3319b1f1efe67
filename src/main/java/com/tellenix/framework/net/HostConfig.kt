/*
 * Declares the base URL that each environment's host config must supply.
 */
package com.tellenix.framework.net

interface HostConfig {
    /**
     * 网络协议加上域名，如 http://www.baidu.com
     */
    val baseUrl: String
}
