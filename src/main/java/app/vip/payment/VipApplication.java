package app.vip.payment;

import android.app.Application;

import base.BaseApplication;

/**
 * Passes the Application to BaseApplication and adds nothing of its own.
 */
public final class VipApplication extends BaseApplication {
    public VipApplication(Application application) {
        super(application);
    }
}
