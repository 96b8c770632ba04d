// Stand-in for io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter (not served for androidx): a RecyclerView adapter that lays tagged Sections one after another
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_FOOTER = 1;
    public static final int VIEW_TYPE_ITEM_LOADED = 2;
    public static final int VIEW_TYPE_LOADING = 3;
    public static final int VIEW_TYPE_FAILED = 4;
    public static final int VIEW_TYPE_EMPTY = 5;
    /** Adapter view types are section index * VIEW_TYPE_COUNT + section view type. */
    private static final int VIEW_TYPE_COUNT = 6;

    private final LinkedHashMap<String, Section> sections = new LinkedHashMap<>();
    /** Section per adapter view-type block, so a view type keeps meaning the same section. */
    private final Map<Integer, Section> sectionsByTypeBlock = new LinkedHashMap<>();
    private final Map<Section, Integer> typeBlocks = new LinkedHashMap<>();
    private int nextTypeBlock = 0;

    public SectionedRecyclerViewAdapter() {
    }

    /** Adds a section under a generated tag, which is returned. */
    public String addSection(Section section) {
        String tag = UUID.randomUUID().toString();
        addSection(tag, section);
        return tag;
    }

    public void addSection(String tag, Section section) {
        Section previous = sections.put(tag, section);
        if (previous != null && previous != section && !sections.containsValue(previous)) {
            sectionsByTypeBlock.remove(typeBlocks.remove(previous));
        }
        if (!typeBlocks.containsKey(section)) {
            typeBlocks.put(section, nextTypeBlock);
            sectionsByTypeBlock.put(nextTypeBlock, section);
            nextTypeBlock++;
        }
    }

    public Section getSection(String tag) {
        return sections.get(tag);
    }

    public void removeAllSections() {
        sections.clear();
        // removed sections' view types are never handed out again
        typeBlocks.clear();
        sectionsByTypeBlock.clear();
    }

    public Map<String, Section> getCopyOfSectionsMap() {
        return new LinkedHashMap<>(sections);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections.values()) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    /** The section shown at an adapter position. */
    public Section getSectionForPosition(int position) {
        int start = 0;
        for (Section section : sections.values()) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) return section;
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    /** One of the VIEW_TYPE_* constants for an adapter position. */
    public int getSectionItemViewType(int position) {
        return getItemViewType(position) % VIEW_TYPE_COUNT;
    }

    /** The position of an adapter row among its section's content items (header excluded). */
    private int getPositionInSection(int position) {
        int start = 0;
        for (Section section : sections.values()) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                return position - start - (section.hasHeader() ? 1 : 0);
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (Section section : sections.values()) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                int block = typeBlocks.get(section) * VIEW_TYPE_COUNT;
                int offset = position - start;
                if (section.hasHeader() && offset == 0) return block + VIEW_TYPE_HEADER;
                if (section.hasFooter() && offset == total - 1) return block + VIEW_TYPE_FOOTER;
                switch (section.getState()) {
                    case LOADING:
                        return block + VIEW_TYPE_LOADING;
                    case FAILED:
                        return block + VIEW_TYPE_FAILED;
                    case EMPTY:
                        return block + VIEW_TYPE_EMPTY;
                    default:
                        return block + VIEW_TYPE_ITEM_LOADED;
                }
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder comes from the section's createViewHolder with the section view type; the
        // library instead inflates the section's layout resources and hands the view to methods
        // such as getHeaderViewHolder and getItemViewHolder.
        Section section = sectionsByTypeBlock.get(viewType / VIEW_TYPE_COUNT);
        return section.createViewHolder(parent, viewType % VIEW_TYPE_COUNT);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Section section = getSectionForPosition(position);
        switch (getSectionItemViewType(position)) {
            case VIEW_TYPE_HEADER:
                section.onBindHeaderViewHolder(holder);
                break;
            case VIEW_TYPE_FOOTER:
                section.onBindFooterViewHolder(holder);
                break;
            case VIEW_TYPE_LOADING:
                section.onBindLoadingViewHolder(holder);
                break;
            case VIEW_TYPE_FAILED:
                section.onBindFailedViewHolder(holder);
                break;
            case VIEW_TYPE_EMPTY:
                section.onBindEmptyViewHolder(holder);
                break;
            default:
                section.onBindItemViewHolder(holder, getPositionInSection(position));
        }
    }

    /** Adapter position of the first row (header or content) of a section; -1 if absent or hidden. */
    private int getSectionStart(Section section) {
        int start = 0;
        for (Section s : sections.values()) {
            if (s == section) return s.isVisible() ? start : -1;
            start += s.getSectionItemsTotal();
        }
        return -1;
    }

    public void notifyItemChangedInSection(Section section, int positionInSection) {
        // A section that is missing or hidden is skipped here without a notification; the library
        // throws for a section it cannot find among the visible ones.
        int start = getSectionStart(section);
        if (start < 0) return;
        notifyItemChanged(start + (section.hasHeader() ? 1 : 0) + positionInSection);
    }

    public void notifyItemChangedInSection(String tag, int positionInSection) {
        Section section = sections.get(tag);
        if (section != null) notifyItemChangedInSection(section, positionInSection);
    }
}
