package com.base.lib.utils;

import app.classroom.ui.AgeGradeDictionary;

/**
 * The identities a mechanism's teacher can be switched on for, in the order the identity screen
 * lists them and sends them (live_lecturer, cross_border, major, mother_tongue,
 * private_education), named in the app's language as {@link AgeGradeDictionary} names them.
 */
public class IdentityConfig {

    public static final String[] CODES = {"live_lecturer", "cross_border", "major", "mother_tongue", "private_education"};

    public static IdentityConfig getInstance() {
        return new IdentityConfig();
    }

    public String[] getIdentities() {
        AgeGradeDictionary dictionary = AgeGradeDictionary.getInstance();
        String[] names = dictionary.getTypeNames();
        String[] identities = new String[CODES.length];
        for (int i = 0; i < CODES.length; i++) {
            identities[i] = names[AgeGradeDictionary.indexOf(AgeGradeDictionary.TYPE_CODES, CODES[i])];
        }
        return identities;
    }
}
