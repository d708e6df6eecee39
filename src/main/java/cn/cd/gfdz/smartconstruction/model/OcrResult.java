/*
 * Holds the OCR result for a person image as a map of WordsBean entries keyed by string.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;
import java.util.Map;

/** 人员图片OCR识别结果 */
public final class OcrResult implements Serializable {
    /**
     * The snake_case name makes the accessors getWords_result and setWords_result, and the map is
     * stored and returned as given without copying.
     */
    private Map<String, WordsBean> words_result;

    public final Map<String, WordsBean> getWords_result() {
        return words_result;
    }

    public final void setWords_result(Map<String, WordsBean> words_result) {
        this.words_result = words_result;
    }
}
