package app.dialog2;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import app.text.codec.TextDecoder;

public class ParcelableResult implements Parcelable {
    public static final Creator<ParcelableResult> CREATOR = new Creator() {
        public Object createFromParcel(Parcel parcel) {
            return new ParcelableResult(parcel);
        }

        public Object[] newArray(int i) {
            return new ParcelableResult[i];
        }
    };
    public String category;
    public int choice;
    public int count;
    public int enabled;
    public int flags;
    public Bitmap icon;
    public String label;
    public String locale;
    public String message;
    public int sortOrder;
    public String subtitle;
    public String title;
    public String url;
    public int visibility;

    public int describeContents() {
        return 0;
    }

    public ParcelableResult() {
        this.category = TextDecoder.decode(new byte[]{}, 92);
        this.visibility = 0;
        this.sortOrder = 1;
        this.choice = 0;
        this.enabled = 1;
        this.count = 1;
        this.label = TextDecoder.decode(new byte[]{}, 170);
        this.locale = "";
        this.subtitle = "";
        this.title = null;
        this.icon = null;
        this.url = null;
        this.flags = 1;
    }

    public ParcelableResult(Parcel parcel) {
        this.category = parcel.readString();
        this.label = parcel.readString();
        this.visibility = parcel.readInt();
        this.sortOrder = parcel.readInt();
        this.choice = parcel.readInt();
        this.count = parcel.readInt();
        this.enabled = parcel.readInt();
        this.locale = parcel.readString();
        this.subtitle = parcel.readString();
        this.title = parcel.readString();
        this.message = parcel.readString();
        this.url = parcel.readString();
        this.icon = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        this.flags = parcel.readInt();
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.category);
        parcel.writeString(this.label);
        parcel.writeInt(this.visibility);
        parcel.writeInt(this.sortOrder);
        parcel.writeInt(this.choice);
        parcel.writeInt(this.count);
        parcel.writeInt(this.enabled);
        parcel.writeString(this.locale);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.title);
        parcel.writeString(this.message);
        parcel.writeString(this.url);
        parcel.writeParcelable(this.icon, 0);
        parcel.writeInt(this.flags);
    }
}
