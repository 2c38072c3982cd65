package app.box;

import android.app.Application;

import base.BaseApplication;

public class BoxViewModel extends BaseApplication {
    public BoxViewModel(Application application) {
        super(application);
    }
}
