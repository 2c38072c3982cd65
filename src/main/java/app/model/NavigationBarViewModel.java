package app.model;

import android.app.Application;

import base.BaseApplication;

public class NavigationBarViewModel extends BaseApplication {
    public NavigationBarViewModel(Application application) {
        super(application);
    }
}
