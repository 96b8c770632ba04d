/*
 * Opens the contents list for one issue, taking its id from the intent's "id" extra or -1 when
 * that extra is absent. Choices from the settings dialog are forwarded to the FragmentTextReader
 * in the tr_root_article container, when one is present there.
 */
package com.dorvavo.magclonerreader.textReaderUi;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;

public class TextReaderRoot extends BaseActivity implements OnSettingSelected {

    public static final String KEY_ISSUE_ID = "id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tr_root);
        ButterKnife.bind(this);
        initUi();
        // Only on first creation, so a recreated activity keeps the restored fragment instead of
        // replacing it.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            int mIssueId = getIntent().getIntExtra(KEY_ISSUE_ID, -1);
            Contents contents = Contents.newInstance(mIssueId);
            transaction.replace(R.id.tr_root_articles_list, contents);
            transaction.commit();
        }
    }

    @Override
    protected void initUi() {
        super.initUi();
    }

    @Override
    public void onSettingSelected(int id) {
        // Found by container id rather than by tag; when no article is shown this is null and the
        // selection is dropped.
        FragmentTextReader fragmentTextReader = (FragmentTextReader) getSupportFragmentManager()
                .findFragmentById(R.id.tr_root_article);
        if (fragmentTextReader != null) {
            fragmentTextReader.onSettingSelected(id);
        }
    }

    @Override
    public void onAllSettingsChange(int bgColorStart, String textSize) {

    }
}
