/*
 * Builds the business home screen: a four-column category grid, a banner and a three-column grid
 * of hot models, all filled from server responses. init sets up the views and click handlers, then
 * one request for the category list starts a chain. In that chain each response handler requests
 * the next source: categories, then the banner, then hot models. The two lists live in fields and
 * are handed to their adapters once, so updates clear and refill them in place before notifying.
 * Taps open the search, category or evaluation screens, and a hot-model tap first requires the
 * user to have store information.
 */
package com.renrevia.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.erelife.app.R
import com.renrevia.app.AppState
import com.renrevia.app.activity.CateActivity
import com.renrevia.app.activity.EvaluateActivity
import com.renrevia.app.activity.SearchActivity
import com.renrevia.app.activity.StoreActivity
import com.renrevia.app.adapter.BannerImgAdapter
import com.renrevia.app.adapter.CateAdapter
import com.renrevia.app.adapter.HotModelAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.FragmentIndexBusinessBinding
import com.renrevia.app.model.Cate
import com.renrevia.app.model.HotModel
import com.renrevia.app.model.MParam
import com.renrevia.app.result.ResultBanner
import com.renrevia.app.result.ResultCateList
import com.renrevia.app.result.ResultHotModelList
import com.renrevia.common.dialog.OnNewClickListener
import com.youth.banner.indicator.RectangleIndicator

class IndexBusinessFragment : DataLoadFragment(), View.OnClickListener, CateAdapter.OnCateActionListener,
    HotModelAdapter.OnHotActionListener {
    /**
     * Non-null view of _binding; throws if read before getLayoutView runs or after onDestroy sets
     * it to null.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentIndexBusinessBinding? = null
    /**
     * The same list instance is given to CateAdapter, so it must be changed in place, never
     * reassigned; mHotList below follows the same rule with HotModelAdapter.
     */
    private val mCateList: ArrayList<Cate> = ArrayList()
    private lateinit var mCateAdapter: CateAdapter
    private val mHotList: MutableList<HotModel> = ArrayList()
    private lateinit var mHotModelAdapter: HotModelAdapter

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentIndexBusinessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        mCateAdapter = CateAdapter(requireContext(), mCateList)
        // Four categories per row.
        binding.rvCate.layoutManager = GridLayoutManager(binding.rvCate.context, 4)
        binding.rvCate.adapter = mCateAdapter

        val padding = resources.getDimensionPixelSize(R.dimen.x72)
        // Banner width is the screen width minus the x72 dimension used as side padding.
        val banW = AppState.mDisplayWidth - padding
        // Keeps a 345:160 width-to-height ratio; for example a banW of 1008 px gives 1008 / 345.0
        // * 160 = 467.5, truncated to 467.
        val banH = (banW / 345.0 * 160).toInt()
        binding.banner.layoutParams = LinearLayout.LayoutParams(banW, banH)
        binding.banner.setIndicator(RectangleIndicator(binding.banner.context))
        binding.banner.setOnBannerListener { _, _ ->
        }

        mHotModelAdapter = HotModelAdapter(requireContext(), mHotList)
        binding.rvHot.layoutManager = GridLayoutManager(binding.rvHot.context, 3)
        binding.rvHot.adapter = mHotModelAdapter

        // First request of the chain; the banner and hot-model loads are started only from
        // disposeResult after this one answers.
        loadData(API.REC_CATEGORY_LIST, true)
    }

    private fun setListener() {
        arrayOf(binding.btnSearch, binding.btnMore).forEach {
            it.setOnClickListener(this)
        }
        mCateAdapter.setOnCateActionListener(this)
        mHotModelAdapter.setOnHotActionListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            com.renrevia.app.R.id.btn_search -> switchActivity(SearchActivity::class.java, null)
            // The more button opens the category screen at position 0, the same as tapping the
            // first category.
            com.renrevia.app.R.id.btn_more -> onCateClick(0)
        }
    }

    override fun onCateClick(position: Int) {
        val bun = Bundle()
        // The tapped index is passed as cate_pos for CateActivity to read.
        bun.putInt("cate_pos", position)
        switchActivity(CateActivity::class.java, bun)
    }

    override fun onHotModelClick(position: Int) {
        // 是否填写店铺信息
        if (AppState.mUser.hasStoreInfo()) {
            val bun = Bundle()
            // If the entry has no model, null is stored under model_id.
            bun.putString("model_id", mHotList[position].model?.id)
            switchActivity(EvaluateActivity::class.java, bun)
        } else {
            // Without store info, a dialog offers to open StoreActivity; the left (no) button does
            // nothing here.
            showNewAlertsDialog(com.renrevia.app.R.string.pls_fill_shop_info, com.renrevia.app.R.string.no,
                com.renrevia.app.R.string.yes, object : OnNewClickListener {
                override fun onLeftClick() {
                }

                override fun onRightClick() {
                    switchActivity(StoreActivity::class.java, null)
                }
            })
        }
    }

    override fun initParams(param: MParam) {
        when(param.api) {
            API.BLOCK_FOCUS_C -> {
                // Banner requests from this screen ask for type 3; other APIs get no extra
                // parameters.
                param.addParam("type", 3)
            }
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // A null response shows a toast and returns before the next request is made, so the chain
        // stops at the failed step.
        if (null == response) {
            showToast(com.renrevia.app.R.string.request_failed)
            return
        }
        when(api) {
            API.REC_CATEGORY_LIST -> {
                // Only a parse failure leaves the category list unchanged; in either case the
                // banner request follows.
                val rt = fromJson(response, ResultCateList::class.java)
                if (null != rt) {
                    mCateList.clear()
                    mCateList.addAll(rt.data)
                    mCateAdapter.notifyDataSetChanged()
                }
                loadData(API.BLOCK_FOCUS_C, false)
            }
            API.BLOCK_FOCUS_C -> {
                val rt = fromJson(response, ResultBanner::class.java)
                if (null != rt && rt.isSuccess) {
                    binding.banner.setAdapter(BannerImgAdapter(rt.data))
                }
                // Hot models are requested even when the banner result is missing or unsuccessful.
                loadData(API.REC_MODEL_HOT, false)
            }
            API.REC_MODEL_HOT -> {
                val rt = fromJson(response, ResultHotModelList::class.java)
                if (null != rt && rt.isSuccess) {
                    mHotList.clear()
                    mHotList.addAll(rt.data)
                    mHotModelAdapter.notifyDataSetChanged()
                }
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding so the view hierarchy is not held after destruction; binding must
        // not be read after this point.
        _binding = null
    }
}
