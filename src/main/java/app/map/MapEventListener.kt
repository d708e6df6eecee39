package app.map

import android.location.Location
import com.amap.api.maps.model.LatLng

/** What a MapWrapper reports: a location fix, a tap on the map, a dragged marker's end. */
interface MapEventListener {
    fun onLocationChanged(location: Location)
    fun onMapClick(position: LatLng)
    fun onMarkerMoved(position: LatLng) {}
}
