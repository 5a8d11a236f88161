package app.base.util;

import app.classroom.ui.AgeGradeDictionary;

/**
 * The kinds a settled teacher of a mechanism is registered as (the master info types: live
 * lecturer, the assistant types, private tutor): the codes the backend stores and, at the same
 * index, the names shown in the app's language (those of {@link AgeGradeDictionary}).
 */
public class ResidenceDictionary {

    public final String[] codes = AgeGradeDictionary.TYPE_CODES;

    public static ResidenceDictionary getInstance() {
        return new ResidenceDictionary();
    }

    public String[] getNames() {
        return AgeGradeDictionary.getInstance().getTypeNames();
    }
}
