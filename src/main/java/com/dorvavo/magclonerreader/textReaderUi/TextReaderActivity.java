/*
 * Hosts a single FragmentTextReader, tagged "article", that receives the launching intent's extras
 * as its arguments. The up button finishes the activity. Choices from the settings dialog reach
 * this activity through OnSettingSelected and are passed to that fragment by tag. setResultPage
 * lets the fragment report a page back to whoever started this activity.
 */
package com.dorvavo.magclonerreader.textReaderUi;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;

public class TextReaderActivity extends BaseActivity implements OnSettingSelected {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_reader);
        ButterKnife.bind(this);
        initUi();
        // getSupportActionBar returns null when there is no action bar; the exception is ignored
        // and the up arrow is simply not shown.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception ignore){

        }
        // Only on first creation; after recreation the fragment manager restores the fragment, so
        // adding it again would duplicate it.
        if (savedInstanceState == null) {
            Fragment fragment = FragmentTextReader.newInstance();
            Bundle args = getIntent().getExtras();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, fragment, "article")
                    .commit();
        }
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSettingSelected(int id) {
        // Looks the fragment up by the same "article" tag used when adding it; a null result drops
        // the selection.
        FragmentTextReader fragment = (FragmentTextReader) getSupportFragmentManager().findFragmentByTag("article");
        if (fragment != null) {
            fragment.onSettingSelected(id);
        }
    }

    @Override
    public void onAllSettingsChange(int bgColorStart, String textSize) {

    }

    /**
     * Sets result code 0 with the page under "resultpage"; the caller gets it when this activity
     * finishes, and a later call replaces an earlier one.
     */
    public void setResultPage(int position) {
        Intent data = new Intent();
        data.putExtra("resultpage", position);
        setResult(0, data);
    }

}
