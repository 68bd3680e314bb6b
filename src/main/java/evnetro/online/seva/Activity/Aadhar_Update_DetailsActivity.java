/*
 * Shows the details of one service, which are passed in through the launching Intent. onCreate
 * reads the "url", "Heading" and "Detail" extras, puts the heading and detail into two TextViews,
 * and keeps the url in a field. The web image's click goes to a WebLinkClickListener built on this
 * activity, and the static getUrl lets code outside the activity read that stored url.
 */
package evnetro.online.seva.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.u.Q;

import app.core.ui.helper.WebLinkClickListener;

import evnetro.online.seva.R;

public class Aadhar_Update_DetailsActivity extends Activity {

    public TextView subHeadingView, detailView;
    public String url;
    public Intent intent;
    public ImageView webImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adhar_update_activitys);
        final View mainView = getWindow().getDecorView().getRootView();
        Q.a(getApplicationContext(), mainView);
        Q.a(getApplicationContext());

        subHeadingView = findViewById(R.id.Aadhar_Update_SubHeading);
        detailView = findViewById(R.id.Aadhar_Update_Details);

        intent = getIntent();
        // getStringExtra returns null when the extra is missing, so url can be null here.
        url = intent.getStringExtra("url");
        subHeadingView.setText(intent.getStringExtra("Heading"));
        detailView.setText(intent.getStringExtra("Detail"));

        webImage = findViewById(R.id.services_Goweb);
        webImage.setOnClickListener(new WebLinkClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * This is a static accessor, so a caller holding the activity can read url without direct
     * field access.
     */
    public static String getUrl(Aadhar_Update_DetailsActivity aadhar_update_detailsActivity) {
        return aadhar_update_detailsActivity.url;
    }

}
