/*
 * Builds a list screen of service names from string-array resources and hands the click handling
 * to a ServiceItemClickListener. In onCreate it prepares a no-title dialog, calls Q.a twice and
 * then loads three parallel arrays of names, data and links. Only the names reach the
 * NameListAdapter. All three lists go to the listener together, so it is the listener that
 * connects a tapped row with its data and link.
 */
package evnetro.online.seva.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import b.u.Q;

import java.util.ArrayList;

import app.adapter.NameListAdapter;

import app.core.ui.helper.ServiceItemClickListener;

import evnetro.online.seva.R;

public class Aadhar_Update_Activity extends Activity {

    public ListView listView;
    public Dialog dialog;
    public String[] dataArray, nameArray, linkArray;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adhar_update_activity_adhar);

        // The dialog gets a transparent window background, so only its layout's own drawing shows,
        // and it is set to not cancel on back or outside touch; it is set up here but not shown in
        // onCreate.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.adhar_update_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        final View mainView = getWindow().getDecorView().getRootView();
        Q.a(getApplicationContext(), mainView);
        Q.a(getApplicationContext());

        // Each list is copied in resource order, so position i in every list comes from position i
        // of its array; the three arrays have to stay the same length and order for the rows to
        // match up.
        nameArray = getResources().getStringArray(R.array.Aadhar_Update_Name_PFServiceArray);
        final ArrayList<String> nameList = new ArrayList<>();
        for (String s : nameArray) {
            // String.valueOf leaves a String as it is, so this is a plain copy into a growable
            // list.
            nameList.add(String.valueOf(s));
        }

        dataArray = getResources().getStringArray(R.array.Aadhar_Update_Data_PFServiceArray);
        final ArrayList<String> dataList = new ArrayList<>();
        for (String s : dataArray) {
            dataList.add(String.valueOf(s));
        }

        linkArray = getResources().getStringArray(R.array.Aadhar_Update_Link_PFServiceArray);
        final ArrayList<String> linkList = new ArrayList<>();
        for (String s : linkArray) {
            linkList.add(String.valueOf(s));
        }

        listView = findViewById(R.id.listView);
        listView.setAdapter(new NameListAdapter(this, nameList));

        // The listener gets this activity along with the link, name and data lists, in that order.
        listView.setOnItemClickListener(new ServiceItemClickListener(this, linkList, nameList, dataList));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
