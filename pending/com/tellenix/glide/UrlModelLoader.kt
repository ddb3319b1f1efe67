/*
 * Glide loader that fetches a UrlCacheKey's address through UrlStreamFetcher, then decrypts the
 * whole body with DesUtils and Base64-decodes it into the image stream.
 */
package com.tellenix.glide

import android.util.Base64
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.net.URL

class UrlModelLoader : ModelLoader<UrlCacheKey, InputStream> {

    class EncryptedUrlFetcher(url: String) : UrlStreamFetcher(url, 2500) {
        override fun loadWithRedirects(url: URL?, redirects: Int, lastUrl: URL?, headers: MutableMap<String, String>?): InputStream {
            val inputStream = super.loadWithRedirects(url, redirects, lastUrl, headers)

            // The full body is buffered in memory. Decryption and decoding run before the check
            // below, so their failures throw on either branch.
            val readBytes = inputStream.readBytes()
            val decodeData = Base64.decode(DesUtils.decrypt(
                readBytes,
                "A1B2C3D4E5F60708"
            ), 0 )

            // A null url turns into the text "null", so the raw bytes are returned only when the
            // URL text is empty.
            return if (url.toString().isNotEmpty()) {

                ByteArrayInputStream(decodeData)

            } else {
                ByteArrayInputStream(readBytes)
            }

        }
    }
    override fun buildLoadData(
        model: UrlCacheKey,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream>? {
        // Width, height and options are ignored, and the model itself is the LoadData cache key.
        val fetcher = EncryptedUrlFetcher(model.url)
        return ModelLoader.LoadData<InputStream>(model, fetcher)
    }

    override fun handles(model: UrlCacheKey): Boolean {
        return true
    }

}
