package app.factory;

import android.app.Application;

import base.BaseApplication;

/**
 * Adds nothing to BaseApplication; the constructor only passes the application through.
 */
public final class AppViewModelFactory extends BaseApplication {

    public AppViewModelFactory(final Application application) {
        super(application);
    }
}
