/*
 * Keeps the toolbar in step with the nested navigation host. Each destination change sets the
 * title to the destination label, then shows message and person icons on the app_name page and a
 * back text elsewhere. The listener is attached on resume and detached on destroy.
 */
package cn.cd.gfdz.smartconstruction.main.ui

import androidx.navigation.NavController
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import kotlin.LazyThreadSafetyMode

class FragmentMainMain : BaseFragmentEx() {
    override fun getLayoutId(): Int {
        return R.layout.layout_activity_main_main
    }

    override fun getNavHostId(): Int? {
        return R.id.fragment_container
    }

    val listener: NavController.OnDestinationChangedListener by lazy(LazyThreadSafetyMode.NONE) {
        NavController.OnDestinationChangedListener { _, destination, _ ->
            val label=destination.label.toString()
            setTitle(label)
            if (label==getString(R.string.app_name)){
                setTitleSide(false,R.mipmap.icon_msg)
                setTitleSide(true,R.mipmap.icon_person)
            }else{
                setTitleSide(false,getString(R.string.back))
            }
            logd("toolbar2_ ${destination.label}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        childController?.removeOnDestinationChangedListener(listener)
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding keeps a single registration across repeated resumes; lazy yields
        // one listener instance, so the removal matches it.
        childController?.removeOnDestinationChangedListener(listener)
        childController?.addOnDestinationChangedListener(listener)
    }
}
