/*
 * Stand-in for TRTC (Tencent's real-time video SDK, not served). It keeps the rooms of this
 * process in memory: entering one reports onEnterRoom to this member and onRemoteUserEnterRoom to
 * the others; turning the camera or microphone on or off reports the user's video or audio as
 * available or not to the others; leaving reports onExitRoom. There is no video or sound: the
 * views only remember whose stream they would show.
 */
package com.tencent.liteav.trtc.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TRTCCloudImpl extends TRTCCloud {
    /**
     * Rooms live only in this process's memory, keyed by room id, so only instances in one process
     * meet; the real SDK meets other users through its servers.
     */
    static final Map<Integer, List<TRTCCloudImpl>> rooms = new HashMap<>();
    static TRTCCloudImpl instance;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public TRTCCloudListener listener;
    public TRTCCloudDef.TRTCParams params;
    public TRTCCloudDef.TRTCVideoEncParam encParam;
    public int scene;
    public boolean cameraOn;
    public boolean audioOn;
    public boolean frontCamera = true;
    public boolean localMuted;
    public boolean remoteMuted;
    public int audioRoute;
    public int localFillMode;
    public int gSensorMode;
    public boolean earMonitoring;
    public TXCloudVideoView localView;
    public final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    public final Map<String, TXCloudVideoView> subStreamViews = new HashMap<>();
    public final Map<String, Integer> fillModes = new HashMap<>();

    /**
     * The context is ignored in this stub, unlike the real SDK, which uses it to set up its
     * engine.
     */
    public TRTCCloudImpl(Context context) {
    }

    public static synchronized TRTCCloudImpl sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloudImpl(context);
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.leave();
            instance.listener = null;
        }
        instance = null;
    }

    String selfId() {
        return params == null ? null : params.userId;
    }

    List<TRTCCloudImpl> others() {
        List<TRTCCloudImpl> list = new ArrayList<>();
        if (params != null && rooms.containsKey(params.roomId)) {
            for (TRTCCloudImpl m : rooms.get(params.roomId)) {
                if (m != this) {
                    list.add(m);
                }
            }
        }
        return list;
    }

    interface Event {
        void fire(TRTCCloudListener listener);
    }

    void tell(final TRTCCloudImpl member, final Event event) {
        member.handler.post(new Runnable() {
            @Override
            public void run() {
                if (member.listener != null) {
                    event.fire(member.listener);
                }
            }
        });
    }

    void tellOthers(Event event) {
        for (TRTCCloudImpl m : others()) {
            tell(m, event);
        }
    }

    @Override
    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    @Override
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        if (params == null || params.roomId <= 0 || params.userId == null || params.userId.isEmpty()) {
            tell(this, new Event() {
                @Override
                public void fire(TRTCCloudListener l) {
                    l.onError(-3316, "invalid room or user", new Bundle());
                    l.onEnterRoom(-3316);
                }
            });
            return;
        }
        leave();
        this.params = params;
        this.scene = scene;
        if (!rooms.containsKey(params.roomId)) {
            rooms.put(params.roomId, new ArrayList<TRTCCloudImpl>());
        }
        rooms.get(params.roomId).add(this);
        final long start = SystemClock.elapsedRealtime();
        final String me = params.userId;
        tell(this, new Event() {
            @Override
            public void fire(TRTCCloudListener l) {
                l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
            }
        });
        tellOthers(new Event() {
            @Override
            public void fire(TRTCCloudListener l) {
                l.onRemoteUserEnterRoom(me);
            }
        });
        for (final TRTCCloudImpl m : others()) {
            if (m.cameraOn) {
                tell(this, new Event() {
                    @Override
                    public void fire(TRTCCloudListener l) {
                        l.onUserVideoAvailable(m.selfId(), true);
                    }
                });
            }
        }
    }

    void leave() {
        if (params == null) {
            return;
        }
        final String me = params.userId;
        tellOthers(new Event() {
            @Override
            public void fire(TRTCCloudListener l) {
                l.onRemoteUserLeaveRoom(me, 0);
            }
        });
        List<TRTCCloudImpl> members = rooms.get(params.roomId);
        if (members != null) {
            members.remove(this);
            if (members.isEmpty()) {
                rooms.remove(params.roomId);
            }
        }
        params = null;
        remoteViews.clear();
        subStreamViews.clear();
    }

    @Override
    public void exitRoom() {
        boolean wasIn = params != null;
        leave();
        if (wasIn) {
            tell(this, new Event() {
                @Override
                public void fire(TRTCCloudListener l) {
                    l.onExitRoom(0);
                }
            });
        }
    }

    void videoAvailable(final boolean available) {
        final String me = selfId();
        if (me != null) {
            tellOthers(new Event() {
                @Override
                public void fire(TRTCCloudListener l) {
                    l.onUserVideoAvailable(me, available);
                }
            });
        }
    }

    void audioAvailable(final boolean available) {
        final String me = selfId();
        if (me != null) {
            tellOthers(new Event() {
                @Override
                public void fire(TRTCCloudListener l) {
                    l.onUserAudioAvailable(me, available);
                }
            });
        }
    }

    @Override
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
        // Only the view and flag are recorded; nothing is captured or shown, unlike the real SDK,
        // which opens the camera and renders into the view.
        localView = view;
        if (!cameraOn) {
            cameraOn = true;
            videoAvailable(true);
        }
    }

    @Override
    public void stopLocalPreview() {
        localView = null;
        if (cameraOn) {
            cameraOn = false;
            videoAvailable(false);
        }
    }

    @Override
    public void startLocalAudio() {
        if (!audioOn) {
            audioOn = true;
            audioAvailable(true);
        }
    }

    @Override
    public void stopLocalAudio() {
        if (audioOn) {
            audioOn = false;
            audioAvailable(false);
        }
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        localMuted = mute;
        audioAvailable(audioOn && !mute);
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        remoteMuted = mute;
    }

    /** The users whose sound this side does not play. */
    public final java.util.Set<String> mutedUsers = new java.util.HashSet<>();

    @Override
    public void muteRemoteAudio(String userId, boolean mute) {
        if (mute) {
            mutedUsers.add(userId);
        } else {
            mutedUsers.remove(userId);
        }
    }

    @Override
    public void startRemoteView(String userId, TXCloudVideoView view) {
        // Only remembers the view in this stub; the real SDK draws the user's video into it.
        remoteViews.put(userId, view);
    }

    @Override
    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    @Override
    public void startRemoteSubStreamView(String userId, TXCloudVideoView view) {
        subStreamViews.put(userId, view);
    }

    @Override
    public void stopRemoteSubStreamView(String userId) {
        subStreamViews.remove(userId);
    }

    @Override
    public void setRemoteViewFillMode(String userId, int mode) {
        fillModes.put(userId, mode);
    }

    @Override
    public void setLocalViewFillMode(int mode) {
        localFillMode = mode;
    }

    @Override
    public void setAudioRoute(int route) {
        audioRoute = route;
    }

    @Override
    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    @Override
    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        encParam = param;
    }

    @Override
    public void setGSensorMode(int mode) {
        gSensorMode = mode;
    }

    /**
     * Empty in this stub, so no watermark is added, unlike the real SDK.
     */
    @Override
    public void setWatermark(Bitmap image, int streamType, float x, float y, float width) {
    }

    @Override
    public void enableAudioEarMonitoring(boolean enable) {
        earMonitoring = enable;
    }

    @Override
    public String callExperimentalAPI(String jsonStr) {
        // Ignores the request and gives an empty string, unlike the real SDK, which carries out
        // the call the JSON describes.
        return "";
    }
}
