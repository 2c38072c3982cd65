package app.home;

import android.app.Application;

import base.BaseViewModel;

/**
 * Only forwards the Application to the BaseViewModel constructor.
 */
public final class HomeViewModel extends BaseViewModel {
    public HomeViewModel(Application application) {
        super(application);
    }
}
