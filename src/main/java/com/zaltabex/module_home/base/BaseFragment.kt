/*
 * Fragment base that inflates its view through a binding inflate function passed to the
 * constructor. Attach is set to false because the fragment manager adds the returned root. Once
 * the view exists, the base passes the binding, the constructor's possibly null view model and the
 * saved state to initFragment.
 */
package com.zaltabex.module_home.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * 以ViewBinding为视图的Fragment基类,视图创建后交给initFragment
 */
abstract class BaseFragment<VB : ViewBinding, VM : ViewModel>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val viewModel: VM?
) : Fragment() {
    private lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment(binding, viewModel, savedInstanceState)
    }

    abstract fun initFragment(binding: VB, viewModel: VM?, savedInstanceState: Bundle?)
}
