/*
 * Starts an ACTION_VIEW intent from the fragment for its googleUrl, so the system picks the app
 * that handles that link.
 */
package com.jallatix.happymagic.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** The install button of the withdraw-completed dialog: opens its googleUrl (the app's store page). */
public final class GoogleInstallClickListener implements View.OnClickListener {
    public final WithdrawCompletedDialogFragment fragment;

    public GoogleInstallClickListener(WithdrawCompletedDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getGoogleUrl())));
    }
}
