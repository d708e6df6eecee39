/*
 * Pairs an event name with a boxed count that stays null when unset.
 */
package cn.cd.gfdz.smartconstruction.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class AIEventBean implements Serializable {
    private Long number;
    private String eventName;

    public Long getNumber() {
        return number;
    }

    public String getEventName() {
        return eventName;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }
}
