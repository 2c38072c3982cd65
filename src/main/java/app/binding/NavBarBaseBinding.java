/*
 * Abstract base for a layout whose only bound child is the included navigation bar: it stores that
 * bar and asks ViewDataBinding for two observed local field slots.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.navigation.NavigationBarBinding;

public abstract class NavBarBaseBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBarBinding navigationBar;

  public NavBarBaseBinding(Object _bindingComponent, View _root,
      NavigationBarBinding navigationBar) {
    super(_bindingComponent, _root, 2);
    this.navigationBar = navigationBar;
  }

  public abstract void onBindingsReady();
}
