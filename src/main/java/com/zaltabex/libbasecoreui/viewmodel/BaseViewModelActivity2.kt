/*
 * Base activity that, on creation, builds the subclass's view binding, makes its root the content
 * view, obtains the view model, injects ARouter route parameters into itself and then calls
 * initView, in that order. Subclasses supply the three abstract hooks. It also offers a progress
 * dialog that is built lazily and cannot be cancelled, and a short toast helper.
 */
package com.zaltabex.libbasecoreui.viewmodel

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.mvp.BaseActivity

/**
 * 带ViewModel和ViewBinding的Activity基类：设置布局、注入ARouter参数后调用initView
 */
abstract class BaseViewModelActivity2<VM : BaseViewModel2, VB : ViewBinding> : BaseActivity() {

    lateinit var model: VM
    lateinit var binding: VB

    @Suppress("DEPRECATION")
    private val loadingDialog by lazy {
        ProgressDialog(this).apply {
            setMessage("加载中...")
            setCancelable(false)
        }
    }

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        setContentView(binding.root)
        model = createViewModel()
        // Injection runs before initView so fields filled from the route extras are already set
        // when the subclass reads them.
        ARouter.getInstance().inject(this)
        initView()
    }

    fun showLoadingDialog() {
        // Skipped while finishing, so no dialog is put over an activity that is closing.
        if (!isFinishing) loadingDialog.show()
    }

    fun hideLoadingDialog() {
        // Reading isShowing builds the lazy dialog if it was never shown; dismiss is only called
        // when the dialog is up.
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
