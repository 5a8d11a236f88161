/*
 * Pairs a list of language strings with an identity type, both set through the constructor.
 */
package com.pelvelin.base_lib.model;

import java.util.List;

/**
 * The languages a teacher teaches under one identity type.
 */
public class MutiLanguageEntity {

    public List<String> languageList;
    public String identity_type;

    public MutiLanguageEntity(List<String> languageList, String identity_type) {
        // The list reference is stored as passed, not copied, so later changes to the caller's
        // list show through getLanguageList.
        this.languageList = languageList;
        this.identity_type = identity_type;
    }

    public List<String> getLanguageList() {
        return languageList;
    }

    public String getIdentity_type() {
        return identity_type;
    }
}
