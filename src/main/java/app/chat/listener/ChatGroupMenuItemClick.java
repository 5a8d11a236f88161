/*
 * Routes a choice from ChatGroupActivity's popup menu by its integer tag. Tag 0 opens search, tag
 * 1 opens group creation, and any other tag does nothing.
 */
package app.chat.listener;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.module.im.activity.AddChatGroupActivity;
import com.jaltelin.qmore.module.im.activity.SearchActivity;

import app.ui.popupmenu.OnMenuItemClickListener;

public class ChatGroupMenuItemClick implements OnMenuItemClickListener {
    public final ChatGroupMenuClick owner;

    public ChatGroupMenuItemClick(ChatGroupMenuClick owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View itemView, int tag) {
        switch (tag){
            case 0:
                owner.activity.startActivity(SearchActivity.class, "searchType", 1);
                break;
            case 1:
                // Tag 1 builds an explicit Intent so that it can carry currentPage set to 1 into
                // AddChatGroupActivity.
                Intent intent = new Intent(owner.activity, AddChatGroupActivity.class);
                intent.putExtra("currentPage", 1);
                owner.activity.startActivity(intent);
                break;
        }
    }
}
