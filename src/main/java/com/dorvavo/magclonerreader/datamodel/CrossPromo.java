/*
 * Parcelable promotion entry holding an image URL, a click link and a type. The constructor builds
 * the image URL by type: for TYPE_APP the url argument is inserted as a path segment into a fixed
 * image host address, for TYPE_BANNER it is used as is, and for any other type imageUrl stays
 * null.
 */
package com.dorvavo.magclonerreader.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

public class CrossPromo implements Parcelable{
	
	public static final int TYPE_APP = 0;
	public static final int TYPE_BANNER = 1;
	
	public String imageUrl;
    public String link;
    public int type;
    
    public CrossPromo(final String url, final String link, final int type){
    	this.link = link;
    	this.type = type;
        
    	switch(type){
    		case TYPE_APP:
                this.imageUrl = "http://items.promo-images.example/"+url+"/";
    			
    			break;
            case TYPE_BANNER:
                this.imageUrl =  url;
                break;
    	}
       
	}
    
    /* Parcel stuff */
    
    public static final Parcelable.Creator<CrossPromo> CREATOR
            = new Parcelable.Creator<CrossPromo>() {
        @Override
        public CrossPromo createFromParcel(final Parcel in) {
            return new CrossPromo(in);
        }
 
        @Override
        public CrossPromo[] newArray(final int size) {
            return new CrossPromo[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order must match the Parcel constructor, which reads imageUrl, link and type
        // in this same sequence.
        dest.writeString(this.imageUrl);
        dest.writeString(this.link);
        dest.writeInt(this.type);
    }

    /**
     * Restores the already-built imageUrl directly and bypasses the type switch, so the URL is not
     * rebuilt.
     */
    public CrossPromo(final Parcel parcel) {
        this.imageUrl = parcel.readString();
        this.link = parcel.readString();
        this.type = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
