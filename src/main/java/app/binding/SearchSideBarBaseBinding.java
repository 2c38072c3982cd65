/*
 * Abstract holder for a layout with a search field, the included navigation bar, a RecyclerView
 * and a SideBarLayout, all assigned once in the constructor and exposed as final fields. Passing 2
 * to ViewDataBinding reserves two observed local field slots for a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantario.mylibrary.ui.sidebar.SideBarLayout;

import app.navigation.NavigationBarBinding;

public abstract class SearchSideBarBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final NavigationBarBinding navigationBar;

  @NonNull
  public final RecyclerView sideBarList;

  @NonNull
  public final SideBarLayout sideBar;

  public SearchSideBarBaseBinding(Object _bindingComponent, View _root,
      EditText searchEditText, NavigationBarBinding navigationBar, RecyclerView sideBarList,
      SideBarLayout sideBar) {
    super(_bindingComponent, _root, 2);
    this.searchEditText = searchEditText;
    this.navigationBar = navigationBar;
    this.sideBarList = sideBarList;
    this.sideBar = sideBar;
  }

  public abstract void onBindingsReady();
}
