/*
 * Base for data-bound dialogs, where the fragment lifecycle drives inflation, binding setup and
 * the window's look while subclasses fill in hooks. onCreate fixes the style, cancelability and
 * view model; onViewCreated hands the binding its lifecycle and calls the three init hooks in
 * order; onStart then sizes, places and animates the window from the getter hooks. Since binding
 * is assigned only in onCreateView, it is null before then, and the init hooks are the earliest
 * point where subclasses can use it.
 */
package app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.viewmodel.BaseViewModel;


// Dialog base: inflates its layout through initDataBinding into `binding`, then runs initData, initView and
// initNotificationReceipt; `viewModel` is the host activity's view model of the second type argument.
public abstract class BaseDialogFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment {
    /**
     * Null until onCreateView, then the object initDataBinding returned.
     */
    public DB binding;
    public VM viewModel;
    /**
     * Set in onAttach; addFragment and isSafe read it.
     */
    public FragmentActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme; only the title is removed.
        setStyle(STYLE_NO_TITLE, 0);
        // isCancel decides both back-press cancelling here and outside-touch cancelling in
        // onStart.
        setCancelable(isCancel());
        // Scoped to the activity, not the dialog, so the dialog shares one view model instance
        // with its activity and that activity's other fragments.
        viewModel = new ViewModelProvider(requireActivity()).get(BaseViewModel.<VM>classOf(this, BaseDialogFragment.class));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A dialog gets no container; a detached parent gives the layout's root its layout params.
        ViewGroup parent = container != null ? container : new FrameLayout(inflater.getContext());
        // The cast is unchecked: a binding of the wrong class surfaces only when a subclass uses
        // it as DB.
        binding = (DB) initDataBinding(inflater, parent);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets LiveData in the layout update the views only while the dialog's view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initData();
        initView();
        initNotificationReceipt();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // onStart also runs for a fragment shown without a dialog, where there is no window to
        // style.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(isCancel());
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own background and corners show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // By default this gives full width and wrap-content height, e.g. a centred sheet as tall
        // as its content.
        window.setLayout(getWidth(), getHeight());
        window.setGravity(getGravity());
        // 0 turns window animations off.
        window.setWindowAnimations(isShowAnimation() ? android.R.style.Animation_Dialog : 0);
    }

    /**
     * Subclasses inflate their layout here and must return a binding of type DB.
     */
    public abstract ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container);

    public void initData() {
    }

    public void initView() {
    }

    public void initNotificationReceipt() {
    }

    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public boolean isShowAnimation() {
        return true;
    }

    /**
     * The default true lets back and outside touches close the dialog.
     */
    public boolean isCancel() {
        return true;
    }

    // Shows fragment (a dialog) from the host activity, so it outlives this dialog.
    public void addFragment(Fragment fragment) {
        // With no activity or a finishing one, the add is skipped rather than committed.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // The tag is the fragment's simple class name; allowing state loss lets this commit run
        // after the activity saved its state.
        mActivity.getSupportFragmentManager().beginTransaction()
                .add(fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    // Closes fragment if it is showing.
    public void removeFragment(Fragment fragment) {
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        // Dialogs are dismissed so their window goes too; plain fragments are removed from their
        // own manager.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        } else {
            fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    // True while this dialog is attached to a live activity.
    public boolean isSafe() {
        // Use this before touching views or the activity from a callback that may arrive late.
        return isAdded() && !isDetached() && mActivity != null && !mActivity.isFinishing();
    }

    public void onHideSoftInput() {
        View view = getView();
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Passing the view's window token hides the keyboard for the window this dialog's view
            // is in.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
