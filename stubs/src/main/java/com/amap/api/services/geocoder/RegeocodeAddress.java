/*
 * Stand-in for AMap search's reverse-geocoded address (see GeocodeSearch): city and district of the nearest place,
 * the building (that place's name when the point lies within the query's radius, else ""), and the formatted address.
 * The table has no townships: that field is "".
 */
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String city, district, building, street;

    RegeocodeAddress(String city, String district, String building, String street) {
        this.city = city;
        this.district = district;
        this.building = building;
        this.street = street;
    }

    public String getCity() { return city; }

    public String getDistrict() { return district; }

    public String getBuilding() { return building; }

    public String getTownship() { return ""; }

    public String getFormatAddress() { return city + district + street; }
}
