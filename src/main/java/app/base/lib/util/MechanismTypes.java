package app.base.lib.util;

import android.content.Context;

import com.jaltelin.qmore.R;

import app.base.AppContext;
import app.base.util.AppConfig;

/**
 * The names of the mechanism types, in the order of their codes in
 * {@link AppConfig#mechanismTypes}: online, then offline.
 */
public class MechanismTypes {

    public static MechanismTypes getInstance() {
        return new MechanismTypes();
    }

    public String[] getTypeNames() {
        Context context = AppContext.context;
        return new String[]{context.getString(R.string.Online_mechanism), context.getString(R.string.Offline_mechanism)};
    }
}
