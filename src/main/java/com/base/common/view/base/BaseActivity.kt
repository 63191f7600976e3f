/*
 * Screens extending this get a view model in onCreate and, when they call setContentView with a
 * layout id, a data binding plus the setup hooks in fixed order. setContentView must come after
 * super.onCreate so viewModel exists when initView runs.
 */
package com.base.common.view.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.base.common.viewmodel.BaseViewModel

// Activity base: setContentView(layout) binds the layout into `binding`, then runs initView,
// observeEvents and setupAds; `viewModel` is the activity's view model of the second type argument.
abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var binding: B
    lateinit var viewModel: VM

    // DataBindingUtil.setContentView calls back into setContentView(int).
    private var bindingContent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // classOf finds the view model type in the subclass's type arguments; ViewModelProvider
        // keeps the same instance across configuration changes.
        viewModel = ViewModelProvider(this)[BaseViewModel.classOf<VM>(this, BaseActivity::class.java)]
    }

    override fun setContentView(layoutResID: Int) {
        // Inner call from DataBindingUtil: set the view directly, otherwise each call would start
        // another binding and recurse without end.
        if (bindingContent) {
            super.setContentView(layoutResID)
            return
        }
        bindingContent = true
        try {
            binding = DataBindingUtil.setContentView(this, layoutResID)
        } finally {
            bindingContent = false
        }
        // The lifecycle owner lets LiveData in layout expressions update the views; the hooks run
        // afterwards, so they can already use binding.
        binding.lifecycleOwner = this
        initView()
        observeEvents()
        setupAds()
    }

    open fun initView() {}

    open fun observeEvents() {}

    open fun setupAds() {}
}
