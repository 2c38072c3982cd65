/*
 * Abstract holder for the agreement screen's binding: it keeps the included navigation bar and the
 * agreement text view, and passes 2 to ViewDataBinding as the number of observed local fields,
 * which the subclass numbers 0 and 1.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.navigation.NavigationBarBinding;

public abstract class AgreementBaseBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBarBinding navigationBar;

  @NonNull
  public final TextView tvAgreement;

  public AgreementBaseBinding(Object _bindingComponent, View _root,
      NavigationBarBinding navigationBar, TextView tvAgreement) {
    super(_bindingComponent, _root, 2);
    this.navigationBar = navigationBar;
    this.tvAgreement = tvAgreement;
  }

  public abstract void onBindingsReady();
}
