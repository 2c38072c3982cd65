/*
 * Abstract holder for the fullscreen layout's views: a button, the content text, the controls
 * container and the included navigation bar. The subclass constructor fills them once from the
 * mapped bindings array. The 2 passed to ViewDataBinding reserves two observed local field slots,
 * which the subclass uses for the model and the bar.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.navigation.NavigationBarBinding;

public abstract class FullscreenBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button dummyButton;

  @NonNull
  public final TextView fullscreenContent;

  @NonNull
  public final LinearLayout fullscreenContentControls;

  @NonNull
  public final NavigationBarBinding navigationBar;

  public FullscreenBaseBinding(Object _bindingComponent, View _root,
      Button dummyButton, TextView fullscreenContent, LinearLayout fullscreenContentControls,
      NavigationBarBinding navigationBar) {
    super(_bindingComponent, _root, 2);
    this.dummyButton = dummyButton;
    this.fullscreenContent = fullscreenContent;
    this.fullscreenContentControls = fullscreenContentControls;
    this.navigationBar = navigationBar;
  }

  public abstract void onBindingsReady();
}
