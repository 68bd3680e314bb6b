/*
 * Start screen with a start button, a privacy-policy link and a double-press back exit. Tapping
 * start opens Aadhar_Update_Activity, and tapping the underlined policy text tries to open a URL
 * in a viewer Intent. Both clicks go through the activity's one onClick, which switches on the
 * view id. The back button uses the backPressed flag: the first press shows a toast and posts a
 * reset task, and a press while the flag is set calls ExitHandler.handleExit. The dialog is built
 * the same way as on the list screen.
 */
package evnetro.online.seva.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import b.u.Q;

import app.core.ui.helper.BackPressResetTask;

import evnetro.online.seva.R;

public class Aadhar_Update_Home_Activity extends Activity implements View.OnClickListener {

    public ImageView startButton;
    public Dialog dialog;
    public TextView policyView;
    /**
     * Set by the first back press; it is read on the next press to decide between exiting and
     * warning again.
     */
    public boolean backPressed = false;

    @Override
    public void onBackPressed() {
        if (backPressed) {
            ExitHandler.handleExit();
        } else {
            this.backPressed = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // The Handler is bound to the main looper, so BackPressResetTask runs on the UI thread
            // 2000 ms after the first press.
            new Handler().postDelayed(new BackPressResetTask(this), 2000);
        }
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adhar_update_activity_home);

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.adhar_update_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        final View mainView = getWindow().getDecorView().getRootView();
        Q.a(getApplicationContext(), mainView);
        Q.a(getApplicationContext());

        startButton = findViewById(R.id.Aadhar_Update_start);
        policyView = findViewById(R.id.Aadhar_Update_policy);
        // Html.fromHtml turns the u tag into an underline span, so the TextView shows underlined
        // link-style text.
        String policy ="<u>Privacy Policy</u>";
        policyView.setText(Html.fromHtml(policy));
        // Both views share this activity as their listener, and onClick tells them apart by id.
        startButton.setOnClickListener(this);
        policyView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.Aadhar_Update_start:
                startActivity(new Intent(Aadhar_Update_Home_Activity.this,Aadhar_Update_Activity.class));
                break;
            case R.id.Aadhar_Update_policy:
                // Starting the Intent can throw, for example when no app handles the URI; the
                // catch only logs, so a failure leaves the user on this screen.
                try {
                    String url = "";
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
