package app.control;

import android.app.Application;

import base.BaseApplication;

public class ControlViewModel extends BaseApplication {
    public ControlViewModel(Application application) {
        super(application);
    }
}
