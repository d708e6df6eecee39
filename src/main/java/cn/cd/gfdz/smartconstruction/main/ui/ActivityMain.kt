/*
 * Hosts the app's navigation and toolbar. Creating the nav controller also starts a token fetch
 * through the shared HttpViewModel, and only a successful fetch moves to the main fragment. The
 * destination listener switches the status bar style and toolbar visibility, and reports on
 * request 16 whether the home page is shown. Title-side taps send codes on request 7, 1 or 18, or
 * go back, depending on the current title.
 */
package cn.cd.gfdz.smartconstruction.main.ui

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import cn.cd.gfdz.mylibrary.base.BaseActivity
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.HttpViewModel
import popup.PopupHolder
import app.image2.ComponentRegistry
import app.image2.ResultCallback

class ActivityMain:BaseActivity() {
    override val requestCode: Int = 10001

    override val layoutId: Int = R.layout.layout_activity_main

    override fun initView() {

    }

    override fun createNavController(): NavController {
        findNavController(R.id.fragment_container).also {
            // The fetch completes later, so the controller is returned at once; onFailure is
            // empty, so a failed fetch leaves navigation where it is.
            ComponentRegistry.shared.getOrCreate(HttpViewModel::class.java).fetchToken(object :ResultCallback{
                override fun onSuccess(result: Any?) {
                    it.navigateTo(R.id.fragment_main_main)
                }

                override fun onFailure(error: Any?) {
                }
            })
            return it
        }
    }

    override fun createDestinationChangedListener(): NavController.OnDestinationChangedListener {
        return NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.label.toString()=="fragment_login"){
                setLightStatusBar()
                mToolbar?.visibility= View.GONE
            }else {
                // Sends true only when the label equals app_name, as on the main page, and false
                // on every other page that is not the login page.
                rxManager.sendRequest<Boolean>(16){
                    it.onResult(destination.label.toString()==getString(R.string.app_name))
                }
                setDarkStatusBar()
                mToolbar?.visibility=View.VISIBLE
            }

            logd("toolbar_ ${destination.label}")
        }
    }

    override fun initData() {

    }

    override fun onClickTitleSide(isLeft: Boolean) {
        super.onClickTitleSide(isLeft)
        val title = titleText
        if (isLeft){
            if (title==getString(R.string.app_name))
                rxManager.sendRequest<Int>(7){
                    it.onResult(PopupHolder.leftMenu().code())
                }
            else{
                onBackPressed()
            }
        }else{
            if (title==getString(R.string.app_name)){
               rxManager.sendRequest<Int>(7){
                    it.onResult(PopupHolder.rightMenu().code())
                }
            }else{
                val rightText = titleRight?.text
                if (rightText == getString(R.string.modify) || rightText == getString(R.string.add)) {
                    // The code follows the title, not the right text: a title equal to modify
                    // sends 1, and any other title with a modify or add right text sends 18. A
                    // null right text matches neither string, so nothing is sent.
                    val rc = if (title==getString(R.string.modify)) 1 else 18
                    rxManager.sendRequest<Boolean>(rc){
                        it.onResult(true)
                    }
                }
            }
        }
    }
}
