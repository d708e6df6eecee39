/*
 * Wraps an AMap MapView for map taps, reverse geocoding and keyword search, reporting results
 * through ResultCallback objects. initMap must run first, because geocodePoint, searchPoi and
 * updateMarker act on the MapWrapper it stores, and before that they do nothing or report failure.
 * Each geocode records its point in lastLatLng and may fill cityName, which searchPoi then reuses
 * as its default center and query prefix.
 */
package app.map

import android.content.Context
import android.location.Location
import app.image2.ImageHelper
import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.util.map.MapWrapper
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult

class MapLocationHelper(context: Context) : ImageHelper {
    val context: Context? = context
    /**
     * Last point sent to reverse geocoding, used by searchPoi when no listener is passed.
     */
    private var lastLatLng: LatLng? = null
    /**
     * City from the first reverse geocode that returned one, used as the prefix for searchPoi
     * queries.
     */
    private var cityName: String? = null

    private var mapWrapper: MapWrapper? = null

    init {
        AMapLocationClient.setApiKey("YOUR_AMAP_API_KEY")
    }

    /**
     * Receives geocode and search results whenever no per-call listener is given.
     */
    var callback: ResultCallback? = null

    /**
     * Enables scroll gestures and hides the zoom buttons, then makes each map tap reverse geocode
     * the tapped position at level 9; returns the same MapView.
     */
    fun initMap(mapView: MapView): MapView {
        val aMap = mapView.map
        val mUiSettings = aMap.uiSettings
        mUiSettings.isScrollGesturesEnabled = true
        mUiSettings.isZoomControlsEnabled = false

        val mapWrapper = MapWrapper(mapView).apply {
            listener = object : MapEventListener {
                override fun onLocationChanged(location: Location) {}
                override fun onMapClick(position: LatLng) {
                    geocodeInto(this@apply, LatLonPoint(position.latitude, position.longitude), 9)
                }

            }
        }

        this.mapWrapper = mapWrapper

        return mapView
    }

    /**
     * Passes city followed by district to callBack, so city A and district B give AB; it passes
     * null if both are empty, and it leaves cityName and lastLatLng untouched.
     */
    fun reverseGeocodeCity(point: LatLonPoint, callBack: (String?) -> Unit) {
        val geocodeSearch = GeocodeSearch(context!!)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, i: Int) {
                val city = result?.regeocodeAddress?.city.orEmpty() + (result?.regeocodeAddress?.district ?: "")
                callBack(city.ifEmpty { null })
            }

            override fun onGeocodeSearched(result: GeocodeResult?, i: Int) {}
        })

        val query = RegeocodeQuery(point, 2000f, "autonavi")
        geocodeSearch.getFromLocationAsyn(query)
    }


    fun searchPoi(keyWord: String, listener: ResultCallback?) {
        // With a listener the center is null, and without one it is lastLatLng. A null context, or
        // having neither a listener nor a last point, fails at once.
        val point =
            if (context == null || (listener == null && lastLatLng == null)) {
                // Because onFailure returns a non-null Unit, callback is used only when listener
                // is null.
                listener?.onFailure() ?: callback?.onFailure()

                return
            } else if (listener == null) {
                lastLatLng?.run { LatLonPoint(latitude, longitude) }
            } else {
                null
            }


        mapWrapper?.run {
            // The query is cityName plus keyWord, so a null cityName and the keyword park give
            // park.
            doSearchQuery(context!!, point, cityName.orEmpty() + keyWord, object : ResultCallback {
                override fun onSuccess(messageBody: Any?) {
                    listener?.onSuccess(messageBody)?: callback?.onSuccess(messageBody)
                }

                override fun onFailure(errorBody: Any?) {
                    listener?.onFailure()?: callback?.onFailure()
                }
            })
        }?: listener?.onFailure() ?: callback?.onFailure()
    }

    /**
     * 反地理编码
     * @param point 地理坐标
     */
    fun geocodePoint(point: LatLonPoint, level: Int = 10) {
        mapWrapper?.run {
            geocodeInto(this, point, level)
        }
    }

    private fun geocodeInto(marker: MapWrapper, point: LatLonPoint, level: Int) {
        // Set before the async query, so searchPoi sees this point even if geocoding fails.
        lastLatLng = LatLng(point.latitude, point.longitude)
        val geocodeSearch = GeocodeSearch(context!!)

        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, i: Int) {
                val strings = ArrayList<Pair<String, Pair<String, LatLng>>>()
                // A null result or address fires no callback at all.
                if (result != null && result.regeocodeAddress != null) {      //query poi name
                    // cityName is replaced only while it is null or empty.
                    val cityNo = cityName
                    when {
                        cityNo == null -> cityName = result.regeocodeAddress.city
                        cityNo.isEmpty() -> cityName = result.regeocodeAddress.city
                    }
                    // An empty building and township make the title fall back to formatAddress.
                    val title = if (result.regeocodeAddress.building.isNotEmpty()) {
                        result.regeocodeAddress.building
                    } else if (result.regeocodeAddress.township.isNotEmpty()) {
                        result.regeocodeAddress.township
                    } else {
                        result.regeocodeAddress.formatAddress
                    }
                    // The tapped point is the first entry, ahead of any search results.
                    strings.add(
                        Pair(
                            title,
                            Pair(
                                result.regeocodeAddress.formatAddress,
                                LatLng(point.latitude, point.longitude)
                            )
                        )
                    )

                    marker.doSearchQuery(
                        context!!, point, result.regeocodeAddress.building,
                        object : ResultCallback {
                            override fun onSuccess(pois: Any?) {
                                strings.addAll(pois as MutableList<Pair<String, Pair<String, LatLng>>>)
                                callback?.onSuccess(strings)
                            }

                            override fun onFailure(error: Any?) {
                                callback?.onFailure()
                            }
                        },
                        level
                    )
                }
            }

            override fun onGeocodeSearched(result: GeocodeResult?, i: Int) {}
        })

        val query = RegeocodeQuery(point, 2000F, "autonavi") // AMap coordinate system
        geocodeSearch.getFromLocationAsyn(query)
    }

    fun updateMarker(latLng: LatLng) {
        mapWrapper?.run {
            animateToLocation(latLng)
        }
    }
}
