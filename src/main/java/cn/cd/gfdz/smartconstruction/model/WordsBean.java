/*
 * Serializable wrapper around a single nullable string, words, read and replaced through one
 * getter and one setter.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

public final class WordsBean implements Serializable {
    private String words;

    public final String getWords() {
        return this.words;
    }

    public final void setWords(String words) {
        this.words = words;
    }
}
