/*
 * Mixin for AMap screens that runs asynchronous keyword POI searches and manages draggable
 * markers. doSearchQuery builds a first-page query and, if a point is given, bounds it around that
 * point. It registers a listener and then starts the search. Results arrive later on that
 * listener, which turns each POI into title, district-and-snippet text and coordinates, then hands
 * the full list to the callback.
 */
package map

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import app.image2.ImageHelper
import app.image2.ResultCallback

interface PoiSearchHelper:ImageHelper {
    /**
     * @param point 搜索范围的中心点，为空时不限定范围
     */
    fun doSearchQuery(context: Context,point: LatLonPoint?, keyword: String? = null,
                      callback: ResultCallback? = null, pageSize: Int = 10) {
        // 1. 处理关键词（去除首尾及中间的空格）
        val safeKeyword = keyword?.trim()?.replace(" ", "")

        // 2. 构建查询（city设为空字符串）
        val query = PoiSearch.Query(safeKeyword, "").apply {
            this.pageSize = pageSize
            pageNum = 0  // 从第一页开始
        }

        val poiSearch = PoiSearch(context, query)
        // The listener fills this list, and the callback receives it after the last POI is added.
        // For example, three POIs give a single onResult call after the third.
        val searchList = mutableListOf<Pair<String, Pair<String, LatLng>>>()

        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, code: Int) {
                "setOnPoiSearchListener_${result?.pois}".logE()
                if (result != null && result.pois != null && result.pois.isNotEmpty()) {
                    result.pois?.forEach {
                        searchList.add(
                            Pair(it.title, Pair(
                                "${it.adName},${it.snippet}",
                                LatLng(it.latLonPoint.latitude, it.latLonPoint.longitude)
                            ))
                        )
                        // 遍历到最后一项时回调全部结果
                        if (result.pois?.indexOf(it) == (result.pois?.size ?: 0) - 1) {
                            callback?.onResult(searchList)
                        }
                    }
                } else {
                    // A null result, a null list and an empty list all land here, because the
                    // result code is never checked.
                    callback?.onFailure()
                }
            }

            override fun onPoiItemSearched(item: PoiItem?, code: Int) {}
        })

        // 4. 如果有定位点，设置搜索范围
        point?.let {
            // The bound is a 5000-metre circle around the point, and true asks for distance-sorted
            // results.
            poiSearch.bound = PoiSearch.SearchBound(it, 5000, true)
        }

        // 5. 发起搜索
        poiSearch.searchPOIAsyn()
    }

    fun setMarkerPosition(marker: Marker?,latLng: LatLng){
        // A null marker is ignored.
        marker?.let { it.position = latLng }
    }

    /**
     * The marker sits below the mask layer and is draggable, and it is returned so
     * setMarkerPosition can move it later.
     */
    fun AMap.addMarker2(latLng: LatLng, icon: BitmapDescriptor): Marker{
        val options = MarkerOptions()
        options.belowMaskLayer(true)
        options.draggable(true)
        options.position(latLng)
        options.icon(icon)
        return addMarker(options)
    }

}
