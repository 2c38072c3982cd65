/*
 * Carries one image-recognition request: RemoteRecognizer.recognizeImage starts it, and doRequest
 * calls the recognizer's package-private upload method with the stored path and progress callback.
 */
package com.hzy.tvmao.recognize;

import com.hzy.tvmao.request.RequestBase;
import com.hzy.tvmao.model.bean.ModelBean;
import com.hzy.tvmao.utils.callback.ProgressCallback;

class ImageRecognizeTask extends RequestBase.RequestTask {
    public final RemoteRecognizer parent;
    public final String imagePath;
    public final ProgressCallback callback;

    public ImageRecognizeTask(RemoteRecognizer parent, RequestBase.RequestCallback requestCallback, String imagePath, ProgressCallback callback) {
        // RequestTask is an inner class of RequestBase, so this qualified super call binds the
        // task to the given recognizer.
        parent.super(requestCallback);
        this.parent = parent;
        this.imagePath = imagePath;
        this.callback = callback;
    }

    @Override
    public ModelBean doRequest() {
        return parent.recognizeImage(imagePath, callback);
    }
}
