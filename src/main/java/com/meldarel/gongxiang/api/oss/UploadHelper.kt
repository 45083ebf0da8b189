/*
 * Uploads one local file to the OSS bucket on the IO dispatcher under a fresh random key and
 * returns the request, whose objectKey callers post, together with the SDK's result.
 */
package com.meldarel.gongxiang.api.oss

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.meldarel.jilian.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Puts local files into the app's OSS bucket; callers keep putObjectRequest.objectKey.
 */
object UploadHelper {
    const val BUCKET = "jilian"

    class UploadResult(val putObjectRequest: PutObjectRequest, val putObjectResult: PutObjectResult)

    suspend fun upload(path: String, mimeType: String?): UploadResult = withContext(Dispatchers.IO) {
        /**
         * mimeType "image/png" gives "png"; a null type, a type with no slash or one ending in a
         * slash falls back to the text after the path's last dot, and a path with no dot gives
         * "jpg".
         */
        val suffix = mimeType?.substringAfter('/', "")?.takeIf { it.isNotEmpty() } ?: path.substringAfterLast('.', "jpg")
        /**
         * Each upload gets its own random UUID under the "image/" prefix.
         */
        val request = PutObjectRequest(BUCKET, "image/${UUID.randomUUID()}.$suffix", path)
        UploadResult(request, MyApp.instance.oss.putObject(request))
    }
}
