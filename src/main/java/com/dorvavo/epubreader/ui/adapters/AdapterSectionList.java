/*
 * Supplies a RecyclerView with a flat list that mixes section headers and non-advert articles,
 * built either from every section of an EPub or from a given article list. Each Item records its
 * own view type, so getItemViewType, onCreateViewHolder and onBindViewHolder agree on which layout
 * and holder a position uses. Article rows load their image from the EPub's file location and
 * report taps through the listener. Every bound row can slide in once, tracked by the furthest
 * position animated so far.
 */
package com.dorvavo.epubreader.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.model.Section;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.File;
import java.util.ArrayList;

public class AdapterSectionList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "AdapterSectionList";

    /**
     * View type codes kept in each Item; onCreateViewHolder and onBindViewHolder switch on them.
     */
    public static final int TYPE_SECTION = 1;
    public static final int TYPE_ARTICLE = 2;

    private Context mContext;
    private OnArticleItemClickListener mListener;

    private EPub mEpub;
    private ArrayList<Item> mItems;
    /**
     * Starts below every valid position, so the first bind of position 0 animates.
     */
    private int mLastAnimatedPosition = -2;
    /**
     * Applied to each article title once, when its holder is created.
     */
    private final int mHeaderTextColour;

    /**
     * Builds the sectioned list from the EPub; with a null epub, createItems leaves mItems null.
     */
    public AdapterSectionList(Context context, EPub epub, OnArticleItemClickListener listener, int headerTextColour) {
        mContext = context;
        mEpub = epub;
        mListener = listener;
        mHeaderTextColour = headerTextColour;
        createItems();
    }

    /**
     * Shows articles without section headers; mEpub is still kept because setArticle builds image
     * paths from its file location.
     */
    public AdapterSectionList(Context context, EPub epub, ArrayList<EpubArticle> articles, OnArticleItemClickListener listener, int headerTextColour) {
        mContext = context;
        mListener = listener;
        mEpub = epub;
        mHeaderTextColour = headerTextColour;
        createArticlesList(articles);
    }

    /**
     * Builds a new list instead of reusing the old one; an empty input gives an empty list and no
     * rows.
     */
    private void createArticlesList(ArrayList<EpubArticle> articles) {
        mItems = new ArrayList<>();
        for (EpubArticle article : articles) {
            // Do not include adverts in list
            if (!article.isAdvert()) {
                mItems.add(new Item(article));
            }
        }
    }

    /**
     * Each section adds a header Item followed by its non-advert articles, e.g. section A with [x,
     * ad, y] and B with [z] become A, x, y, B, z. A header still appears when all of its articles
     * are adverts.
     */
    private void createItems() {
        if (mEpub != null) {
            mItems = new ArrayList<>();
            ArrayList<Section> sections = mEpub.getSections();
            if (sections != null) {
                for (Section section : sections) {
                    mItems.add(new Item(section.getSectionName()));
                    for (EpubArticle article : section.getArticles()) {
                        // Do not include ads in list
                        if (!article.isAdvert()) {
                            mItems.add(new Item(article));
                        }
                    }
                }
            } else {
                MCLog.e(TAG, "Sections list is null");
            }
        }
    }

    /**
     * Animates only when a position is past the furthest one reached so far, so scrolling back up
     * shows rows without animation. The row starts 300 pixels lower and fully transparent, then
     * eases into place over 700 ms.
     */
    private void runEnterAnimation(View view, int position) {
        if (position > mLastAnimatedPosition) {
            mLastAnimatedPosition = position;
            view.setTranslationY(300);
            view.setAlpha(0.f);
            view.animate()
                    .translationY(0)
                    .alpha(1.f)
                    .setInterpolator(new DecelerateInterpolator(3.f))
                    .setDuration(700)
                    .start();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, because RecyclerView adds the row itself.
        switch (viewType) {
            case TYPE_ARTICLE:
                View root = LayoutInflater.from(mContext).inflate(R.layout.epub_list_item_article, parent, false);
                return new ViewHolderArticle(root);
            case TYPE_SECTION:
                root = LayoutInflater.from(mContext).inflate(R.layout.epub_list_item_section, parent, false);
                return new ViewHolderSection(root);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the stored type so that each cast matches the holder onCreateViewHolder made
        // for that type.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_ARTICLE:
                EpubArticle article = mItems.get(position).getArticle();
                ((ViewHolderArticle) holder).setArticle(article);
                break;
            case TYPE_SECTION:
                ((ViewHolderSection) holder).title.setText(mItems.get(position).getSectionName());
                break;
        }
        // Runs for both row types, after their contents are set.
        runEnterAnimation(holder.itemView, position);
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface OnArticleItemClickListener {
        void onArticleClicked(EpubArticle article);
    }

    /**
     * Replaces the list with plain articles, dropping any section headers, and redraws every row.
     * mLastAnimatedPosition is kept, so positions up to the previous furthest one don't animate
     * again.
     */
    public void setArticles(ArrayList<EpubArticle> articles) {
        createArticlesList(articles);
        notifyDataSetChanged();
    }

    /**
     * One row entry that holds either a section name or an article; mType says which getter
     * carries the value.
     */
    private class Item {
        private int mType;
        private String mSectionName;
        private EpubArticle mArticle;

        Item(String sectionName) {
            mSectionName = sectionName;
            mType = TYPE_SECTION;
        }

        Item(EpubArticle article) {
            mArticle = article;
            mType = TYPE_ARTICLE;
        }

        public int getType() {
            return mType;
        }

        String getSectionName() {
            return mSectionName;
        }

        public EpubArticle getArticle() {
            return mArticle;
        }
    }

    class ViewHolderSection extends RecyclerView.ViewHolder {
        @BindView(R.id.epub_list_item_section_text)
        TextView title;

        ViewHolderSection(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

    class ViewHolderArticle extends RecyclerView.ViewHolder {
        @BindView(R.id.epub_list_item_article_image)
        ImageView imageView;
        @BindView(R.id.epub_list_item_article_text_title)
        TextView title;
        @BindView(R.id.epub_list_item_article_text_sub)
        TextView subTitle;

        View root;

        ViewHolderArticle(View root) {
            super(root);
            ButterKnife.bind(this, root);
            this.root = root;
            // Set once per holder, since RecyclerView reuses holders for later rows of the same
            // type.
            title.setTextColor(mHeaderTextColour);
        }

        /**
         * With a null article nothing is changed, so the views keep whatever they showed before.
         */
        void setArticle(final EpubArticle article) {
            if (article != null) {
                title.setText(article.getHeadline());
                subTitle.setText(article.getByline());
                if ((article.getImageLink() != null) && (article.getImageLink().length() > 0)) {
                    // The path is the EPub file location, a slash, then the article's relative
                    // image link, e.g. location book and link img/a.jpg give book/img/a.jpg.
                    File file = new File(mEpub.getFileLocation() + "/" + article.getImageLink());
                    Glide.with(mContext)
                            .load(file)
                            .into(imageView);
                } else {
                    // Clears the image so a reused holder doesn't keep the previous article's
                    // picture.
                    imageView.setImageDrawable(null);
                }

                // A new listener on each bind captures this row's article and replaces the one
                // from the holder's earlier use.
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.onArticleClicked(article);
                    }
                });
            }
        }
    }
}
