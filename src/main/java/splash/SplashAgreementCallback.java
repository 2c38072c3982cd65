package splash;

import android.view.View;

import agreement.AgreedListener;

import com.lantario.iryaokong.ui.privacy.SplashActivity;

/**
 * Goes on from the splash screen once the agreement dialog is answered.
 */
public final class SplashAgreementCallback implements AgreedListener {
    public final SplashActivity activity;

    public SplashAgreementCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.navigateToMain();
    }
}
