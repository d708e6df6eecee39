/*
 * Hosts a landscape gallery whose two fragments take turns showing each picture. The activity owns
 * the path list and current index; an arrow press moves the index with wrap-around and emits the
 * new path on code 23 or 24, chosen by the visible destination, and the fragment listening there
 * navigates to its counterpart carrying that path.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.view.LayoutInflater
import android.view.View

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import butterknife.OnClick

import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.model.AIEventDetailBean

import app.databinding.GalleryBinding

import kotlin.LazyThreadSafetyMode

class GalleryActivity : BaseLandOrientationActivity<GalleryBinding>() {
    fun getCurrentIndex(): Int {
        return currentIndex
    }

    fun setCurrentIndex(currentIndex: Int) {
        this.currentIndex = currentIndex
    }

    private var currentIndex = 0

    @Volatile
    var imagePaths: MutableList<String> = ArrayList()
        private set

    /**
     * Resolved on first use from the NavHostFragment in fragment_container_gallery; the lazy is
     * unsynchronized, so it must be first touched on the main thread.
     */
    val navController by lazy(LazyThreadSafetyMode.NONE) {
        val navHostFgm =
            supportFragmentManager.findFragmentById(R.id.fragment_container_gallery) as NavHostFragment
        navHostFgm.navController
    }


    private val navListener by lazy(LazyThreadSafetyMode.NONE) {
        NavController.OnDestinationChangedListener { _, _, _ ->
            // Nothing to do on destination change
        }
    }

    /**
     * Loads paths only while the list is empty, so a repeated call keeps the existing list; beans
     * with null files are skipped, and any failure while reading the extras is swallowed, leaving
     * whatever was added so far.
     */
    override fun initViews() {
        if (imagePaths.isEmpty()) {
            try {
                val extras = intent.getSerializableExtra("ai_event") as Array<AIEventDetailBean>
                for (bean in extras) {
                    bean.files?.let {
                        imagePaths.add(it)
                    }
                }
                val tempIndex = intent.getIntExtra("index", -1)
                currentIndex = if (tempIndex == -1) currentIndex else tempIndex
                // Sends the starting path as a plain string, without the direction flag that arrow
                // events carry.
                rxJavaManager.emit(23) {
                    if (imagePaths.size > currentIndex) {
                        it.onNext(imagePaths[currentIndex])
                    }
                }
            } catch (e: Exception) {
            }

        }

    }

    override fun inflateBinding(inflater: LayoutInflater): GalleryBinding {
        return GalleryBinding.inflate(layoutInflater).also {
            it.setActivity(this)
        }
    }

    @OnClick(R.id.iv_back, R.id.iv_right, R.id.iv_left)
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                GalleryFragment1.currentImage = null
                finish()
            }
            R.id.iv_left, R.id.iv_right -> {
                val left = view.id == R.id.iv_left
                // Left from 0 wraps to the last item, so with 3 paths 0 becomes 3 and then 2;
                // right from the last item wraps to 0; an empty list keeps the index.
                currentIndex = if (imagePaths.isEmpty()) {
                    currentIndex
                } else if (left) { //点击左箭头
                    var index = currentIndex
                    if (index == 0) {
                        index = imagePaths.size
                    }
                    --index
                } else { //点击右箭头

                    if (currentIndex == imagePaths.size - 1) 0 else currentIndex + 1
                }
                // Code 23 goes to GalleryFragment1 when it is the visible destination, otherwise
                // 24 goes to GalleryFragment2; the payload pairs the left flag with the new path.
                rxJavaManager.emit(
                    if (navController.currentDestination?.label?.toString() == "fragment_gallery_1") 23 else 24
                ) {
                    if (imagePaths.size > currentIndex) {
                        it.onNext(Pair(left, imagePaths[currentIndex]))
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(navListener)
    }

    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(navListener)
    }

}
