/*
 * Shows the FragmentDemoBinding layout and plugs into the DataLoadFragment request cycle, with
 * empty branches for views, clicks, request parameters and per-API results. init sets up the views
 * and then the listeners. DataLoadFragment calls initParams before each request and disposeResult
 * after it. A null response shows a request-failed toast, and the binding is released in
 * onDestroy.
 */
package com.renrevia.app.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.FragmentDemoBinding
import com.renrevia.app.model.MParam

class DemoFragment : DataLoadFragment(), View.OnClickListener {

    private var _binding: FragmentDemoBinding? = null
    /**
     * This getter throws once _binding is cleared, so use it only between getLayoutView and
     * onDestroy.
     */
    private val binding get() = _binding!!

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentDemoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
    }

    private fun setListener() {
        val clickViews = ArrayList<View>()
        for (clickView in clickViews) {
            clickView.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    override fun initParams(param: MParam) {
        when (param.api) {

            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // A null response covers no network, a failed request and an unreadable reply alike, so
        // all three show the same toast.
        if (response == null) {
            showToast(R.string.request_failed)
            return
        }
        when (api) {

            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }
}
