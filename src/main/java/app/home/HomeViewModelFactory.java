package app.home;

import android.app.Application;

import base.BaseViewModel;

/**
 * Only forwards the Application to the BaseViewModel constructor.
 */
public final class HomeViewModelFactory extends BaseViewModel {
    public HomeViewModelFactory(Application application) {
        super(application);
    }
}
