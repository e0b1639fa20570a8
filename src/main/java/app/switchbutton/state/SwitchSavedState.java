/*
 * Carries three ints along with a view's saved state through a Parcel. writeToParcel writes the
 * superclass data, then firstValue, secondValue and thirdValue, and the Parcel constructor reads
 * them back in that same order, which must stay matched. CREATOR is the factory Android uses to
 * rebuild instances and arrays.
 */
package app.switchbutton.state;

import android.os.Parcel;
import android.view.View;

public class SwitchSavedState extends View.BaseSavedState {

    public int firstValue;
    public int secondValue;
    public int thirdValue;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(firstValue);
        out.writeInt(secondValue);
        out.writeInt(thirdValue);
    }

    public SwitchSavedState(Parcel in) {
        super(in);

        this.firstValue = in.readInt();
        this.secondValue = in.readInt();
        this.thirdValue = in.readInt();
    }

    public static final Creator<SwitchSavedState> CREATOR =
            new Creator<SwitchSavedState>() {
                public SwitchSavedState createFromParcel(Parcel in) {
                    return new SwitchSavedState(in);
                }

                public SwitchSavedState[] newArray(int size) {
                    return new SwitchSavedState[size];
                }
            };
}
