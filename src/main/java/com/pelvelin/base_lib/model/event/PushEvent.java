/*
 * Carries a push operation type as a string, with constants naming the type values a receiver can
 * compare against.
 */
package com.pelvelin.base_lib.model.event;

public class PushEvent {
    /**
     * Set from the constructor argument without checking it against the constants, so any string,
     * or null, is kept.
     */
    public String opera_type;

    /**
     * Values differ in case, e.g. "Authentication" against "account", so a comparison must use the
     * exact spelling.
     */
    public final static String MECHANISMASTERAUTH_EVENT = "mechanisMasterAuth";
    public final static String AUTHENTICATION_EVENT = "Authentication";
    public final static String CATCOINDETAILLIST_EVENT = "CatCoinDetailList";
    public final static String ACCOUNT_EVENT = "account";
    public final static String STUDY_CARD_EVENT = "study_card";
    public final static String GIFT_EVENT = "gift";
    public final static String CURRICULUM_APPOINTMENT_EVENT = "curriculum_appointment";
    public final static String CURRICULUM_CANCEL_RESPOND_USER_EVENT = "curriculum_Cancel_Respond_user";
    public final static String CURRICULUM_CANCEL_RESPOND_MASTER_EVENT = "curriculum_Cancel_Respond_master";
    public final static String NOTE_EVENT = "note";
    public final static String MEMBER_EVENT = "member";

    public PushEvent(String opera_type) {
        this.opera_type = opera_type;
    }
}
