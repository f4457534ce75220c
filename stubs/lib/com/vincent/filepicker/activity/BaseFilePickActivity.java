// Stand-in for the MultiType-FilePicker library (custom fork, com.vincent.filepicker), which no
// registry serves. Only the members the app calls.
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

/**
 * A plain picker: lists the files of one kind by name and hands back the ones the user ticks
 * (up to the maximum) when "Done" is pressed.
 */
abstract class BaseFilePickActivity extends Activity {

    static final String EXTRA_MAX_NUMBER = "MaxNumber";

    private final ArrayList<String> paths = new ArrayList<>();
    private ListView listView;
    private Button btnDone;
    private TextView txtEmpty;
    private int maxNumber;

    /** Paths of the files that can be picked, newest first. Runs off the main thread. */
    protected abstract ArrayList<String> loadPaths();

    /** The result object of one picked file. */
    protected abstract Parcelable toResult(String path, String name);

    /** Extra that carries the picked files in the result. */
    protected abstract String getResultKey();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxNumber = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_NUMBER, 1));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        txtEmpty = new TextView(this);
        txtEmpty.setPadding(32, 32, 32, 32);
        txtEmpty.setText("Loading...");
        root.addView(txtEmpty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView = new ListView(this);
        listView.setChoiceMode(maxNumber > 1 ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        btnDone = new Button(this);
        btnDone.setEnabled(false);
        root.addView(btnDone, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        updateDoneButton();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ticking more than the maximum undoes the last tick
                if (listView.getCheckedItemCount() > maxNumber) {
                    listView.setItemChecked(position, false);
                }
                updateDoneButton();
            }
        });
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });

        new AsyncTask<Void, Void, ArrayList<String>>() {
            @Override
            protected ArrayList<String> doInBackground(Void... voids) {
                return loadPaths();
            }

            @Override
            protected void onPostExecute(ArrayList<String> result) {
                paths.clear();
                paths.addAll(result);
                ArrayList<String> names = new ArrayList<>();
                for (String path : paths) {
                    names.add(new File(path).getName());
                }
                listView.setAdapter(new ArrayAdapter<>(BaseFilePickActivity.this,
                        maxNumber > 1 ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_single_choice, names));
                txtEmpty.setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
                txtEmpty.setText("No files found");
            }
        }.execute();
    }

    private void updateDoneButton() {
        int count = listView.getCheckedItemCount();
        btnDone.setEnabled(count > 0);
        btnDone.setText(maxNumber > 1 ? "Done (" + count + "/" + maxNumber + ")" : "Done");
    }

    private void finishWithResult() {
        ArrayList<Parcelable> result = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            if (listView.isItemChecked(i)) {
                result.add(toResult(paths.get(i), new File(paths.get(i)).getName()));
            }
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra(getResultKey(), result);
        setResult(RESULT_OK, data);
        finish();
    }
}
