/*
 * Shows the details of one weighbridge event inside a fragment. The event arrives as the
 * navigation value "weigh" in onViewCreated and is stored in weighbridgeEvent, which the
 * data-bound layout reads through this fragment. Its entry, exit and snapshot image URLs each
 * become a row appended to llSnap. The binding is inflated lazily from rootView and handed to the
 * view model in onInitView. Image rows load through Glide and fall back to one placeholder
 * drawable.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ObservableField
import butterknife.BindView
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.WeighbridgeEventBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.databinding.WeighbridgeTwoBinding

class FragmentManageWeighbridge2 : BaseFragmentEx() {

    private val layoutId = R.layout.layout_weighbridge_2

    /**
     * Starts with an empty bean so bindings have a non-null value to read before the navigation
     * value is set.
     */
    val weighbridgeEvent = ObservableField<WeighbridgeEventBean>(WeighbridgeEventBean())

    /**
     * NONE skips synchronization, so the first access must come from the thread that owns the
     * views. The fragment itself is passed to the layout so its expressions can read
     * weighbridgeEvent.
     */
    private val lazyBinding by lazy(LazyThreadSafetyMode.NONE) {
        WeighbridgeTwoBinding.inflate(rootView).apply {
            setWeighbridge(this@FragmentManageWeighbridge2)
        }
    }

    lateinit var viewModel: BaseViewModelImpl

    @BindView(R.id.ll_snap)
    lateinit var llSnap: LinearLayout

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onInitView() {
        super.onInitView()
        // Calling binding here forces the lazy binding to inflate before the view model binds
        // to it.
        viewModel = BaseViewModelImpl().getViewModel<BaseViewModelImpl>(this, this, binding)
    }

    override fun onResume() {
        super.onResume()
        setTitleSide(true, null)
        setTitle(getString(R.string.weighbridge_detail))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value under "weigh" must be a WeighbridgeEventBean, otherwise the cast throws.
        getNavValue<Any>("weigh")?.let { weigh: Any ->
            weighbridgeEvent.set(weigh as WeighbridgeEventBean)
            removeNavValue("weigh")
            // Rows are appended in a fixed order: entry, then exit, then snapshot. A row is
            // skipped only when its URL is null, so an empty URL still adds a row that shows the
            // placeholder.
            weigh.run {
                carInImg?.let { url ->
                    llSnap.run {
                        val item = View.inflate(requireContext(), R.layout.item_snap, null)
                        val img = item.findViewById<ImageView>(R.id.iv_snap)
                        loadImage(img, url)
                        val name = item.findViewById<TextView>(R.id.tv_name)
                        name.text = "车辆进场车牌信息"
                        addView(item)
                    }
                }
                carOutImg?.let { url ->
                    llSnap.run {
                        val item = View.inflate(requireContext(), R.layout.item_snap, null)
                        val img = item.findViewById<ImageView>(R.id.iv_snap)
                        loadImage(img, url)
                        val name = item.findViewById<TextView>(R.id.tv_name)
                        name.text = "车辆出场车牌信息"
                        addView(item)
                    }
                }
                carSnapImg?.let { url ->
                    llSnap.run {
                        val item = View.inflate(requireContext(), R.layout.item_snap, null)
                        val img = item.findViewById<ImageView>(R.id.iv_snap)
                        loadImage(img, url)
                        val name = item.findViewById<TextView>(R.id.tv_name)
                        name.text = "车辆车牌抓拍信息"
                        addView(item)
                    }
                }
            }
        }
    }

    private fun loadImage(iv: ImageView, path: String?) {
        // The same drawable is set directly for a null or empty path and serves as Glide's
        // placeholder and error image, so a failed load looks the same as a missing one.
        val drawable = getDrawableOrNull(R.drawable.shape_pic_holder, iv.context)
        if (path.isNullOrEmpty()) {
            (iv.setImageDrawable(drawable))
        } else {
            Glide.with(iv.context)
                .load(path)
                .apply(RequestOptions().placeholder(drawable).error(drawable).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(iv)
        }
    }

    override val binding: WeighbridgeTwoBinding
        get() = lazyBinding

}
