package app.license;

import android.app.Application;

import base.BaseApplication;

public class LicenseViewModel extends BaseApplication {
    public LicenseViewModel(Application application) {
        super(application);
    }
}
