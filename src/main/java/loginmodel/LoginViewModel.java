package loginmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.SignInService;

/**
 * The login screen's state: the form's check, and the result of a login.
 */
public class LoginViewModel extends ViewModel {
    public final MutableLiveData<LoginFormState> loginFormState = new MutableLiveData<>();
    public final MutableLiveData<LoginResult> loginResult = new MutableLiveData<>();

    public void login() {
        loginResult.setValue(new LoginResult(SignInService.signIn()));
    }
}
