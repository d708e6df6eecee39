/*
 * Stand-in for AMap search's geocode answer (see GeocodeSearch): the app's listeners only name the type; nothing in
 * the app asks for a geocode by name, so no member is called.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
