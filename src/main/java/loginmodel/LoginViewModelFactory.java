/*
 * Makes a new LoginViewModel for any requested class; the unchecked cast means callers must
 * request LoginViewModel.
 */
package loginmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class LoginViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new LoginViewModel();
    }
}
