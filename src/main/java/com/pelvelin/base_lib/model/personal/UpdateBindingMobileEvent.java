package com.pelvelin.base_lib.model.personal;

/**
 * Posted when the bound phone number or e-mail changes, with the new value.
 */
public class UpdateBindingMobileEvent {
    public String mobile;

    public UpdateBindingMobileEvent(String mobile) {
        this.mobile = mobile;
    }
}
