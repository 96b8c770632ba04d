/*
 * Lists the subcategories of one store category as a vertical column of buttons and passes a
 * tapped subcategory to the host activity. newInstance stores the category as a Parcelable
 * argument, and onCreateView reads it back. The view is a RecyclerView built in code, not
 * inflated. A button click reports its adapter position, which is looked up in the category's own
 * subcategory list and passed to HomePmBaseActivity.loadFragmentSubCategory.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.interfaces.OnRecyclerItemClickListener;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity;

import io.swagger.client.models.CategoryAppData;
import io.swagger.client.models.SubCategoryAppData;

import java.util.ArrayList;

public class FragmentPmSubCategories extends FragmentPmBase {

    private static final String KEY_STORE_CATEGORY = "category";

    private HomePmBaseActivity mActivity;
    private CategoryAppData mStoreCategory;

    public static FragmentPmSubCategories newInstance(CategoryAppData category){
        FragmentPmSubCategories fragment = new FragmentPmSubCategories();

        Bundle args = new Bundle();
        args.putParcelable(KEY_STORE_CATEGORY, category);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host must be a HomePmBaseActivity; any other activity fails here with a
        // ClassCastException.
        mActivity = (HomePmBaseActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read from the arguments each time the view is created, so the category outlives
        // re-creation of the fragment as long as newInstance built it.
        mStoreCategory = getArguments().getParcelable(KEY_STORE_CATEGORY);

        mContext = getActivity();

        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that its own size doesn't change when the adapter contents change.
        recyclerView.setHasFixedSize(true);
        // The adapter gets a copy of the list, but the click handler indexes the category's
        // original list, so both must keep the same order for a position to pick the right
        // subcategory.
        recyclerView.setAdapter(new SubCategoriesAdapter(
                new ArrayList<>(mStoreCategory.getSubCategories()),
                position -> {
                    SubCategoryAppData selectedSubcategory = mStoreCategory.getSubCategories().get(position);

                    mActivity.loadFragmentSubCategory(selectedSubcategory);
                }
        ));

        return recyclerView;
    }

    /**
     * Puts each SubCategoryAppData on a button inflated from pm_drawer_categories_list_item and
     * reports clicks as positions through the supplied listener.
     */
    private class SubCategoriesAdapter extends RecyclerView.Adapter<SubCategoriesAdapter.ViewHolder>{

        public ArrayList<SubCategoryAppData> mSubCategories;
        public OnRecyclerItemClickListener mListener;

        public SubCategoriesAdapter(ArrayList<SubCategoryAppData> dataset, OnRecyclerItemClickListener listener) {
            this.mSubCategories = dataset;
            this.mListener      = listener;
        }

        public class ViewHolder extends RecyclerView.ViewHolder{

            public Button mButton;

            public ViewHolder(View view)
            {
                super(view);

                mButton = view.findViewById(R.id.categories_button);
            }
        }

        @Override
        public int getItemCount() {
            return this.mSubCategories.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            viewHolder.mButton.setText(mSubCategories.get(position).getName());

            viewHolder.mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than capturing the bound one, so the
                    // index follows the holder if items move.
                    mListener.onItemClick(viewHolder.getAdapterPosition());
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.pm_drawer_categories_list_item, viewGroup, false);

            return new ViewHolder(v);
        }
    }
}
