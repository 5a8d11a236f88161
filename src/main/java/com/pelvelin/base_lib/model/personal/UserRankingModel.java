/*
 * Plain data holders for one page of user-ranking results, where the generic argument passed to
 * JsonListResult fixes the element type of that list. UserRankingEntity carries paging counters, a
 * pay count, a user id and a nested MapBean. MapBean in turn holds a PayinfoBean and a
 * UserinfoBean. The code only stores and returns values: nothing validates, derives or
 * cross-checks a field. Every field is public as well as exposed through accessors, so a field
 * written directly and one written through a setter end up in the same state.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * Declaring no members of its own, this class only binds the list element type to
 * UserRankingEntity; whatever parsing or list handling exists comes from JsonListResult.
 */
public class UserRankingModel extends JsonListResult<UserRankingModel.UserRankingEntity> {
    /**
     * Being static, this nested class can be created without an outer UserRankingModel instance,
     * which reflection-based mappers need. It has getters but no setters, so code outside the
     * package that wants to change a value must write the public field directly.
     */
    public static class UserRankingEntity {
        /**
         * The paging counters here (currentPage, pageSize, startRow, totalItem, totalPage) are
         * independent ints: no code derives one from another, so a value such as totalPage is only
         * as consistent with totalItem and pageSize as whatever filled it in.
         */
        public int currentPage;
        /**
         * Stays null until assigned, so callers reading getMap().getUserinfo() must check both
         * links first.
         */
        public MapBean map;
        public int pageSize;
        /**
         * Underscored names such as pay_count match their accessor names exactly (getPay_count),
         * so renaming a field without its accessor splits the two apart.
         */
        public int pay_count;
        public int startRow;
        public int totalItem;
        public int totalPage;
        /**
         * Separate from MapBean.UserinfoBean.user_id; nothing here keeps the two ids equal, and
         * both default to 0 when unset.
         */
        public int user_id;

        /**
         * Returns the stored value as-is, 0 if it was never assigned, with no bounds check against
         * totalPage.
         */
        public int getCurrentPage() {
            return currentPage;
        }

        /**
         * Hands back the same MapBean object, not a copy, so changes made through its setters show
         * up in this entity.
         */
        public MapBean getMap() {
            return map;
        }

        public int getPageSize() {
            return pageSize;
        }

        /**
         * Only an int is stored; any ranking order by this count has to be applied by the caller,
         * since nothing in this class sorts or compares.
         */
        public int getPay_count() {
            return pay_count;
        }

        public int getStartRow() {
            return startRow;
        }

        public int getTotalItem() {
            return totalItem;
        }

        public int getTotalPage() {
            return totalPage;
        }

        /**
         * Returns 0 when no id was assigned, which cannot be told apart from a real id of 0 at
         * this level.
         */
        public int getUser_id() {
            return user_id;
        }

        /**
         * Groups the payment and user sections; unlike the outer entity it has setters, so a
         * caller can attach or replace either section after construction.
         */
        public static class MapBean {
            /**
             * Null until set; PayinfoBean declares no fields, so even a non-null value carries no
             * data that this code can read.
             */
            public PayinfoBean payinfo;
            /**
             * Null until set, and most display data for a ranked user lives in this object.
             */
            public UserinfoBean userinfo;

            /**
             * Returns the held reference directly; null if no payment section was assigned.
             */
            public PayinfoBean getPayinfo() {
                return payinfo;
            }

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            /**
             * Replaces the reference outright; passing null clears it, with no check.
             */
            public void setPayinfo(PayinfoBean payinfo) {
                this.payinfo = payinfo;
            }

            public void setUserinfo(UserinfoBean userinfo) {
                this.userinfo = userinfo;
            }

            /**
             * Empty: it declares no fields or methods, so this code reads no payment details.
             */
            public static class PayinfoBean {
            }

