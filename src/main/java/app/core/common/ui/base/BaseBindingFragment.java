/*
 * Base for data-bound pages, following the same steps as the dialog base without the window
 * styling. onCreate fetches the view model, onCreateView inflates through initDataBinding, and
 * onViewCreated binds the lifecycle and runs the three init hooks in order. Hosts can forward back
 * presses to onBackPressed and use the return value to decide whether to handle them themselves.
 */
package app.core.common.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.viewmodel.BaseViewModel;


// Page base: inflates its layout through initDataBinding into `binding` (also `mBinding`), then runs initData,
// initView and initNotificationReceipt; `viewModel` is the host activity's view model of the second type argument.
public abstract class BaseBindingFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public DB binding;
    /**
     * The same object as binding, kept under a second name for subclasses that read it.
     */
    public DB mBinding;
    public VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the host activity, so every page of one activity that asks for the same class
        // gets the same instance.
        viewModel = new ViewModelProvider(requireActivity()).get(BaseViewModel.<VM>classOf(this, BaseBindingFragment.class));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // container can be null here, e.g. for a fragment added without a view parent.
        binding = (DB) initDataBinding(inflater, container);
        mBinding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ties LiveData updates in the layout to the view's lifecycle, not the fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initData();
        initView();
        initNotificationReceipt();
    }

    public abstract ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container);

    public void initData() {
    }

    public void initView() {
    }

    public void initNotificationReceipt() {
    }

    // True when the page handled the back press itself.
    public boolean onBackPressed() {
        // The default false leaves the back press to the host.
        return false;
    }

    // Shows fragment (a dialog) from the host activity.
    public void addFragment(Fragment fragment) {
        FragmentActivity activity = getActivity();
        // No activity, or one that is finishing, means nothing is added.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The tag is the fragment's simple class name; state loss is allowed so this can commit
        // after the activity saved its state.
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }
}
