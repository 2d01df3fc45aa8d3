/*
 * Compresses a picked photo, uploads it to Alibaba Cloud OSS and gives the resulting URL to the
 * subclass. compress() starts the chain: Luban shrinks the file, uploadFile2() then asks the app
 * server for temporary STS credentials, and asyncPutObjectFromLocalFile() sends the file to the
 * configured bucket. The loading dialog is shown once, when compression starts, and stays open
 * across all three steps. It is dismissed only when the chain ends, either after onFinishUpload
 * receives the URL or when an error dialog or toast is shown. The op code travels along the chain
 * and picks the storage folder.
 */
package com.renrevia.app.activity

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.model.MParam
import com.renrevia.app.result.ResultAliOssSign
import com.renrevia.app.result.ResultUpload
import com.renrevia.common.util.L
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback
import java.io.File
import okhttp3.Call
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Subclasses supply onFinishUpload and call compress with a local image path; the upload steps
 * below are private.
 */
abstract class UploadPhotoBaseActivity : DataLoadActivity() {

    /**
     * op is passed unchanged to getObjectName, so 2, 3 and any other value end up in different
     * upload folders.
     */
    protected fun compress(filePath: String, op: Int) {
        // ignoreBy(100) sets the size threshold, in kilobytes, below which Luban leaves the image
        // uncompressed; output goes to AppState.imageFolder.
        Luban.with(this).load(filePath)
            .ignoreBy(100)
            .setTargetDir(AppState.imageFolder)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    showLoadingDialog()
                }

                // The compressed file path, not the original filePath, is what gets uploaded, and
                // the dialog stays open for the upload.
                override fun onSuccess(file: File?) {
                    if (file != null) {
                        uploadFile2(file.path, op);
                    }
                }

                // Compression failure ends the chain here, so the dialog opened in onStart is
                // closed.
                override fun onError(e: Throwable?) {
                    showToast(e?.message.toString())
                    dismissLoadingDialog()
                }
            }).launch()
    }

    /**
     * Receives the public URL of the uploaded object on the UI thread, before the loading dialog
     * is dismissed.
     */
    protected abstract fun onFinishUpload(fileUrl: String)

    /**
     * 上传文件
     * op 2证件照 3人像照
     */
    private fun uploadFile(filePath: String, op: Int) {
        // The path serves as the map key, so the multipart part is sent under the name "file" for
        // this single file.
        val map: MutableMap<String, File> = HashMap()
        map[filePath] = File(filePath)
        OkHttpUtils.post().files("file", map)
            .url(
                MParam(
                    API.RECORDER_UPLOAD,
                    false
                ).requestUrl
            )
            .params(
                mutableMapOf(
                    "session3rd" to AppState.mUser.session3rd,
                    "op" to "$op"
                )
            )
            .build().execute(object : StringCallback() {
                override fun onResponse(response: String?, id: Int) {
                    if (response != null) {
                        L.d(response)
                        // A successful result carries the stored URL as data and is passed
                        // straight to onFinishUpload.
                        val result = fromJson(response, ResultUpload::class.java)
                        dismissLoadingDialog()
                        if (result.isSuccess) {
                            val data = result.data
                            if (data != null) {
                                onFinishUpload(data)
                            }
                        } else {
                            showToast(result.msg)
                        }
                    }
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    e?.printStackTrace()
                    showNewHintDialog(R.string.upload_failed)
                    dismissLoadingDialog()
                }
            })
    }

    /**
     * Trades the user's session3rd for temporary OSS credentials, then builds a client from them
     * for this single upload.
     */
    private fun uploadFile2(filePath: String, op: Int) {
        L.d("-->$filePath");
        OkHttpUtils.post().url(API.ALI_TOKEN_GET_TOKEN.url)
            .params(
                mutableMapOf(
                    "session3rd" to AppState.mUser.session3rd,
                )
            ).build().execute(object : StringCallback() {
                override fun onResponse(response: String?, id: Int) {
                    val result = fromJson(response.toString(), ResultAliOssSign::class.java)
                    if (result != null) {
                        if (result.isSuccess) {
                            val data = result.data
                            if (data != null) {
                                // The access key id, secret and security token from the server
                                // response are temporary STS credentials and are used only for
                                // this client.
                                val provider = OSSStsTokenCredentialProvider(
                                    data.accesskeyid,
                                    data.accesskeysecret, data.securitytoken
                                )
                                val alioss =
                                    OSSClient(applicationContext, AppState.mOssEndpoint, provider)
                                // The object key is built from op and the file name, so uploads of
                                // the same file name and op reuse the same key.
                                asyncPutObjectFromLocalFile(
                                    alioss,
                                    AppState.mOssBucket,
                                    getObjectName(filePath, op),
                                    filePath
                                )
                            } else {
                                showNewHintDialog(R.string.upload_failed)
                                dismissLoadingDialog()
                            }
                        } else {
                            showToast(result.msg)
                            dismissLoadingDialog()
                        }
                    } else {
                        showNewHintDialog(R.string.upload_failed)
                        dismissLoadingDialog()
                    }
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    e?.printStackTrace()
                    showNewHintDialog(R.string.upload_failed)
                    dismissLoadingDialog()
                }
            })
    }


    /**
     * Sends the file to the bucket without blocking; the result arrives in one of the two
     * callbacks below.
     */
    private fun asyncPutObjectFromLocalFile(
        oss: OSS,
        bucketName: String,
        objectName: String,
        uploadFilePath: String
    ) {
        var put = PutObjectRequest(bucketName, objectName, uploadFilePath)
        oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(
                request: PutObjectRequest?,
                result: PutObjectResult?
            ) {
                // OSS callbacks do not run on the main thread, so the UI work is posted to it.
                runOnUiThread {
                    onFinishUpload("https://" + bucketName + "." + AppState.mOssEndpoint + "/" + request?.objectKey)
                    L.d("https://" + bucketName + "." + AppState.mOssEndpoint + "/" + request?.objectKey)
                    dismissLoadingDialog()
                }
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // Client and service exceptions are handled the same way: a generic failure dialog
                // is shown.
                runOnUiThread {
                    showNewHintDialog(R.string.upload_failed)
                    dismissLoadingDialog()
                }
            }

        })
    }

    /**
     * For example, op 2 with /sdcard/x.jpg gives upload/idcard/x.jpg, op 3 gives
     * upload/camera/x.jpg, and any other op gives upload/product/x.jpg.
     */
    private fun getObjectName(filePath: String, op: Int): String {
        return when (op) {
            2 -> {
                "upload/idcard${getFileName(filePath)}"
            }

            3 -> {
                "upload/camera${getFileName(filePath)}"
            }

            else -> {
                "upload/product${getFileName(filePath)}"
            }
        }
    }

    /**
     * The result keeps the leading slash, so "/a/b/x.jpg" becomes "/x.jpg", which provides the
     * separator after the folder prefix.
     */
    private fun getFileName(filePath: String): String {
        return filePath.substring(filePath.lastIndexOf("/"))
    }

}
