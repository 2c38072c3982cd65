package app.fullscreen;

import android.app.Application;

import base.BaseApplication;

public class SaodjViewModel extends BaseApplication {
    public SaodjViewModel(Application application) {
        super(application);
    }
}
