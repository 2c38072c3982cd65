/*
 * Keeps the six views of the VIP layout as final, non-null fields for callers, each set once in
 * the constructor. Passing 2 to ViewDataBinding reserves the two observed local field slots that a
 * subclass uses for its model and navigation bar.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationBarBinding;

/**
 * Abstract holder for the no-IR VIP layout's views. The concrete subclass casts each entry
 * of the mapped bindings array into these fields.
 */
public abstract class VipNoirBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final NavigationBarBinding navigationBar;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * Unlike the other holders here, the root ConstraintLayout is kept as a field, so subclasses and
   * callers can reach it after construction.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public VipNoirBindingBase(Object _bindingComponent, View _root,
      TextView btnCancel, TextView btnRight, NavigationBarBinding navigationBar,
      FrameLayout loadingLayout, ConstraintLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 2);
    this.btnCancel = btnCancel;
    this.btnRight = btnRight;
    this.navigationBar = navigationBar;
    this.loadingLayout = loadingLayout;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void onBindingsReady();
}
