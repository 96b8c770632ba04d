/*
 * A fragment that lists the articles of one issue, read from the local DBArticles store, and opens
 * an article when its row is tapped. newInstance puts the issue id in the arguments, and
 * onCreateView reads it back. onCreateView must run initUi before getArticles, because initUi sets
 * the list view and the dual-pane flag that loading and showing depend on. In dual-pane layouts
 * the article opens in a side container and the first one is shown at once; otherwise each tap
 * starts TextReaderActivity.
 */
package com.dorvavo.magclonerreader.textReaderUi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.v5.Article;

import java.util.ArrayList;

public class Contents extends Fragment {

  /**
   * Articles of the issue, ordered by starting page; row positions in the list index into this.
   */
  private ArrayList<Article> articlesArray;
  private Context context;
  private ListView list;
  /**
   * True when the hosting activity's layout contains the article container, set in initUi.
   */
  private Boolean mDualPane;

  /**
   * Opens the database, reads every page of the issue through the overload that passes page -1,
   * and closes it before building the adapter.
   */
  private void getArticles(int issueId) {
    DBArticles db = new DBArticles(context);
    db.open();
    articlesArray = db.getArticles(issueId);
    db.close();
    ContentsAdapter adapter = new ContentsAdapter(articlesArray, context);
    list.setAdapter(adapter);
  }

  private void initUi(View view) {
    list = (ListView) view.findViewById(R.id.tr_contents_listview);

    // The check is made against the activity's view tree, not this fragment's, because the article
    // pane belongs to the activity layout.
    mDualPane = (FrameLayout) getActivity().findViewById(R.id.tr_root_article) != null;

    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        showArticle(position);
      }
    });
  }

  /**
   * The issue id is stored under "id", the key onCreateView reads.
   */
  public static Contents newInstance(int issueId) {

    Contents f = new Contents();

    Bundle args = new Bundle();
    args.putInt("id", issueId);
    f.setArguments(args);

    return f;
  }

  private void showArticle(int position) {

    try {

      Bundle bundle = new Bundle();
      // Only the tapped article is passed, as a one-element list. For example, position 2 yields
      // subList(2, 3), which holds the third article. It is copied into a new ArrayList because
      // the bundle needs one.
      bundle.putParcelableArrayList(FragmentTextReader.KEY_ARTICLE_ARRAY, new ArrayList<>(articlesArray.subList(position, position + 1)));

      // Dual pane replaces the side pane's fragment in place; single pane passes the same bundle
      // as extras to a new activity.
      if (mDualPane) {

        Fragment fragment = FragmentTextReader.newInstance();
        fragment.setArguments(bundle);

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.tr_root_article, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.commit();
      } else {

        Intent intent = new Intent(context, TextReaderActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.tr_contents, container, false);
    context = getActivity();

    initUi(view);

    Bundle bundle = getArguments();
    int issueId = bundle.getInt("id");
    getArticles(issueId);

    // Dual pane shows the first article right away; with no articles, subList(0, 1) throws and the
    // exception is caught inside showArticle.
    if (mDualPane) {
      showArticle(0);
    }

    return view;
  }

  /**
   * Adapter that builds one heading and text pair per article up front; getView reads those pairs
   * rather than the articles.
   */
  private class ContentsAdapter extends BaseAdapter {

    private ArrayList<Article> articlesArray;
    private LayoutInflater inflater;
    private ArrayList<ArticleRowObject> rowArray;

    public ContentsAdapter(ArrayList<Article> articlesArray, Context context) {
      this.articlesArray = articlesArray;
      inflater = LayoutInflater.from(context);

      rowArray = new ArrayList<ArticleRowObject>();

      for (Article article : articlesArray) {
        rowArray.add(new ArticleRowObject(article.Title, article.Content));
      }
    }

    @Override public int getCount() {
      return articlesArray.size();
    }

    @Override public Object getItem(int position) {
      return articlesArray.get(position);
    }

    @Override public long getItemId(int position) {
      return 0;
    }

    @Override public View getView(int position, View view, ViewGroup parent) {

      ViewHolder holder;

      // Rows are recycled: a new view is inflated only when none is passed in, and the holder
      // stored in its tag saves repeated findViewById calls.
      if (view == null) {
        view = inflater.inflate(R.layout.tr_contents_row, null);
        holder = new ViewHolder();
        holder.title = (TextView) view.findViewById(R.id.tr_contents_row_heading);
        holder.description = (TextView) view.findViewById(R.id.tr_contents_row_text);
        view.setTag(holder);
      } else {
        holder = (ViewHolder) view.getTag();
      }

      holder.title.setText(rowArray.get(position).heading);
      // The article content is HTML, so it is rendered as styled text instead of showing raw tags.
      holder.description.setText(Html.fromHtml(rowArray.get(position).text));

      return view;
    }

    private class ViewHolder {

      TextView description;
      TextView title;
    }

    private class ArticleRowObject {

      public String heading;
      public String text;

      public ArticleRowObject(String title, String text) {
        this.heading = title;
        this.text = text;
      }
    }
  }
}
