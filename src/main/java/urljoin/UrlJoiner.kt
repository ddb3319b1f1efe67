/*
 * Example: "h/" and "/p" give "h/p"; a null or empty path returns baseUrl unchanged.
 */
package urljoin

/**
 * 拼接地址：基地址与相对路径之间恰好一个 "/"
 */
object UrlJoiner {
    @JvmStatic
    fun join(baseUrl: String, path: String?): String {
        if (path.isNullOrEmpty()) return baseUrl
        return baseUrl.trimEnd('/') + "/" + path.trimStart('/')
    }
}
