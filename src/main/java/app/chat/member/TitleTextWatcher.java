/*
 * Watches one row's EditText and stores each non-empty edit in the owner's titleMap under the
 * row's position, tagged with the one-based row number.
 */
package app.chat.member;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class TitleTextWatcher implements TextWatcher{

        public final SaleCourseTitleAdapter owner;
        public final int position;

        public TitleTextWatcher (SaleCourseTitleAdapter owner, int position) {
            this.owner = owner;
            this.position = position;
        }

        @Override
        public void beforeTextChanged (CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged (CharSequence s, int start, int before, int count) {
            // Clearing the field is ignored, so the last non-empty value stays in the map.
            if (owner.titleMap == null || TextUtils.isEmpty (s.toString ())) {
			return;
		}
            // For example, at position 0 typing "Intro" stores "Intro-1".
            owner.titleMap.put (position, s.toString () + "-" + (position + 1));
        }

        @Override
        public void afterTextChanged (Editable s) {

        }
    }
