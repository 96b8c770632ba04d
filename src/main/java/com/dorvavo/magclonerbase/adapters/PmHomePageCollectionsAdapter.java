/*
 * Binds multi-title collections to cards that each show three cover images and a name, and reports
 * taps on a card to a callback. The image loader is supplied by dependency injection in the
 * constructor, before any bind can use it. Each holder keeps its three pending image requests so a
 * rebind cancels them before loading new covers. Every click passes along the source string given
 * at construction.
 */
package com.dorvavo.magclonerbase.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerreader.datamodel.v5.MultiTitleMagazine;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;

import java.util.ArrayList;

import javax.inject.Inject;

public class PmHomePageCollectionsAdapter extends RecyclerView.Adapter<PmHomePageCollectionsAdapter.CollectionViewHolder> {
    LayoutInflater mLayoutInflater;
    /**
     * Filled by the injection call in the constructor; it stays non-private so the injector can
     * assign it.
     */
    @Inject
    ImageLoaderStatic mImageLoader;
    private ArrayList<MultiTitleMagazine> mArray;
    private final OnFeatureItemClick mCallback;
    /**
     * Source label forwarded unchanged with every magazine click.
     */
    private final String mFrom;

    public PmHomePageCollectionsAdapter(Context context, ArrayList<MultiTitleMagazine> array, OnFeatureItemClick callback, String mFrom) {
        ((BaseApplication) context.getApplicationContext()).getAppComponent()
                .plusViewComponent(new ViewModule(context)).inject(this);
        mLayoutInflater = LayoutInflater.from(context);
        mArray = array;
        mCallback = callback;
        this.mFrom = mFrom;
    }

    /**
     * Cancels the request a recycled holder still had for this slot, then starts a new load and
     * returns its container for the holder to keep. If starting the load throws, the error is
     * printed and null is returned, so the next bind has nothing to cancel for that slot.
     */
    private MCImageLoader.ImageContainer setImage(String url, MCImageLoader.ImageContainer container, ImageView imageView){
        if(container!=null){ container.cancelRequest(); }
        try {
            return mImageLoader.volleyLoadImage(
                    url,
                    imageView);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getItemCount() {
        if (mArray == null) {
            return 0;
        }
        return mArray.size();
    }

    @Override
    public void onBindViewHolder(final CollectionViewHolder holder, int position) {
        final MultiTitleMagazine m = mArray.get(position);

        // Each of the three slots is cancelled and reloaded independently, with its own cover URL
        // and its own stored container.
        holder.imageContainer1 = setImage(m.getLowCoverUrl(), holder.imageContainer1, holder.getImageView1());
        holder.imageContainer2 = setImage(m.getLowCoverUrl2(), holder.imageContainer2, holder.getImageView2());
        holder.imageContainer3 = setImage(m.getLowCoverUrl3(), holder.imageContainer3, holder.getImageView3());

        holder.getTextView().setText(m.getName());

        // A new listener is set on every bind so a click reports the collection now at this
        // position, not the one the recycled view showed before; the first cover view is passed
        // along with false and the source label.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onMagazineClick(m, holder.getImageView1(), false, mFrom);
            }
        });
    }

    @Override
    public CollectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View v = mLayoutInflater.inflate(R.layout.card_pm_homepage_collection, viewGroup, false);
        CollectionViewHolder vh = new CollectionViewHolder(v);
        return vh;
    }

    class CollectionViewHolder extends RecyclerView.ViewHolder {

        private View mView;
        private ImageView mImageView1, mImageView2, mImageView3;
        /**
         * Pending image requests for the three slots, written by the adapter each time a load
         * starts.
         */
        MCImageLoader.ImageContainer imageContainer1, imageContainer2, imageContainer3;
        private TextView mTextView;

        CollectionViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            mImageView1 = (ImageView) itemView.findViewById(R.id.card_pm_homepage_collection_image1);
            mImageView2 = (ImageView) itemView.findViewById(R.id.card_pm_homepage_collection_image2);
            mImageView3 = (ImageView) itemView.findViewById(R.id.card_pm_homepage_collection_image3);
            mTextView = (TextView) itemView.findViewById(R.id.card_pm_homepage_collection_textview);
        }

        ImageView getImageView1() {
            return mImageView1;
        }

        ImageView getImageView2() {
            return mImageView2;
        }

        ImageView getImageView3() {
            return mImageView3;
        }

        public TextView getTextView() {
            return mTextView;
        }
    }
}
