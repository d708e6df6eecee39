/*
 * Hosts the personal registration flow: it binds the person-register layout, gets a
 * RegisterViewModel in onInitView, and names a child navigation host whose destination changes
 * drive the step indicator. On each resume it re-attaches destinationListener to the child
 * controller and registers a ResultChannel listener that navigates on event code 8, while
 * onDestroy detaches the destination listener. The listener reads mViewModel, so onInitView must
 * have run before the first destination change arrives.
 */
package cn.cd.gfdz.smartconstruction.register.ui

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.async.ResultChannel
import app.databinding.PersonRegisterBinding
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import cn.cd.gfdz.smartconstruction.register.viewmodel.RegisterViewModel

/**
 * 个人注册
 */
class FragmentRegisterPersonMain : BaseFragmentEx() {

    private lateinit var mViewModel: RegisterViewModel

    /**
     * Bound lazily to rootView, so it must not be read before the base class has inflated the
     * layout; the NONE lazy mode does no locking and assumes access from one thread.
     */
    private val registerBinding by lazy(LazyThreadSafetyMode.NONE) {
        PersonRegisterBinding.bind(rootView)
    }

    override val binding: PersonRegisterBinding get() = registerBinding

    private val layoutId: Int = R.layout.layout_activity_person_register

    override fun onInitView() {
        super.onInitView()
        mViewModel = RegisterViewModel().getViewModel(this, this, registerBinding, RegisterViewModel::class.java)
    }

    override fun getNavHostId(): Int? = R.id.fragment_container_register_person


    override fun onDestroy() {
        super.onDestroy()
        childController?.removeOnDestinationChangedListener(destinationListener)
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding keeps a single registration when the fragment resumes more than
        // once; this works because the lazy listener is the same instance on every call.
        childController?.removeOnDestinationChangedListener(destinationListener)
        childController?.addOnDestinationChangedListener(destinationListener)

        // Event code 8 asks this fragment to bind its nav controller; its payload is taken as the
        // target id. It listens in the screen's own slot, which the steps' base listeners leave.
        rxManager.addListener(object : ResultChannel {
            override fun <T> onEvent(pair: Pair<Int, T>) {
                if (pair.first == 8) {
                    val controller = this@FragmentRegisterPersonMain.findNavController()
                    // A payload that is not an Int makes this cast throw.
                    val destinationId = pair.second as Int
                    controller.navigateTo(destinationId)
                }
            }

            override fun onMessage(pair: Pair<Int, String?>) {
            }
        })
    }

    val destinationListener: NavController.OnDestinationChangedListener by lazy(LazyThreadSafetyMode.NONE) {
        NavController.OnDestinationChangedListener { _, destination, _ ->
            val label = destination.label?.toString()
            val model = mViewModel
            // Labels map to step numbers: for example, the second registration label gives 2 and
            // also sets the title side, while any unmatched or null label gives 0, which
            // updateSteps ignores.
            val step = when (label) {
                getString(R.string.fragment_register1) -> {
                    1
                }
                getString(R.string.fragment_register2) -> {
                    setTitleSide(true,null)
                    2
                }
                getString(R.string.fragment_register3) -> {
                    setTitleSide(true,null)
                    3
                }
                else -> {
                    0
                }
            }
            model.updateSteps(step)
        }
    }

    override fun getLayoutId(): Int = layoutId

}
