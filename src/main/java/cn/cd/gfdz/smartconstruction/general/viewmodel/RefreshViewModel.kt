/*
 * Drives a SwipeRefreshLayout from an integer state held in stateLiveData. bindRefresh stores the
 * fragment, installs a refresh listener and observes stateLiveData, passing each state to
 * externalState and then to onStateChanged. State 0 clears the stored value and disables pulling,
 * and state 1 moves to 2 when nothing is stored. State 2 shows the spinner until the fragment's
 * result arrives, then stores it and posts 0 for null or 4 otherwise. A manual pull runs
 * refreshAction and posts 3 or 4 from its result.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx

/**
 * 刷新状态。
 */



abstract class RefreshViewModel : BaseViewModelImpl() {
    var stateLiveData = MutableLiveData<Int>()
        private set
    private var value: Any? = null

    private val loadingFlag2 = MutableLiveData<Boolean>(false)
    private var refreshAction: (() -> kotlin.Unit)? = null
    private var fragment: BaseFragmentEx? = null
    private fun createRefreshListener(refreshLayout: SwipeRefreshLayout) = SwipeRefreshLayout.OnRefreshListener {
        doRefresh(this, refreshLayout)
    }

    /**
     * Before bindRefresh has stored a fragment, a pull only runs refreshAction.
     */
    private fun doRefresh(model: RefreshViewModel, refreshLayout: SwipeRefreshLayout) {

        refreshAction?.invoke()

        fragment?.setResultCallback(){

            model.setValue(it)
            refreshLayout.isRefreshing = false
            model.stateLiveData.postValue(if (it == null) 3 else 4)


        }

    }

    private fun onStateChanged(
        externalState: MutableLiveData<Int>?,
        model: RefreshViewModel,
        refreshLayout: SwipeRefreshLayout,
        fragment: BaseFragmentEx,
        it: kotlin.Int?
    ) {

        externalState?.postValue(it)
        when (it) {
            0 -> {

                model.value = null
                refreshLayout.isEnabled = false
            }

            1->{

                // Entering 1 with a value already stored leaves the state at 1.
                if(model.value==null) {
                    model.stateLiveData.postValue(2)

                }

            }
            2 -> {

                refreshLayout.isRefreshing = true
                fragment.setResultCallback() {
                    refreshLayout.isRefreshing = false

                    // After a null result pulling stays disabled, which matches the state 0 that
                    // is then posted.
                    if (it != null) {
                        refreshLayout.isEnabled = true
                    }

                    model.setValue(it)

                    model.stateLiveData.postValue(if (it == null) 0 else 4)
                }
            }
        }

        model.logE("状态_$it")
    }

    /**
     * A new stateLiveData instance has no observers, so bindRefresh must run again after reset.
     */
    fun reset() {
        value = null
        stateLiveData = MutableLiveData()
    }

    fun bindRefresh(
        fragment: BaseFragmentEx,
        refreshLayout: SwipeRefreshLayout,

        externalState: MutableLiveData<Int>?,

        imgReload: ImageView?,
        loadingTip: TextView?
    ) {

        this.fragment = fragment

        refreshLayout.setOnRefreshListener(createRefreshListener(refreshLayout))



        // States are handled only while the fragment's lifecycle is active.
        stateLiveData.observe(fragment) {
            onStateChanged(externalState, this, refreshLayout, fragment, it)
        }
    }

    fun setValue(value: Any?) {
        this.value = value
    }

    fun setRefreshAction(action: (() -> kotlin.Unit)?) {


        refreshAction = action
    }

}
