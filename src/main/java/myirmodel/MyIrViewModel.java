package myirmodel;

import android.app.Application;

import base.BaseApplication;

public final class MyIrViewModel extends BaseApplication {
    public MyIrViewModel(Application application) {
        super(application);
    }
}
