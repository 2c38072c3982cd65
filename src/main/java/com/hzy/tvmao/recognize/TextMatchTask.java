/*
 * Carries one text-match request; doRequest sends it through fetchControllerSp and converts the
 * response with toResult. From recognizeByMatch, deviceTypeName arrives as brand, brandName as
 * model and key as type, and they are sent as areaId, remoteId and itype.
 */
package com.hzy.tvmao.recognize;

import com.hzy.tvmao.request.RequestBase;
import com.hzy.tvmao.model.bean.ModelBean;

class TextMatchTask extends RequestBase.RequestTask {
    public final RemoteRecognizer parent;
    public final String brand;
    public final String model;
    public final String type;

    public TextMatchTask(RemoteRecognizer parent, RequestBase.RequestCallback requestCallback, String brand,
                  String model, String type) {
        parent.super(requestCallback);
        this.parent = parent;
        this.brand = brand;
        this.model = model;
        this.type = type;
    }

    @Override
    public ModelBean doRequest() {
        return parent.toResult(parent.fetchControllerSp(brand, model, type));
    }
}