            /**
             * Profile record for a ranked user; its public fields have getters, boolean fields use
             * an is-prefix, and the class adds matching setters that assign without validation.
             */
            public static class UserinfoBean {
                /**
                 * State codes stored as raw ints (account_state, online_state, member_level) carry
                 * no mapping to named states here; callers decide what each number means.
                 */
                public int account_state;
                public int admin_id;
                /**
                 * Boolean flags default to false when unset, so an absent flag and an explicit
                 * false look the same.
                 */
                public boolean advertising_position;
                public String avatar;
                public String background_pic;
                public long birth;
                /**
                 * Money-like values cash and cat_coin are Strings, not numbers: any arithmetic
                 * needs parsing by the caller, and an unset value is null rather than zero.
                 */
                public String cash;
                public String cat_coin;
                public int chatting_count;
                public String city;
                public int contacts_num;
                public String country;
                /**
                 * Time fields (birth, create_time, local_time, log_out_time, update_time) are raw
                 * longs; this class does no unit or time-zone conversion and leaves them 0 when
                 * unset.
                 */
                public long create_time;
                public String distrib_qrcode;
                public int duration;
                public String hometown;
                public boolean identity_auth;
                public String intro;
                public String invite_code;
                public boolean is_help;
                public boolean is_high_quality;
                /**
                 * The is_ prefix is part of the field name, so boolean accessors come out doubled,
                 * as in isIs_id.
                 */
                public boolean is_id;
                public boolean is_mail;
                public boolean is_member;
                public boolean is_mobile;
                public boolean is_name;
                public boolean is_robot;
                public boolean is_teenagers;
                public boolean is_unread;
                /**
                 * The spelling lable is kept in both the field and getLable/setLable, so any
                 * external key matched by field name must use it too.
                 */
                public String lable;
                public String languages;
                public String like_category;
                public int like_num;
                public long local_time;
                public long log_out_time;
                public String mail;
                public int member_level;
                public int message_num;
                public String mobile;
                public String mother_tongue;
                public String national_flag;
                public String nick_name;
                public int online_state;
                public int oper_id;
                public boolean overseas_auth;
                public String overseas_identity_name;
                public String preference;
                public String qrcode;
                /**
                 * Stored as a bare int with no range enforced; negative or out-of-scale values
                 * pass straight through.
                 */
                public int rating;
                public int registr_num;
                /**
                 * Encoded as an int with no mapping here, so a value of 0 may mean either an
                 * explicit code or an unset field.
                 */
                public int sex;
                public String signature;
                public long update_time;
                public String url;
                /**
                 * Distinct from the outer entity's user_id; a caller matching a ranking row to its
                 * profile has to compare the two itself.
                 */
                public int user_id;

                /**
                 * A plain read of the public field; reading account_state directly gives the same
                 * value.
                 */
                public int getAccount_state() {
                    return account_state;
                }

