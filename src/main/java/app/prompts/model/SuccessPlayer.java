package app.prompts.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One player of a round. identity: 0 ghost, 1 civilian, 2 undercover. status: 0 card not viewed
 * yet, 1 viewed, 2 game running, 3 out. It travels to the result and punishment screens as a
 * Parcelable.
 */
public class SuccessPlayer implements Parcelable {
    public int identity;
    public int status;
    public int number;
    public String idiom;
    public int avatarResId;
    public Uri avatarUri;

    /**
     * A new player starts as a civilian, so the undercover draw can pick them.
     */
    public SuccessPlayer() {
        identity = 1;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. Add or move a field in both
     * places.
     */
    protected SuccessPlayer(Parcel in) {
        identity = in.readInt();
        status = in.readInt();
        number = in.readInt();
        idiom = in.readString();
        avatarResId = in.readInt();
        // Uri's class loader lets the framework rebuild it. A null avatarUri comes back as null.
        avatarUri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(identity);
        dest.writeInt(status);
        dest.writeInt(number);
        dest.writeString(idiom);
        dest.writeInt(avatarResId);
        dest.writeParcelable(avatarUri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel looks up this public static field by the name CREATOR.
     */
    public static final Creator<SuccessPlayer> CREATOR = new Creator<SuccessPlayer>() {
        @Override
        public SuccessPlayer createFromParcel(Parcel in) {
            return new SuccessPlayer(in);
        }

        @Override
        public SuccessPlayer[] newArray(int size) {
            return new SuccessPlayer[size];
        }
    };
}
