/*
 * Turns a tap on a list row into a start of the details screen. It reads the three lists at the
 * tapped position and passes them as extras named url, Heading and Detail.
 */
package app.core.ui.helper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import evnetro.online.seva.Activity.Aadhar_Update_DetailsActivity;

/**
 * Opens the details of the tapped service, with the link, name and detail at the row's position.
 */
public class ServiceItemClickListener implements AdapterView.OnItemClickListener {
    public Activity activity;
    /**
     * The three lists are read by the same index, so they must be parallel and each at least as
     * long as the list shown. A shorter one throws IndexOutOfBoundsException on a tap past its
     * end.
     */
    public ArrayList<String> linkList, nameList, dataList;

    public ServiceItemClickListener(Activity activity, ArrayList<String> linkList, ArrayList<String> nameList, ArrayList<String> dataList) {
        this.activity = activity;
        this.linkList = linkList;
        this.nameList = nameList;
        this.dataList = dataList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, Aadhar_Update_DetailsActivity.class);
        intent.putExtra("url", linkList.get(position));
        intent.putExtra("Heading", nameList.get(position));
        intent.putExtra("Detail", dataList.get(position));
        activity.startActivity(intent);
    }
}
