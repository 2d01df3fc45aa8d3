/*
 * Hosts the client-side home screen, the same two-tab layout as the merchant screen but without a
 * scan button or network call. initView adds the first fragment and records it in
 * mCurrentFragment, onCheckedChanged routes tab changes through switchContent, and
 * mPreciousCheckedId tells onBackPressed whether to quit or return to the first tab. The fragments
 * are created in init, so no tab event may come before it.
 */
package com.renrevia.app.activity

import android.os.Handler
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.renrevia.app.R
import com.renrevia.app.databinding.ActivityMainClientBinding
import com.renrevia.app.fragment.IndexClientFragment
import com.renrevia.app.fragment.MineClientFragment
import com.renrevia.common.util.statusbar.StatusBarCompat
import java.util.Timer
import java.util.TimerTask

class MainClientActivity : DataLoadActivity(), RadioGroup.OnCheckedChangeListener {

    private lateinit var binding: ActivityMainClientBinding
    private lateinit var mIndexFragment: IndexClientFragment
    private lateinit var mMineFragment: MineClientFragment
    private lateinit var mCurrentFragment: Fragment

    /**
     * Starts on the first tab to match the fragment added in initView.
     */
    private var mPreciousCheckedId = R.id.tab_index
    /**
     * True only during the 2000 ms after a back press on the first tab.
     */
    private var isExit = false

    override fun getLayoutView(): View {

        binding = ActivityMainClientBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {

        StatusBarCompat.translucentStatusBar(this, true)
        // 设置状态栏黑色字体
        StatusBarCompat.changeToLightStatusBar(this)

        // 初始化所有Fragment
        mIndexFragment = IndexClientFragment()
        mMineFragment = MineClientFragment()

        // 设置初始显示-首页
        val transaction = supportFragmentManager.beginTransaction()
        // Added with commit directly so switchContent always has a current fragment to hide.
        transaction.add(R.id.content_frame, mIndexFragment).commit()
        mCurrentFragment = mIndexFragment

    }

    private fun setListener() {

        binding.tabRg.setOnCheckedChangeListener(this)

    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

        clickSound()
        // 设置不同的Fragment
        when(checkedId){
            // Any other id changes no fragment but is still recorded below.
            R.id.tab_index -> switchContent(mIndexFragment)
            R.id.tab_mine -> switchContent(mMineFragment)
        }

        mPreciousCheckedId = checkedId
    }

    /**
     * Fragment切换
     *
     * @param to 将要显示的
     */
    private fun switchContent(to: Fragment?) {
        if (to == null) {
            return
        }
        // Hiding instead of replacing keeps each tab's fragment alive; add runs once per fragment,
        // and show is used on later visits.
        if (this.mCurrentFragment != to) {
            val transaction = this.supportFragmentManager.beginTransaction()
            if (!to.isAdded) {
                transaction.hide(this.mCurrentFragment).add(R.id.content_frame, to)
                    .commitAllowingStateLoss()
            } else {
                transaction.hide(this.mCurrentFragment).show(to).commitAllowingStateLoss()
            }
            this.mCurrentFragment = to
        }
    }

    /**
     * 点击返回
     *
     * 在首页-返回->退出
     * 在其它-返回->首页
     */
    override fun onBackPressed() {
        // Pressing back on the mine tab checks the first radio button, whose listener then
        // switches the fragment and resets this id.
        if (mPreciousCheckedId == R.id.tab_index) {
            exitBy2Click()
        } else {
            switch2Index()
        }
    }

    private fun switch2Index(){
        val indexTab = findViewById<RadioButton>(R.id.tab_index)
        indexTab.isChecked = true
    }

    /**
     * 两次以上返回关闭程序
     */
    private fun exitBy2Click() {
        // A second back press within 2000 ms of the first quits; a later one only shows the toast
        // again.
        if (isExit) {
            exit()
        } else {
            isExit = true
            showToast(R.string.press_again_to_exit)
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    isExit = false
                }
            }, 2000)
        }
    }

    /**
     * 退出程序
     */
    private fun exit() {
        // finish closes this screen at once; exitProcess ends the process a second later.
        finish()
        val handler = Handler()
        handler.postDelayed({
            kotlin.system.exitProcess(0)
        }, 1000)
    }

}
