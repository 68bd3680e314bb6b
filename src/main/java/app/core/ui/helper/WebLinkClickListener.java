/*
 * On click, takes the address returned by the details activity's getUrl, parses it into a Uri and
 * asks the system to view it with an ACTION_VIEW intent.
 */
package app.core.ui.helper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import evnetro.online.seva.Activity.Aadhar_Update_DetailsActivity;

/**
 * Views the details screen's url.
 */
public class WebLinkClickListener implements View.OnClickListener {
    public Aadhar_Update_DetailsActivity activity;

    public WebLinkClickListener(Aadhar_Update_DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Aadhar_Update_DetailsActivity.getUrl(activity))));
    }
}
