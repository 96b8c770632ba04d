/*
 * Find-in-page bar that searches a WebView as the user types and shows the position of the current
 * match. Construction injects the InputMethodManager through the application's component and
 * inflates the bar's layout into this view; the child views are bound later, in onFinishInflate. A
 * WebView must be attached with setWebView before any search runs. After that, each text edit
 * calls findAllAsync, and the WebView reports back through onFindResultReceived, which updates the
 * counter text, its colour and the next/previous buttons. show, close and toggleVisibility switch
 * the bar and the soft keyboard together.
 */
package com.dorvavo.epubreader.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerbase.R;

import javax.inject.Inject;

public class WebViewSearch
    extends FrameLayout
    implements WebView.FindListener,
        TextWatcher
{
    /**
     * Context from construction, used by init to reach the application component and the inflater;
     * its application context must be a BaseApplication for the cast in init.
     */
    private Context mContext;

    @BindView(R.id.articleSearchEditText)
    EditText mEditText;
    @BindView(R.id.articleSearchTextViewResults)
    TextView mTextViewResult;
    @BindView(R.id.articleSearchButtonNext)
    ImageButton mButtonNext;
    @BindView(R.id.articleSearchButtonPrevious)
    ImageButton mButtonPrevious;

    @OnClick(R.id.articleSearchButtonClose)
    void onButtonCloseClick(){
        close();
    }
    @OnClick(R.id.articleSearchButtonNext)
    void onButtonNextClick(){
        // findNext(true) steps forward through the matches of the last findAllAsync; the previous
        // button passes false to step back.
        mWebView.findNext(true);
    }
    @OnClick(R.id.articleSearchButtonPrevious)
    void onButtonPreviousClick(){
        mWebView.findNext(false);
    }

    private WebView mWebView;

    @Inject
    InputMethodManager mInputMethodManager;

    public WebViewSearch(@NonNull Context context) {
        super(context);
        mContext = context;
        init();
    }

    public WebViewSearch(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public WebViewSearch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init(){
        BaseApplication application = (BaseApplication) mContext.getApplicationContext();
        application.getAppComponent()
        .plusViewComponent(new ViewModule(mContext))
        .inject(this);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.epub_popup_search, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Until this binding runs the bound fields are null, so nothing that touches mEditText or
        // the buttons may run earlier. The text watcher is attached here because the edit text
        // only exists from this point.
        ButterKnife.bind(this);
        mEditText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit, including the setText calls in setQuery and close, starts a new search with
        // the full current text.
        startSearch();
    }

    public boolean isVisible(){
        return getVisibility() == View.VISIBLE;
    }

    public void close(){
        // Clearing the text fires afterTextChanged and so one more search, for the empty query;
        // clearMatches afterwards removes the highlights.
        mEditText.setText("");
        mEditText.clearFocus();
        if(mWebView != null){
            mWebView.clearMatches();
        }
        mInputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        setVisibility(View.GONE);
    }

    public void setQuery(String query){
        mEditText.setText(query);
    }

    public void show(){
        mEditText.setVisibility(View.VISIBLE);
        mEditText.requestFocus();

        mInputMethodManager.showSoftInput(mEditText, 0);
        // The buttons start disabled and the counter hidden until the first find result arrives.
        mButtonNext.setEnabled(false);
        mButtonPrevious.setEnabled(false);
        mTextViewResult.setVisibility(View.INVISIBLE);
        setVisibility(View.VISIBLE);
    }

    public void startSearch(){
        // Without an attached WebView the query is dropped, not queued; attaching a WebView later
        // does not rerun it.
        if(mWebView != null && mEditText != null){
            mWebView.findAllAsync(mEditText.getText().toString());
        }
    }

    public void setWebView(WebView webView){
        mWebView = webView;
        mWebView.setFindListener(this);
    }

    public void toggleVisibility(){
        if(getVisibility() == View.VISIBLE){
            close();
        }else {
            show();
        }
    }

    @Override
    public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
        if(mEditText.getText().toString().equals("")){
            mTextViewResult.setVisibility(View.INVISIBLE);
        }else{
            mTextViewResult.setVisibility(View.VISIBLE);
        }

        // activeMatchOrdinal is zero-based, so when there are matches it is shown plus one:
        // ordinal 2 of 5 matches reads 3/5. With no matches it is shown as is, so an ordinal of 0
        // reads 0/0.
        String result = numberOfMatches > 0 ? (activeMatchOrdinal+1) + "/" + numberOfMatches : activeMatchOrdinal + "/" + numberOfMatches;
        mTextViewResult.setText(result);

        if(numberOfMatches == 0){
            mTextViewResult.setTextColor(ContextCompat.getColor(getContext(), com.jfc.component_views.R.color.color_error));
        }else{
            mTextViewResult.setTextColor(ContextCompat.getColor(getContext(), R.color.epub_popup_text));
        }

        // Stepping needs at least two matches. With exactly one match, both buttons are disabled
        // and faded to half alpha even though that match is highlighted.
        mButtonNext.setEnabled(numberOfMatches > 1);
        if(numberOfMatches > 1){
            mButtonNext.setAlpha(1f);
        }else {
            mButtonNext.setAlpha(0.5f);
        }
        mButtonPrevious.setEnabled(numberOfMatches > 1);
        if(numberOfMatches > 1){
            mButtonPrevious.setAlpha(1f);
        }else {
            mButtonPrevious.setAlpha(0.5f);
        }
    }
}
