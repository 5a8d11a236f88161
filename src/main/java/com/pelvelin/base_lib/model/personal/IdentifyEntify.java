package com.pelvelin.base_lib.model.personal;

/**
 * One row of the identity centre: which identity (0 to 4) it stands for.
 */
public class IdentifyEntify {
    public int identifyType;

    public IdentifyEntify(int identifyType) {
        this.identifyType = identifyType;
    }
}
