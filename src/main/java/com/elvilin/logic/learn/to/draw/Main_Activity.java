package com.elvilin.logic.learn.to.draw;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The app's start: lists the drawing categories (R.array.categories, in the order of SCREENS).
 * Picking one offers its ten drawings; picking a drawing sets Util.col2 and opens the category's
 * screen.
 */
public class Main_Activity extends ListActivity {
    static final Class<?>[] SCREENS = {
            Cars_Activity.class,
            F_Eye_Detail_Activyt.class,
            FemaleLips_Activity.class,
            FemaleNose_Activity.class,
            MaleEyes_Activity.class,
            MaleLips_Activity.class,
            MaleNose_Activity.class,
            Others_Activity.class
    };
    /** Every screen holds ten drawings, Util.col2 0 to 9. */
    private static final String[] DRAWINGS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.categories)));
    }

    @Override
    protected void onListItemClick(ListView l, View v, final int position, long id) {
        new AlertDialog.Builder(this)
                .setTitle((String) l.getItemAtPosition(position))
                .setItems(DRAWINGS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Util.col2 = which;
                        startActivity(new Intent(Main_Activity.this, SCREENS[position]));
                    }
                })
                .show();
    }
}
