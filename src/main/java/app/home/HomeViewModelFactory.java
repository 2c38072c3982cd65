package app.home;

import android.app.Application;

import base.BaseApplication;

/**
 * Only forwards the Application to the BaseApplication constructor.
 */
public final class HomeViewModelFactory extends BaseApplication {
    public HomeViewModelFactory(Application application) {
        super(application);
    }
}
