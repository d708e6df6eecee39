/*
 * Lets the user pick a place on an AMap MapView from a list of candidates, and returns that place
 * to the previous fragment. Candidates come from MapLocationHelper in two ways: a reverse geocode
 * of the "projectLocation" navigation value, answered through MapManagerCallback, or a POI search
 * typed into the search box, answered through LocationCallback. Both paths end in setLocations. It
 * builds one view model per candidate, marks the first one and moves the map marker to it. Tapping
 * a row moves the mark, the marker and the search text to that row and stores it in
 * selectedLocation.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import butterknife.BindView
import app.image2.ResultCallback
import cn.cd.gfdz.mylibrary.util.EditUtils
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView
import cn.cd.gfdz.smartconstruction.BaseApplication
import cn.cd.gfdz.smartconstruction.BR
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import androidx.databinding.ViewDataBinding
import app.async.ResultChannel
import app.view.ViewCallback
import kotlin.LazyThreadSafetyMode
import app.map.MapLocationHelper

class FragmentLocation : BaseFragmentEx() {
    @BindView(R.id.et_search)
    lateinit var search: EditText

    @BindView(R.id.map)
    lateinit var map: MapView

    @BindView(R.id.crv)
    lateinit var crv: CustomRecyclerView

    var viewModels: Array<BaseViewModelImpl>? = null
        private set

    /**
     * Current choice as (name, (secondary text, coordinates)); the right title button returns it,
     * and it stays null until a result list arrives.
     */
    var selectedLocation: Pair<String, Pair<String, LatLng>>? = null

    /**
     * Created on first access and wired to this fragment's MapManagerCallback; NONE means no
     * locking, so it must only be touched from one thread.
     */
    private val mapManager: MapLocationHelper by lazy(LazyThreadSafetyMode.NONE) {
        MapLocationHelper(BaseApplication.getInstance()).apply {
            callback = MapManagerCallback(this@FragmentLocation)
        }
    }

    override fun getLayoutId() = R.layout.layout_location

    /**
     * Installed as the helper's callback property; the success payload is cast unchecked to the
     * candidate list and handed to setLocations after the wait popup is scheduled to close.
     */
    private class MapManagerCallback(val location: FragmentLocation) : ResultCallback {
        override fun onSuccess(data: Any?) {
            location.scheduleDismissWaitPopup()
            val locations = data as MutableList<Pair<String, Pair<String, LatLng>>>
            location.setLocations(locations)
        }

        override fun onFailure(data: Any?) {
            location.scheduleDismissWaitPopup()
        }

    }

    private fun setLocations(locations: List<Pair<String, Pair<String, LatLng>>>) {
        // the list was shown before: only its data is replaced
        val update = viewModels?.isNotEmpty() == true
        // A new array is built on each call, so earlier view models and their click listeners are
        // discarded.
        viewModels = Array(locations.size) {
            BaseViewModelImpl()
        }
        locations.forEachIndexed { index, pair ->
            viewModels!![index].apply {
                // The first candidate is selected by default: it becomes selectedLocation, gets
                // the marker and is the only row with loadingFlag set.
                if (index == 0) {
                    selectedLocation = pair
                    mapManager.updateMarker(pair.second.second)
                    loadingFlag.setValue(true)
                }
                remarkText.setValue(pair.first)
                // Falls back to the name when the secondary text is empty, e.g. ("Park", ("", p))
                // shows "Park" twice.
                searchText.setValue(pair.second.first.ifEmpty {
                    pair.first
                })

                // Row click handler; it captures this row's index and pair.
                viewListener = object : ResultCallback {
                    override fun onSuccess(data: Any?) {
                        // Clears whichever row was flagged before, so exactly one row carries
                        // loadingFlag after the click.
                        viewModels!!.firstOrNull {
                            it.loadingFlag.value == true
                        }?.loadingFlag?.setValue(false)
                        viewModels!![index].loadingFlag.setValue(true)

                        mapManager.updateMarker(pair.second.second)
                        selectedLocation = pair
                        search.setText(pair.first)
                    }

                    override fun onFailure(data: Any?) {

                    }

                }
            }
        }
        // Only the first fill passes the ViewCallback that binds each item view and sets this
        // fragment as lifecycle owner; later fills pass just the new list.
        if (update) {
            crv.setData(R.layout.item_location, viewModels!!.toList())
        }else {
            crv.setData(R.layout.item_location, viewModels!!.toList(), object : ViewCallback {
                override fun onViewEvent(view: View, data: Any) {
                    DataBindingUtil.getBinding<ViewDataBinding>(view)?.apply {
                        // binding variable 42 holds the item
                        setVariable(BR.viewModel, data)
                        setLifecycleOwner(this@FragmentLocation)
                    }
                }
            })
        }
    }

    /**
     * Callback for searchPoi; after setLocations it moves the marker to the first result again.
     */
    private class LocationCallback(val location: FragmentLocation) : ResultCallback {
        override fun onSuccess(data: Any?) {
            location.scheduleDismissWaitPopup()
            val locations = data as MutableList<Pair<String, Pair<String, LatLng>>>
            location.setLocations(locations)
            location.mapManager.updateMarker(locations[0].second.second)

        }

        override fun onFailure(data: Any?) {
            location.scheduleDismissWaitPopup()
        }


    }

    override fun onTitleSideClick(isRight: Boolean) {
        super.onTitleSideClick(isRight)
        if (isRight) {
            // Sends selectedLocation back under the key "location"; it can be null if no result
            // has arrived.
            backToFragmentWithoutAnim(Pair("location", selectedLocation as Any?))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            map.onDestroy()
        } catch (e: Exception) {

        }
    }

    override fun onPause() {
        super.onPause()
        try {
            map.onPause()
        } catch (e: Exception) {

        }
    }

    override fun onResume() {
        super.onResume()
        try {
            map.onResume()
        } catch (e: Exception) {

        }
        // A new listener is added on every resume.
        rxManager.addListener(object : ResultChannel {
            override fun <T> onEvent(pair: Pair<Int, T>) {
                // event 12 with a Boolean payload: the map keeps the touch events
                if (pair.first == 12) {
                    if (pair.second is Boolean) {
                        // Passes true whatever the Boolean's value is.
                        map.requestDisallowInterceptTouchEvent(true)

                    }
                }
            }

            override fun onMessage(pair: Pair<Int, String?>) {}

        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            map.onSaveInstanceState(outState)
        } catch (e: Exception) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleSide(true, getString(R.string.sure))

        mapManager.apply {
            // map.onCreate must run before initMap hands the view to the helper.
            map.onCreate(savedInstanceState)
            initMap(map)
            // Geocoding only starts when a project location was passed in; its results arrive
            // through MapManagerCallback.
            getNavValue<Pair<String, LatLng>>("projectLocation").apply {
                if (this != null) {
                    mapManager.geocodePoint(
                        LatLonPoint(
                            this.second.latitude,
                            this.second.longitude
                        )
                    )
                }
            }
        }

        EditUtils(search).apply {
            // Network availability is checked once here; without it the search box never triggers
            // searches.
            if (isNetworkAvailable()) {
                setupEditor(object : ResultCallback {
                    override fun onSuccess(data: Any?) {
                        val location = data as String
                        // The popup shown here is closed by LocationCallback on success or
                        // failure.
                        showWaitPopup(true)
                        mapManager.searchPoi(location, LocationCallback(this@FragmentLocation))
                    }

                    override fun onFailure(data: Any?) {

                    }


                })
            }
        }

    }
}
