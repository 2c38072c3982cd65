package app.factory;

import android.app.Application;

import base.BaseViewModel;

/**
 * Adds nothing to BaseViewModel; the constructor only passes the application through.
 */
public final class FengShanViewModel extends BaseViewModel {

    public FengShanViewModel(final Application application) {
        super(application);
    }
}
