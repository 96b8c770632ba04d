// Stand-in for io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters (not served for androidx): which layouts a Section inflates for its header, footer, items and states
package io.github.luizgrp.sectionedrecyclerviewadapter;

public final class SectionParameters {
    final Integer itemResourceId;
    final Integer headerResourceId;
    final Integer footerResourceId;
    final Integer loadingResourceId;
    final Integer failedResourceId;
    final Integer emptyResourceId;
    final boolean itemViewWillBeProvided;

    private SectionParameters(Builder b) {
        itemResourceId = b.itemResourceId;
        headerResourceId = b.headerResourceId;
        footerResourceId = b.footerResourceId;
        loadingResourceId = b.loadingResourceId;
        failedResourceId = b.failedResourceId;
        emptyResourceId = b.emptyResourceId;
        itemViewWillBeProvided = b.itemViewWillBeProvided;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The library's builder also lets the header, footer, loading, failed and empty views be
     * provided instead of layouts; this one allows that only for items.
     */
    public static final class Builder {
        private Integer itemResourceId;
        private Integer headerResourceId;
        private Integer footerResourceId;
        private Integer loadingResourceId;
        private Integer failedResourceId;
        private Integer emptyResourceId;
        private boolean itemViewWillBeProvided;

        private Builder() {
        }

        public Builder itemResourceId(int id) {
            itemResourceId = id;
            return this;
        }

        /** The section overrides {@link Section#getItemView} instead of giving a layout. */
        public Builder itemViewWillBeProvided() {
            itemViewWillBeProvided = true;
            return this;
        }

        public Builder headerResourceId(int id) {
            headerResourceId = id;
            return this;
        }

        public Builder footerResourceId(int id) {
            footerResourceId = id;
            return this;
        }

        public Builder loadingResourceId(int id) {
            loadingResourceId = id;
            return this;
        }

        public Builder failedResourceId(int id) {
            failedResourceId = id;
            return this;
        }

        public Builder emptyResourceId(int id) {
            emptyResourceId = id;
            return this;
        }

        public SectionParameters build() {
            if (itemResourceId == null && !itemViewWillBeProvided) {
                throw new IllegalStateException("itemResourceId or itemViewWillBeProvided() is required");
            }
            return new SectionParameters(this);
        }
    }
}
