/*
 * Wraps the inherited conversation list view model so that user-info updates reach it only when
 * there are conversations, and any failure is printed rather than thrown.
 */
package com.mibera.shanqing.view.viewmodel;

import android.app.Application;

import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel;
import io.rong.imlib.model.UserInfo;

public class CustomConversationListViewModel  extends ConversationListViewModel {

    public CustomConversationListViewModel(Application application) {
        super(application);
    }
    @Override
    public void onUserUpdate(UserInfo userInfo) {
        // Either test is true exactly when the list has entries, so with an empty list the update
        // is dropped.
        if(!this.mUiConversationList.isEmpty() || this.mUiConversationList.size()!=0){
            try {
                super.onUserUpdate(userInfo);
            }catch (Exception exception){
                System.out.println("base64Code:::"+exception.toString());
            }

        }

    }
}
