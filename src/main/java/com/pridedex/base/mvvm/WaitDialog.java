/*
 * Dialog built from the dialog_wait layout, with its progress bar made visible on construction.
 */
package com.pridedex.base.mvvm;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.pridedex.base.R;

import org.jetbrains.annotations.Nullable;

public final class WaitDialog extends BaseDialog {
    public WaitDialog(@Nullable Context cxt) {
        super(cxt, R.layout.dialog_wait, false);
        // The cast requires the view with id progress_bar to be a ProgressBar.
        ProgressBar progressBar = (ProgressBar) getView(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
    }
}
