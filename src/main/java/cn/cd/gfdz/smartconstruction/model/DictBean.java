/*
 * Pairs a dictionary entry's boxed id with its display name.
 */
package cn.cd.gfdz.smartconstruction.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class DictBean implements Serializable {

    private Long dictDataId;
    private String dictDataName;

    public Long getDictDataId() {
        return dictDataId;
    }

    public String getDictDataName() {
        return dictDataName;
    }

    public void setDictDataId(Long dictDataId) {
        this.dictDataId = dictDataId;
    }

    public void setDictDataName(String dictDataName) {
        this.dictDataName = dictDataName;
    }
}
