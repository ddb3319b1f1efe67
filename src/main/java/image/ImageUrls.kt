package image

import com.tellenix.framework.net.HostManager

/**
 * 附件（后台上传的图片等）的预览地址：已是完整地址的原样返回，相对路径拼到接口主机后
 */
fun String.toPreviewResUrlOfAttach(): String =
    if (startsWith("http://") || startsWith("https://")) this
    else HostManager.getBaseUrl().trimEnd('/') + "/" + trimStart('/')
