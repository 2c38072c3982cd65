package about;

import android.app.Application;

import base.BaseApplication;

public final class AboutViewModel extends BaseApplication {
    public AboutViewModel(Application application) {
        super(application);
    }
}
