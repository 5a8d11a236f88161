/*
 * Builds a member's stream address by appending the user id to the room id and taking the MD5
 * digest of the result in hex, then opens the full-screen member view with that address under
 * push_url; it does nothing until the TRTC cloud exists.
 */
package app.live.listener;

import android.view.View;

import app.base.util.MD5;
import app.common.CommonUtils;
import app.ui.text.SafeClickListener;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoChatGroupMemberFullScreenActivity;

public class LiveUrlClickListener extends SafeClickListener {
    public final UserDetailDialog4 host;

    public LiveUrlClickListener(UserDetailDialog4 host) {
        this.host = host;
    }

    @Override
    public void onSingleClick(View v) {
        if (BaseVideoChatGroupActivity.getTrtcCloud(host.owner.parent.activity) == null) {
            return;
        }
        String url = "";
        String roomId = CommonUtils.newBuilder(url).append(host.owner.parent.activity.trtcParams.roomId).append(host.user.getUser_id()).toString();
        // MD5 of room id + user id, hex-encoded into the stream name
        MD5 md5 = new MD5();
        md5.init();
        md5.update(roomId.getBytes(), roomId.length());
        // The bit count is encoded before padding because the update calls below change count.
        byte lengthBytes[] = new byte[8];
        md5.encode(lengthBytes, md5.count, 8);
        // Padding brings the length to 56 mod 64 bytes so that the 8 length bytes end a block; for
        // example, a 10-byte id gives 56-10=46, and a 60-byte id gives 120-60=60.
        int padSize = (int) (((md5.count[0] >>> 3) & 0x3F));
        padSize = (padSize >= 56 ? (120 - padSize) : (56 - padSize));
        md5.update(MD5.PADDING, padSize);
        md5.update(lengthBytes, 8);
        md5.encode(md5.digest, md5.state, 16);

        // Each of the 16 digest bytes becomes two hex digits, high nibble first, which yields a
        // 32-character name.
        for (int i = 0; i < 16; i++) {
            url = CommonUtils.newBuilder(url).append(new String(new char[]{MD5.HEX_DIGITS[(md5.digest[i] >>> 4) & 0xf], MD5.HEX_DIGITS[md5.digest[i] & 0xf]})).toString();
        }
        roomId = "http://media.example/live/" + url + ".flv";
        // The member's stream is watched full screen, as the member card of the live scene does.
        host.owner.parent.activity.startActivity(VideoChatGroupMemberFullScreenActivity.class, "push_url", roomId);
    }

}
