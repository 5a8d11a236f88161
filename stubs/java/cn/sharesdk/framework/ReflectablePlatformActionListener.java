/*
 * Stand-in for ShareSDK's listener base (cn.sharesdk.framework.ReflectablePlatformActionListener):
 * a PlatformActionListener whose answers do nothing unless a subclass overrides them.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public class ReflectablePlatformActionListener implements PlatformActionListener {
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
    }

    @Override
    public void onError(Platform platform, int action, Throwable error) {
    }

    @Override
    public void onCancel(Platform platform, int action) {
    }
}
