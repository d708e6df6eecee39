/*
 * Opens a file that is passed under the navigation key "file" in an external viewer. When the view
 * is created, it builds a view-file intent with the type "vnd.ms-excel" and launches it if one is
 * returned. onInitView registers picker request 1003 with a callback that does nothing and creates
 * the view model over the layout binding.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.os.Bundle
import android.view.View
import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import app.databinding.OpenFileLayoutBinding
import java.io.File
import kotlin.LazyThreadSafetyMode

class FragmentOpenFile: BaseFragmentEx() {

    private val layoutId: Int = R.layout.layout_open_file

    override fun getLayoutId(): Int {
        return layoutId
    }

    companion object {
        private class OpenFileCallback : ResultCallback {
            override fun onSuccess(data: Any?) {

            }

            override fun onFailure(data: Any?) {

            }

        }
    }



    /**
     * Binds lazily to rootView, so rootView must exist before the first access.
     */
    override val binding: OpenFileLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        OpenFileLayoutBinding.bind(rootView)
    }

    override fun onInitView() {
        super.onInitView()
        registerImagePicker(1003, OpenFileCallback())

        viewModel = BaseViewModelImpl().getViewModel(this, this, binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getNavValue<String>("file")?.apply {
            // No intent is launched when createViewFileIntent returns null.
            createViewFileIntent(File(this), "vnd.ms-excel").let {
                if (it != null) {
                    launchIntentForResult(it)
                }
            }
        }
    }

    lateinit var viewModel: BaseViewModelImpl
}
