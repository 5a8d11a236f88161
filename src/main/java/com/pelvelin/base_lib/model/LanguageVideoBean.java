package com.pelvelin.base_lib.model;

/**
 * A teaching language with the url of its introduction video.
 */
public class LanguageVideoBean {

    public String language;
    public String languageUrl;

    public LanguageVideoBean() {
    }

    public LanguageVideoBean(String language, String languageUrl) {
        this.language = language;
        this.languageUrl = languageUrl;
    }

    public String getLanguageUrl() {
        return languageUrl;
    }
}
