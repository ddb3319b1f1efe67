package image

/**
 * 图片地址：服务器给出的相对路径补全为图片服务器上的完整地址
 */
object ImageUrlHelper {
    private const val IMAGE_HOST = "https://cdn.example/"

    /**
     * 空值为空串；已是完整地址（http/https）时原样返回
     */
    @JvmStatic
    fun resolveUrl(path: String?): String {
        if (path.isNullOrBlank()) return ""
        if (path.startsWith("http://") || path.startsWith("https://")) return path
        return IMAGE_HOST + path.trimStart('/')
    }
}
