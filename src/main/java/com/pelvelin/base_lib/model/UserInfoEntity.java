/*
 * Keeps one user profile as public fields: numeric ids and counters as ints, most text and other
 * ids as strings, and flags as booleans. Setters exist only for the id, nick name, avatar, mother
 * tongue, mechanism id, the help and teenager flags and the four privacy switches; the other
 * fields change only by direct assignment.
 */
package com.pelvelin.base_lib.model;

/**
 * A user's profile as the backend sends it.
 */
public class UserInfoEntity {

    /**
     * user_id and binding_id are ints while mechanism_id, admin_id and both recommender ids are
     * strings, so comparing them across fields needs a conversion first.
     */
    public int user_id;
    public String nick_name;
    public String avatar;
    public String mother_tongue;
    public String mechanism_id;
    /**
     * Every boolean here defaults to false when unset, so an answer that leaves out a flag reads
     * as the flag being off.
     */
    public boolean is_help;
    public boolean is_teenagers;
    /**
     * sex, member_level and like_num are plain ints that read as 0 when missing; no range is
     * enforced on them.
     */
    public int sex;
    public int member_level;
    public int like_num;
    public int binding_id;
    public String birth;
    public String signature;
    public String national_flag;
    public String country;
    public String city;
    public String hometown;
    public String languages;
    public String preference;
    public String relationship;
    public String distance;
    /**
     * local_time and distance are kept as strings; no time zone or unit conversion happens here.
     */
    public String local_time;
    public String mail;
    public String mobile;
    public String url;
    public String background_pic;
    /**
     * cat_coin is a string here, unlike the int catCoinTotal of MeCountNumModel, so it must be
     * parsed before any sum.
     */
    public String cat_coin;
    public String invite_code;
    public String admin_id;
    public String master_recommender_id;
    public String mechanism_recommender_id;
    public String overseas_identity_name;
    public boolean is_member;
    public boolean identity_auth;
    public boolean overseas_auth;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMother_tongue() {
        return mother_tongue;
    }

    public void setMother_tongue(String mother_tongue) {
        this.mother_tongue = mother_tongue;
    }

    public String getMechanism_id() {
        return mechanism_id;
    }

    public void setMechanism_id(String mechanism_id) {
        this.mechanism_id = mechanism_id;
    }

    /**
     * Boolean accessors put is before the field name, so is_help is read through isIs_help;
     * renaming the field means renaming this method to match.
     */
    public boolean isIs_help() {
        return is_help;
    }

    public void setIs_help(boolean is_help) {
        this.is_help = is_help;
    }

    public boolean isIs_teenagers() {
        return is_teenagers;
    }

    public void setIs_teenagers(boolean is_teenagers) {
        this.is_teenagers = is_teenagers;
    }

    public int getSex() {
        return sex;
    }

    public int getMember_level() {
        return member_level;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getBinding_id() {
        return binding_id;
    }

    public String getBirth() {
        return birth;
    }

    public String getSignature() {
        return signature;
    }

    public String getNational_flag() {
        return national_flag;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getHometown() {
        return hometown;
    }

    public String getLanguages() {
        return languages;
    }

    public String getPreference() {
        return preference;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getDistance() {
        return distance;
    }

    public String getLocal_time() {
        return local_time;
    }

    public String getMail() {
        return mail;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUrl() {
        return url;
    }

    public String getBackground_pic() {
        return background_pic;
    }

    public String getCat_coin() {
        return cat_coin;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public String getMaster_recommender_id() {
        return master_recommender_id;
    }

    public String getMechanism_recommender_id() {
        return mechanism_recommender_id;
    }

    public String getOverseas_identity_name() {
        return overseas_identity_name;
    }

    public boolean isIs_member() {
        return is_member;
    }

    public boolean isIdentity_auth() {
        return identity_auth;
    }

    public boolean isOverseas_auth() {
        return overseas_auth;
    }

    /** The privacy switches: whether others may see the phone number, id, name and mail. */
    public boolean is_mobile;
    /**
     * Like the other flags, each switch defaults to false until its setter or the answer sets it,
     * and the four are independent of one another.
     */
    public boolean is_id;
    public boolean is_name;
    public boolean is_mail;

    public boolean isIs_mobile() {
        return is_mobile;
    }

    /**
     * Setting a switch changes only this object; nothing here sends the change to the backend.
     */
    public void setIs_mobile(boolean is_mobile) {
        this.is_mobile = is_mobile;
    }

    public boolean isIs_id() {
        return is_id;
    }

    public void setIs_id(boolean is_id) {
        this.is_id = is_id;
    }

    public boolean isIs_name() {
        return is_name;
    }

    public void setIs_name(boolean is_name) {
        this.is_name = is_name;
    }

    public boolean isIs_mail() {
        return is_mail;
    }

    public void setIs_mail(boolean is_mail) {
        this.is_mail = is_mail;
    }
}
