/*
 * Drives a four-level browsing screen: a horizontal strip of categories, then lists of brands,
 * series and models. Each list is a mutable list that its adapter shares, refilled in place when a
 * request returns. Requests chain: the category result requests brands, the brand result selects
 * the first brand, and that requests series and models together, while picking a series requests
 * models only. The position fields hold the current selection and are read in initParams when each
 * request is built, so they are set before loadData is called.
 */
package com.renrevia.app.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.adapter.BrandAdapter
import com.renrevia.app.adapter.CateHxtAdapter
import com.renrevia.app.adapter.ModelAdapter
import com.renrevia.app.adapter.SeriesAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityCateBinding
import com.renrevia.app.model.Brand
import com.renrevia.app.model.Cate
import com.renrevia.app.model.MParam
import com.renrevia.app.model.Model
import com.renrevia.app.model.Series
import com.renrevia.app.result.ResultBrandList
import com.renrevia.app.result.ResultCateList
import com.renrevia.app.result.ResultSeriesModelList
import com.renrevia.common.dialog.OnNewClickListener
import com.renrevia.common.util.statusbar.StatusBarCompat

class CateActivity : DataLoadActivity(), View.OnClickListener
    , CateHxtAdapter.OnCateHxtActionListener
    , BrandAdapter.OnBrandActionListener
    , SeriesAdapter.OnSeriesActionListener
    , ModelAdapter.OnModelActionListener {

    private lateinit var binding: ActivityCateBinding

    // The adapter is built over this same list object, so disposeResult refills it with clear and
    // addAll and then notifies instead of replacing it.
    private val mCateList = mutableListOf<Cate>()
    private lateinit var mCateHxtAdapter: CateHxtAdapter
    // Index of the selected category, 0 unless the launching intent passes "cate_pos". It is used
    // directly as an index into mCateList when the brand request is built.
    private var mCatePos = 0

    private val mBrandList = mutableListOf<Brand>()
    private lateinit var mBrandAdapter: BrandAdapter
    private var mBrandPos = 0

    private val mSeriesList = mutableListOf<Series>()
    private lateinit var mSeriesAdapter: SeriesAdapter
    private var mSeriesPos = 0

    private val mModelList = mutableListOf<Model>()
    private lateinit var mModelAdapter: ModelAdapter

    override fun getLayoutView(): View {
        binding = ActivityCateBinding.inflate(layoutInflater)
        return binding.root
    }

    // loadExtraData runs before initView because initView starts the category request, and that
    // request's result highlights mCatePos.
    override fun init() {
        loadExtraData()
        initView()
        setListener()
    }

    private fun loadExtraData() {
        val bundle = intent.extras
        if (bundle != null) {
            mCatePos = bundle.getInt("cate_pos", 0)
        }
    }

    // Fills the request for the given api from the current selection. For example, with mCatePos
    // at 2 the brand request sends the id of the third category.
    override fun initParams(param: MParam) {
        when(param.api) {
            API.REC_BRAND_LIST -> {
                param.addParam("category_id", mCateList[mCatePos].id.toString())
                param.addParam("session3rd", AppState.mUser.session3rd)
            }
            API.REC_SERIES_MODEL_LIST -> {
                param.addParam("brand_id", mBrandList[mBrandPos].id.toString())
                param.addParam("session3rd", AppState.mUser.session3rd)
            }
            // Filters by both the selected brand and the selected series. Position 0 of
            // mSeriesList is the "all series" entry added in disposeResult, so choosing it sends
            // that entry's id.
            API.REC_MODEL_LIST -> {
                param.addParam("brand_id", mBrandList[mBrandPos].id.toString())
                param.addParam("series_id", mSeriesList[mSeriesPos].id.toString())
                param.addParam("session3rd", AppState.mUser.session3rd)
            }
            else -> {}
        }
    }

    // A null response shows a toast and leaves every list as it was. A response that fromJson
    // turns into null is ignored in the same way.
    override fun disposeResult(api: API, response: String?) {
        if (response == null) {
            this.showToast(R.string.request_failed)
            return
        }

        when(api) {
            API.REC_BRAND_LIST -> {
                val result = fromJson(response, ResultBrandList::class.java)
                result?.let {
                    mBrandList.clear()
                    mBrandList.addAll(result.data)

                    mBrandAdapter.notifyDataSetChanged()

                    // Selects the first brand automatically, which requests that brand's series
                    // and models. A category with no brands shows no series or models.
                    if (mBrandList.isNotEmpty()) {
                        onBrandClick(0)
                    } else {
                        mSeriesList.clear()
                        mSeriesAdapter.notifyDataSetChanged()
                        mModelList.clear()
                        mModelAdapter.notifyDataSetChanged()
                    }
                }
            }

            API.REC_SERIES_MODEL_LIST -> {
                val result = fromJson(response, ResultSeriesModelList::class.java)
                result?.let {
                    mSeriesList.clear()
                    // first entry stands for "all series"
                    mSeriesList.add(Series("", getString(R.string.all_series)))
                    mSeriesList.addAll(result.series)

                    mSeriesAdapter.notifyDataSetChanged()
                    // Moves the highlight back to the "all series" entry, because the refreshed
                    // series belong to a newly chosen brand.
                    mSeriesAdapter.setSelectedPos(0)

                    mModelList.clear()
                    // This request returns the brand's models along with its series, so no
                    // separate model request follows a brand change.
                    mModelList.addAll(result.data)

                    mModelAdapter.notifyDataSetChanged()
                }
            }

            API.REC_MODEL_LIST -> {
                val result = fromJson(response, ResultSeriesModelList::class.java)
                result?.let {
                    mModelList.clear()
                    mModelList.addAll(result.data)

                    mModelAdapter.notifyDataSetChanged()
                }
            }

            API.REC_CATEGORY_LIST -> {
                val result = fromJson(response, ResultCateList::class.java)
                result?.let {
                    mCateList.clear()
                    mCateList.addAll(result.data)

                    mCateHxtAdapter.notifyDataSetChanged()
                    // The highlight is set after the notify so that it applies to the refreshed
                    // items. The brand request that follows uses this same mCatePos.
                    mCateHxtAdapter.setSelectedPos(mCatePos)

                    loadData(API.REC_BRAND_LIST, true)
                }
            }

            else -> {}
        }
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)

        mCateHxtAdapter = CateHxtAdapter(this, mCateList)
        // The categories and the series scroll sideways, while the brands and the models use
        // vertical lists.
        binding.rvCate.layoutManager = LinearLayoutManager(binding.rvCate.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.rvCate.adapter = mCateHxtAdapter

        mBrandAdapter = BrandAdapter(this, mBrandList)
        binding.rvBrand.layoutManager = LinearLayoutManager(binding.rvBrand.context)
        binding.rvBrand.adapter = mBrandAdapter

        mSeriesAdapter = SeriesAdapter(this, mSeriesList)
        binding.rvSeries.layoutManager = LinearLayoutManager(binding.rvSeries.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.rvSeries.adapter = mSeriesAdapter

        mModelAdapter = ModelAdapter(this, mModelList)
        binding.rvGoods.layoutManager = LinearLayoutManager(binding.rvGoods.context)
        binding.rvGoods.adapter = mModelAdapter

        // Starts the request chain. Nothing else loads the categories, so the brand list stays
        // empty until this request succeeds.
        loadData(API.REC_CATEGORY_LIST, true)
    }

    private fun setListener() {
        arrayOf(binding.btnBack, binding.btnSearch).forEach {
            it.setOnClickListener(this)
        }

        mCateHxtAdapter.setOnCateHxtActionListener(this)
        mBrandAdapter.setOnBrandActionListener(this)
        mSeriesAdapter.setOnSeriesActionListener(this)
        mModelAdapter.setOnModelActionListener(this)
    }

    // Plays the click sound for both buttons before acting. Search opens without passing any
    // extras.
    override fun onClick(p0: View?) {
        this.clickSound()

        when(p0?.id) {
            R.id.btn_back -> {
                this.finish()
            }

            R.id.btn_search -> {
                this.switchActivity(SearchActivity::class.java, null)
            }
        }
    }

    // Changing the category only requests brands. The brand result then auto-selects the first
    // brand, which refreshes the series and the models.
    override fun onCateHxtClick(position: Int) {
        mCatePos = position

        loadData(API.REC_BRAND_LIST, true)
    }

    // Also called from disposeResult with position 0, so the click sound plays on that automatic
    // selection too.
    override fun onBrandClick(position: Int) {
        this.clickSound()

        mBrandPos = position

        loadData(API.REC_SERIES_MODEL_LIST, true)
    }

    // The brand selection stays as it is and the series strip is not reloaded. Only the model list
    // is replaced when the result arrives.
    override fun onSeriesClick(position: Int) {
        this.clickSound()

        mSeriesPos = position

        loadData(API.REC_MODEL_LIST, true)
    }

    override fun onModelClick(position: Int) {
        this.clickSound()

        // Opening a model's evaluation requires store info. Without it the user is asked to fill
        // it in.
        if (AppState.mUser.hasStoreInfo()) {
            val bundle = Bundle().apply {
                // The position comes from the model adapter, which displays mModelList in the same
                // order, so it picks the tapped model.
                putString("model_id", mModelList[position].id)
            }
            this.switchActivity(EvaluateActivity::class.java, bundle)
        } else {
            // The left button does nothing beyond closing the dialog. The right button opens the
            // store screen without extras.
            this.showNewAlertsDialog(R.string.pls_fill_shop_info, R.string.no, R.string.yes, object : OnNewClickListener {
                override fun onLeftClick() {}
                override fun onRightClick() {
                    this@CateActivity.switchActivity(StoreActivity::class.java, null)
                }
            })
        }
    }
}
