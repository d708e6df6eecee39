/*
 * Holds shared date-only and date-time format patterns.
 */
package cn.cd.gfdz.smartconstruction.model;

public final class BaseModelKt {
    public final static String BASE_DATE_REX = "yyyy-MM-dd";
    public final static String BASE_TIME_REX = "yyyy-MM-dd HH:mm:ss";
}
