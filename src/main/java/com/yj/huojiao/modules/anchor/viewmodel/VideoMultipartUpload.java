/*
 * Uploads one file, given as a Uri or a path string, to an OSS bucket through the SDK's
 * asynchronous multipart upload. Both multipartUpload overloads store ossPath on the instance,
 * build a request and pass it to extracted. extracted sets the part size and a progress hook, then
 * starts the upload. Progress, success and failure are logged and forwarded to the optional
 * listener. The success report reads ossPath from the field when the upload finishes, so it
 * carries whatever value the instance holds at that moment.
 */
package com.yj.huojiao.modules.anchor.viewmodel;

import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;

public class VideoMultipartUpload {

    /**
     * Optional listener; every forwarding site checks it for null, so with no listener events are
     * only logged.
     */
    public VideoMultipartUploadCallback callback;
    public String ossPath;

    public String getOssPath() {
        return ossPath;
    }

    public void setOssPath(String ossPath) {
        this.ossPath = ossPath;
    }

    /**
     * Package-private, so only classes in this package can create an uploader.
     */
    VideoMultipartUpload(VideoMultipartUploadCallback callback) {
        this.callback = callback;
    }

    /**
     * Stores ossPath for the later success report, then builds the request from a Uri instead of a
     * file path.
     */
    public void multipartUpload(String ossPath, String bucktename, final String objectName, OSSClient oss, Uri filePath) {
        this.ossPath = ossPath;
        // 创建MultipartUploadRequest对象
        MultipartUploadRequest request = new MultipartUploadRequest(bucktename, objectName, filePath);

        extracted(objectName, oss, request);
    }

    /**
     * Same flow as the Uri overload, but the request reads the file from a path string.
     */
    public void multipartUpload(String ossPath, String bucktename, final String objectName, OSSClient oss, String uploadFilePath) {

        this.ossPath = ossPath;
        // 创建MultipartUploadRequest对象
        MultipartUploadRequest request = new MultipartUploadRequest(bucktename, objectName, uploadFilePath);

        extracted(objectName, oss, request);
    }

    /**
     * Returns as soon as the upload is queued; results arrive later on the SDK's callback thread.
     */
    private void extracted(final String objectName, OSSClient oss, MultipartUploadRequest request) {
        // 设置上传过程中可以设置并发线程，Part最小值等
        request.setPartSize(1024*1024*1);

        // 设置进度回调
        request.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
            @Override
            public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {

                if(callback!=null)
                    callback.onProgress(request, currentSize, totalSize);

                OSSLog.logDebug("[testMultipartUpload] - " + currentSize + " " + totalSize, false);

            }
        });
        // 异步调用断点续传
        oss.asyncMultipartUpload(request, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
            @Override
            public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                OSSLog.logInfo(result.getServerCallbackReturnBody());
                Log.i("ossUpload", "onSuccess: " + result.getServerCallbackReturnBody());
                Log.i("ossUpload", "onSuccess: " + objectName);
                if(callback!=null){
                    // ossPath is read from the field here, not taken from the call that started
                    // this upload.
                    callback.onSuccess(ossPath,request, result);
                }
            }

            @Override
            public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                // 只有其中一个异常会被设置，另一个为null
                if(serviceException!=null){
                    OSSLog.logError(serviceException.getRawMessage());
                    Log.i("ossUpload", "onFailure: " + serviceException.getRawMessage());
                }
                if(clientException!=null){
                    Log.i("ossUpload", "onFailure: " + clientException.getMessage());
                }
                // Forwarded after logging, with whichever exception is null passed through
                // unchanged.
                if(callback!=null){
                    callback.onFailure(request, clientException, serviceException);
                }
            }
        });
    }

    public interface VideoMultipartUploadCallback {
        void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException);

        void onProgress(MultipartUploadRequest request, long currentSize, long totalSize);

        void onSuccess(String ossPath, MultipartUploadRequest request, CompleteMultipartUploadResult result);
    }
}
