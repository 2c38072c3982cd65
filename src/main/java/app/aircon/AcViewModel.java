package app.aircon;

import android.app.Application;

import base.BaseApplication;

public class AcViewModel extends BaseApplication {
    public AcViewModel(Application application) {
        super(application);
    }
}
