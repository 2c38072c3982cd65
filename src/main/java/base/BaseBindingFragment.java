/*
 * Inflates the subclass's layout through data binding and gets its view model, then calls initView
 * before returning the binding's root.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment whose layout is bound through data binding, with a view model of the class the
 * subclass names.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    public B binding;
    public VM viewModel;

    public abstract int getLayoutId();

    public abstract Class<VM> getViewModelClass();

    public abstract void initView(View view, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment's returned view is attached to the
        // container by the fragment manager, not here.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The provider is scoped to this fragment, so it returns the same instance while the
        // fragment's view-model store lives. AndroidViewModelFactory can build view models that
        // take the Application.
        viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(getViewModelClass());
        // Both binding and viewModel are set by now, so initView may use either.
        initView(binding.getRoot(), container);
        return binding.getRoot();
    }
}
