package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantario.mylibrary.ui.sidebar.SideBarLayout;

import app.navigation.NavigationBarBinding;

/**
 * Holds the search layout's text field, list, side bar and navigation bar. The 2 passed to super
 * gives subclasses observable slots 0 and 1 only.
 */
public abstract class SearchSideBarBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final NavigationBarBinding navigationBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SideBarLayout sideBar;

  public SearchSideBarBaseBinding(Object _bindingComponent, View _root,
      EditText etSearch, NavigationBarBinding navigationBar, RecyclerView rvList,
      SideBarLayout sideBar) {
    super(_bindingComponent, _root, 2);
    this.etSearch = etSearch;
    this.navigationBar = navigationBar;
    this.rvList = rvList;
    this.sideBar = sideBar;
  }

  public abstract void onBindingsReady();
}
