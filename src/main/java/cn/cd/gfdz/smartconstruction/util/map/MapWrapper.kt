/*
 * Wraps an AMap MapView: the init block sets up the location layer, camera and gestures, then
 * passes map clicks, location fixes and marker drag ends to the optional listener. Each location
 * fix calls addMarker2 from PoiSearchHelper and stores what it returns, and animateToLocation
 * later moves that stored marker with setMarkerPosition. The map view is made visible once a
 * camera move finishes. Both icons are decoded lazily without synchronization, so they should only
 * be touched from one thread.
 */
package cn.cd.gfdz.smartconstruction.util.map

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import cn.cd.gfdz.smartconstruction.R
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import app.map.MapEventListener
import map.PoiSearchHelper
import kotlin.LazyThreadSafetyMode

class MapWrapper(map: MapView) : PoiSearchHelper {
    private var marker: Marker? = null
    var listener: MapEventListener? = null
    val mapView: MapView = map
    /**
     * Decoded at the first location fix, because only the location-change callback reads it.
     */
    private val markerIcon by lazy(LazyThreadSafetyMode.NONE) {
        BitmapDescriptorFactory.fromBitmap(
            BitmapFactory.decodeResource(
                mapView.context.resources,
                R.mipmap.icon_marker
            )
        )
    }

    /**
     * Decoded during construction, because the init block reads it when it builds the location
     * style.
     */
    private val locationIcon by lazy(LazyThreadSafetyMode.NONE) {
        BitmapDescriptorFactory.fromBitmap(
            BitmapFactory.decodeResource(
                mapView.context.resources,
                R.mipmap.icon_location_point
            )
        )
    }

    init {
        with(mapView.map) {
            with(MyLocationStyle()) {
                strokeColor(Color.TRANSPARENT)
                radiusFillColor(Color.TRANSPARENT)
                myLocationType(1)
                myLocationIcon(locationIcon)
                // Requests location updates every 2000 ms.
                interval(2000)
                showMyLocation(true)
                myLocationStyle = this
            }
            isMyLocationEnabled = true
            with(uiSettings) {
                isScrollGesturesEnabled = true
                isZoomControlsEnabled = false
            }
            // Starts the camera at zoom level 15 before any fix arrives.
            moveCamera(CameraUpdateFactory.zoomTo(15F))
            mapType = 1
            addOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChange(position: CameraPosition?) {

                }

                override fun onCameraChangeFinish(position: CameraPosition?) {
                    // Checks visibility first so a finished camera move only changes the view when
                    // it is hidden.
                    if (mapView.visibility != View.VISIBLE) mapView.visibility = View.VISIBLE
                }
            })
            setOnMyLocationChangeListener {
                // The field keeps whatever addMarker2 returns for the latest fix;
                // animateToLocation moves that marker.
                marker = addMarker2(LatLng(it.latitude, it.longitude), markerIcon)
                listener?.onLocationChanged(it)
            }

            setOnMapClickListener { listener?.onMapClick(it) }

            addOnMarkerDragListener(object : AMap.OnMarkerDragListener {
                override fun onMarkerDrag(marker: Marker?) {

                }

                override fun onMarkerDragEnd(marker: Marker?) {
                    // A null marker or position is skipped, so the listener only gets real
                    // drag-end coordinates.
                    marker?.position?.let {
                        listener?.onMarkerMoved(it)
                    }
                }

                override fun onMarkerDragStart(marker: Marker?) {

                }
            })

        }

    }

    /**
     * Pans over 1000 ms. Before the first fix the stored marker is null, so only the camera moves,
     * and any exception from the map is swallowed.
     */
    fun animateToLocation(latLng: LatLng) {
        try {
            mapView.map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 1000, null)
            marker?.let{
                setMarkerPosition(it, latLng)
            }
        } catch (e: Exception) {
        }
    }
}
