/*
 * Login screen. onCreateView inflates the layout and gathers its four required views into a
 * LoginBinding, and throws if any of them is missing. onViewCreated gets a fragment-scoped
 * LoginViewModel and observes its form-state and result LiveData with the view's lifecycle owner.
 * Each edit in either field revalidates both inputs and posts a new LoginFormState, which sets the
 * button's enabled state and the field errors. The button and the keyboard's Done action both call
 * login(); the result observer hides the progress bar and shows a toast.
 */
package com.lantario.iryaokong.ui.login.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import loginmodel.LoginFormState;
import loginmodel.LoginResult;
import loginmodel.LoginViewModel;
import loginmodel.LoginViewModelFactory;

import databinding.LoggedInUser;
import databinding.LoginBinding;

/**
 * 登录界面，用户输入用户名和密码以登录应用程序
 */
public class LoginFragment extends Fragment {

    /**
     * Set in onCreateView() and set to null in onDestroyView(), so it is only valid while the view
     * exists.
     */
    public LoginBinding loginBinding;
    /**
     * Created in onViewCreated(); the watcher and listeners registered there read it, so it is
     * null until that method runs.
     */
    public LoginViewModel loginViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.drabevan.cc.R.layout.fragment_login, container, false);
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here, before the view checks.
        ConstraintLayout root = (ConstraintLayout) view;
        // missingId is set to each ID just before it is looked up, so the exception below names
        // the first view that is absent; e.g. if loading and login exist but password does not,
        // the message ends with the password field's resource name.
        int missingId = com.drabevan.cc.R.id.loading;
        ProgressBar loading = view.findViewById(com.drabevan.cc.R.id.loading);
        if (loading != null) {
            missingId = com.drabevan.cc.R.id.login;
            Button login = view.findViewById(com.drabevan.cc.R.id.login);
            if (login != null) {
                missingId = com.drabevan.cc.R.id.password;
                EditText password = view.findViewById(com.drabevan.cc.R.id.password);
                if (password != null) {
                    missingId = com.drabevan.cc.R.id.username;
                    EditText username = view.findViewById(com.drabevan.cc.R.id.username);
                    if (username != null) {
                        loginBinding = new LoginBinding(root, loading, login, password, username);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The ViewModel is scoped to this fragment, so it survives configuration changes while the
        // fragment lives; the factory builds it on the first request.
        loginViewModel = new ViewModelProvider(this, new LoginViewModelFactory())
                .get(LoginViewModel.class);

        // The anonymous observers and listeners below capture these final locals rather than
        // loginBinding, which onDestroyView sets to null.
        final EditText usernameEditText = loginBinding.username;
        final EditText passwordEditText = loginBinding.password;
        final Button loginButton = loginBinding.login;
        final ProgressBar loadingProgressBar = loginBinding.loading;

        LiveData formStateData = loginViewModel.loginFormState;
        // The owner is null outside the view's lifetime, so this must run after onCreateView() has
        // returned a view.
        LifecycleOwner formStateOwner = getViewLifecycleOwnerLiveData().getValue();
        if (formStateOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Runs for each posted form state and ignores a null one. The button follows isDataValid,
        // and a field shows an error only when that field's error resource ID is non-null.
        formStateData.observe(formStateOwner, new Observer() {
            @Override
            public void onChanged(Object obj) {
                LoginFormState loginFormState = (LoginFormState) obj;
                if (loginFormState == null) {
                    return;
                }
                loginButton.setEnabled(loginFormState.isDataValid);
                if (loginFormState.usernameError != null) {
                    usernameEditText.setError(getString(loginFormState.usernameError));
                }
                if (loginFormState.passwordError != null) {
                    passwordEditText.setError(getString(loginFormState.passwordError));
                }
            }
        });

        // The same owner check as above; LiveData drops both observers when the view lifecycle is
        // destroyed.
        LiveData resultData = loginViewModel.loginResult;
        LifecycleOwner resultOwner = getViewLifecycleOwnerLiveData().getValue();
        if (resultOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        resultData.observe(resultOwner, new Observer() {
            @Override
            public void onChanged(Object obj) {
                LoginResult loginResult = (LoginResult) obj;
                if (loginResult == null) {
                    return;
                }
                // The progress bar is hidden for any non-null result before error and success are
                // handled; a result that carries both shows the failure toast and then the welcome
                // toast.
                loadingProgressBar.setVisibility(View.GONE);
                if (loginResult.error != null) {
                    showLoginFailed(loginResult.error);
                }
                if(loginResult.success != null) {
                    updateUiWithUser(loginResult.success);
                }
            }
        });

        // Both fields share one watcher instance, so typing in either one revalidates the username
        // and the password together.
        TextWatcher afterTextChangedListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 忽略
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 忽略
            }

            @Override
            public void afterTextChanged(Editable s) {
                String username = usernameEditText.getText().toString();
                String password = passwordEditText.getText().toString();
                MutableLiveData<LoginFormState> formState;
                LoginFormState state;
                // 含 @ 的用户名按邮箱格式校验，否则只要求非空
                if (username == null ? true
                        : username.contains("@") ? !Patterns.EMAIL_ADDRESS.matcher(username).matches() : username.trim().isEmpty()) {
                    formState = loginViewModel.loginFormState;
                    state = new LoginFormState(Integer.valueOf(com.drabevan.cc.R.string.invalid_username), null);
                } else {
                    // The password must be longer than five characters after trimming: "  12345 "
                    // trims to length 5 and is rejected, while "123456" passes.
                    boolean passwordValid = password != null && password.trim().length() > 5;
                    formState = loginViewModel.loginFormState;
                    state = !passwordValid ? new LoginFormState(null, Integer.valueOf(com.drabevan.cc.R.string.invalid_password)) : new LoginFormState();
                }
                // setValue delivers the state synchronously to active observers and must be called
                // on the main thread, which is where TextWatcher callbacks run.
                formState.setValue(state);
            }
        };
        usernameEditText.addTextChangedListener(afterTextChangedListener);
        passwordEditText.addTextChangedListener(afterTextChangedListener);
        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_DONE starts login, and unlike the button this path does not show
                // the progress bar. Returning false leaves the action unconsumed, so the editor's
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    usernameEditText.getText().toString();
                    passwordEditText.getText().toString();
                    loginViewModel.login();
                }
                return false;
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress bar is shown before login(), and the result observer hides it
                // again.
                loadingProgressBar.setVisibility(View.VISIBLE);
                usernameEditText.getText().toString();
                passwordEditText.getText().toString();
                loginViewModel.login();
            }
        });
    }

    private void updateUiWithUser(LoggedInUser model) {
        String welcome = getString(com.drabevan.cc.R.string.welcome) + model.displayName;

        // No toast is shown when getContext() or its application context is null.
        if (getContext() != null && getContext().getApplicationContext() != null) {
            Toast.makeText(getContext().getApplicationContext(), welcome, Toast.LENGTH_LONG).show();
        }
    }

    private void showLoginFailed(@StringRes Integer errorString) {
        if (getContext() != null && getContext().getApplicationContext() != null) {
            // The Integer is unboxed to call the resource-ID overload of makeText; the only caller
            // passes a non-null error.
            Toast.makeText(getContext().getApplicationContext(), errorString, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        loginBinding = null;
    }
}
