/*
 * Concrete activity_splash binding; SplashBinding looks up its title text from the root view.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.SplashBinding;

public final class ActivitySplashBinding extends SplashBinding {
    public ActivitySplashBinding(View root, DataBindingComponent bindingComponent) {
        super(root);
    }
}
