package com.jaltelin.qmore.module.mian;

import app.base.AppContext;

/**
 * The app's Application class (the manifest names it).
 */
public class QmoreApplication extends AppContext {
}
