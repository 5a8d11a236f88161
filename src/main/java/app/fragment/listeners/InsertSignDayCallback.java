package app.fragment.listeners;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertSignDayModel;

public class InsertSignDayCallback extends HttpCallback {
   public final SignClickListener owner;

   public InsertSignDayCallback(SignClickListener owner, BaseView baseView) {
       super(baseView);
       this.owner = owner;
   }

   @Override
   public void onSuccess(Object result) {
       InsertSignDayModel entity = (InsertSignDayModel) result;
       CommonUtils.showToast(owner.owner.personalFragment, R.string.sign_Success,owner.owner.personalFragment.getActivity());
       // The coins received change the user's count: the cached user is read again from the server.
       owner.owner.personalFragment.reloadUserData();
   }
}