                public int getAdmin_id() {
                    return admin_id;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getBackground_pic() {
                    return background_pic;
                }

                /**
                 * Returns the raw long; a caller turning it into a date must know the unit, which
                 * nothing here records.
                 */
                public long getBirth() {
                    return birth;
                }

                /**
                 * May return null; parse it before any comparison or sum.
                 */
                public String getCash() {
                    return cash;
                }

                public String getCat_coin() {
                    return cat_coin;
                }

                public int getChatting_count() {
                    return chatting_count;
                }

                public String getCity() {
                    return city;
                }

                public int getContacts_num() {
                    return contacts_num;
                }

                public String getCountry() {
                    return country;
                }

                public long getCreate_time() {
                    return create_time;
                }

                public String getDistrib_qrcode() {
                    return distrib_qrcode;
                }

                public int getDuration() {
                    return duration;
                }

                public String getHometown() {
                    return hometown;
                }

                public String getIntro() {
                    return intro;
                }

                public String getInvite_code() {
                    return invite_code;
                }

                public String getLable() {
                    return lable;
                }

                public String getLanguages() {
                    return languages;
                }

                public String getLike_category() {
                    return like_category;
                }

                public int getLike_num() {
                    return like_num;
                }

                public long getLocal_time() {
                    return local_time;
                }

                public long getLog_out_time() {
                    return log_out_time;
                }

                public String getMail() {
                    return mail;
                }

                public int getMember_level() {
                    return member_level;
                }

                public int getMessage_num() {
                    return message_num;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getMother_tongue() {
                    return mother_tongue;
                }

                public String getNational_flag() {
                    return national_flag;
                }

                public String getNick_name() {
                    return nick_name;
                }

                public int getOnline_state() {
                    return online_state;
                }

                public int getOper_id() {
                    return oper_id;
                }

                public String getOverseas_identity_name() {
                    return overseas_identity_name;
                }

                public String getPreference() {
                    return preference;
                }

                public String getQrcode() {
                    return qrcode;
                }

                public int getRating() {
                    return rating;
                }

                public int getRegistr_num() {
                    return registr_num;
                }

                public int getSex() {
                    return sex;
                }

                public String getSignature() {
                    return signature;
                }

                public long getUpdate_time() {
                    return update_time;
                }

                public String getUrl() {
                    return url;
                }

                /**
                 * Same value as the public user_id field; returns 0 if it was never set.
                 */
                public int getUser_id() {
                    return user_id;
                }

                /**
                 * Boolean getters follow the is-prefix form, so this reads advertising_position
                 * without any conversion.
                 */
                public boolean isAdvertising_position() {
                    return advertising_position;
                }

                public boolean isIdentity_auth() {
                    return identity_auth;
                }

                /**
                 * The name doubles the prefix because the field itself is is_help; mappers that
                 * strip is from getters would see the property as Is_help.
                 */
                public boolean isIs_help() {
                    return is_help;
                }

                public boolean isIs_high_quality() {
                    return is_high_quality;
                }

                public boolean isIs_id() {
                    return is_id;
                }

                public boolean isIs_mail() {
                    return is_mail;
                }

                public boolean isIs_member() {
                    return is_member;
                }

                public boolean isIs_mobile() {
                    return is_mobile;
                }

                public boolean isIs_name() {
                    return is_name;
                }

                public boolean isIs_robot() {
                    return is_robot;
                }

                public boolean isIs_teenagers() {
                    return is_teenagers;
                }

                public boolean isIs_unread() {
                    return is_unread;
                }

                public boolean isOverseas_auth() {
                    return overseas_auth;
                }

                /**
                 * Setters store values unchanged, with no range or null checks; a negative state
                 * code or a null String is accepted.
                 */
                public void setAccount_state(int account_state) {
                    this.account_state = account_state;
                }

                public void setAdmin_id(int admin_id) {
                    this.admin_id = admin_id;
                }

                /**
                 * Writes the flag directly; the same effect as assigning the public field.
                 */
                public void setAdvertising_position(boolean advertising_position) {
                    this.advertising_position = advertising_position;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setBackground_pic(String background_pic) {
                    this.background_pic = background_pic;
                }

                /**
                 * Any long is accepted, including 0 or negative values, and stored without
                 * conversion.
                 */
                public void setBirth(long birth) {
                    this.birth = birth;
                }

                /**
                 * Stores the String as given, so formatting such as decimal places or separators
                 * is kept exactly as the caller supplied it.
                 */
                public void setCash(String cash) {
                    this.cash = cash;
                }

                public void setCat_coin(String cat_coin) {
                    this.cat_coin = cat_coin;
                }

                public void setChatting_count(int chatting_count) {
                    this.chatting_count = chatting_count;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public void setContacts_num(int contacts_num) {
                    this.contacts_num = contacts_num;
                }

                public void setCountry(String country) {
                    this.country = country;
                }

                public void setCreate_time(long create_time) {
                    this.create_time = create_time;
                }

                public void setDistrib_qrcode(String distrib_qrcode) {
                    this.distrib_qrcode = distrib_qrcode;
                }

                public void setDuration(int duration) {
                    this.duration = duration;
                }

                public void setHometown(String hometown) {
                    this.hometown = hometown;
                }

                public void setIdentity_auth(boolean identity_auth) {
                    this.identity_auth = identity_auth;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public void setInvite_code(String invite_code) {
                    this.invite_code = invite_code;
                }

                /**
                 * Sets the is_help flag; the setter keeps the doubled name just as isIs_help does.
                 */
                public void setIs_help(boolean is_help) {
                    this.is_help = is_help;
                }

                public void setIs_high_quality(boolean is_high_quality) {
                    this.is_high_quality = is_high_quality;
                }

                public void setIs_id(boolean is_id) {
                    this.is_id = is_id;
                }

                public void setIs_mail(boolean is_mail) {
                    this.is_mail = is_mail;
                }

                public void setIs_member(boolean is_member) {
                    this.is_member = is_member;
                }

                public void setIs_mobile(boolean is_mobile) {
                    this.is_mobile = is_mobile;
                }

                public void setIs_name(boolean is_name) {
                    this.is_name = is_name;
                }

                public void setIs_robot(boolean is_robot) {
                    this.is_robot = is_robot;
                }

                public void setIs_teenagers(boolean is_teenagers) {
                    this.is_teenagers = is_teenagers;
                }

                public void setIs_unread(boolean is_unread) {
                    this.is_unread = is_unread;
                }

                /**
                 * Keeps the lable spelling in line with its field and getter.
                 */
                public void setLable(String lable) {
                    this.lable = lable;
                }

                public void setLanguages(String languages) {
                    this.languages = languages;
                }

                public void setLike_category(String like_category) {
                    this.like_category = like_category;
                }

                public void setLike_num(int like_num) {
                    this.like_num = like_num;
                }

                public void setLocal_time(long local_time) {
                    this.local_time = local_time;
                }

                public void setLog_out_time(long log_out_time) {
                    this.log_out_time = log_out_time;
                }

                public void setMail(String mail) {
                    this.mail = mail;
                }

                public void setMember_level(int member_level) {
                    this.member_level = member_level;
                }

                public void setMessage_num(int message_num) {
                    this.message_num = message_num;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public void setMother_tongue(String mother_tongue) {
                    this.mother_tongue = mother_tongue;
                }

                public void setNational_flag(String national_flag) {
                    this.national_flag = national_flag;
                }

                public void setNick_name(String nick_name) {
                    this.nick_name = nick_name;
                }

                public void setOnline_state(int online_state) {
                    this.online_state = online_state;
                }

                public void setOper_id(int oper_id) {
                    this.oper_id = oper_id;
                }

                /**
                 * Only this flag is set; overseas_identity_name is left as it was, since this code
                 * never updates the two together.
                 */
                public void setOverseas_auth(boolean overseas_auth) {
                    this.overseas_auth = overseas_auth;
                }

                public void setOverseas_identity_name(String overseas_identity_name) {
                    this.overseas_identity_name = overseas_identity_name;
                }

                public void setPreference(String preference) {
                    this.preference = preference;
                }

                public void setQrcode(String qrcode) {
                    this.qrcode = qrcode;
                }

                public void setRating(int rating) {
                    this.rating = rating;
                }

                public void setRegistr_num(int registr_num) {
                    this.registr_num = registr_num;
                }

                /**
                 * Accepts any int, and no mapping to labels happens here.
                 */
                public void setSex(int sex) {
                    this.sex = sex;
                }

                public void setSignature(String signature) {
                    this.signature = signature;
                }

                public void setUpdate_time(long update_time) {
                    this.update_time = update_time;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                /**
                 * Updates only this profile's id; the outer UserRankingEntity.user_id keeps its
                 * own value.
                 */
                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }
            }
        }
    }
}
