/*
 * Callbacks that deliver a loaded signature string and confirm a voice signature request.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;

public interface IVoiceSignatureActivity extends IBaseView {
    void onSignatureResponse(String signature);
    void onVoiceSignatureResponse();
}
