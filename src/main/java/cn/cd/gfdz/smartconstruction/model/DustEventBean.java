/*
 * Holds one dust reading: an effective time, the pm10, pm25 and gbPm10 values and a qualified flag
 * derived from pm10 and gbPm10. Readings are typed as Number so any numeric type fits.
 */
package cn.cd.gfdz.smartconstruction.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class DustEventBean implements Serializable {

    private String effectiveTime;
    /**
     * Typed as Number, so Integer or Double values are both accepted; getQualified compares them
     * as floats.
     */
    private Number gbPm10;
    private Number pm10;
    private Number pm25;
    private Boolean qualified;

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public Number getGbPm10() {
        return gbPm10;
    }

    public Number getPm10() {
        return pm10;
    }

    public Number getPm25() {
        return pm25;
    }

    // Qualified when pm10 does not exceed gbPm10; the result is cached once computed.
    public Boolean getQualified() {
        // This check runs before the cache is read, so a missing reading yields false even if
        // setQualified stored true, and this false is not cached.
        if (pm10 == null || gbPm10 == null)
            return false;
        if (qualified == null) {
            float fPm10;
            if (pm10 == null) {
                fPm10 = 0F;
            } else {
                fPm10 = pm10.floatValue();

            }
            float fPm10Gb;
            if (gbPm10 == null) {
                fPm10Gb = 0F;
            } else {
                fPm10Gb = gbPm10.floatValue();
            }
            // For pm10 = 80 and gbPm10 = 150, 80f <= 150f gives true; for pm10 = 150.5 and gbPm10
            // = 150 the result is false. Equal values count as qualified.
            qualified = fPm10 <= fPm10Gb;
        }
        return qualified;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setGbPm10(Number gbPm10) {
        this.gbPm10 = gbPm10;
    }

    public void setPm10(Number pm10) {
        this.pm10 = pm10;
    }

    public void setPm25(Number pm25) {
        this.pm25 = pm25;
    }

    /**
     * A non-null value stored here is returned as is by getQualified when both readings are
     * present, and the comparison is skipped.
     */
    public void setQualified(Boolean qualified) {
        this.qualified = qualified;
    }
}
