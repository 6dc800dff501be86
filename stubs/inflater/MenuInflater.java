// Stands in for appcompat's menu inflater under its short name: hands on to SupportMenuInflater.
package inflater;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

@SuppressLint("RestrictedApi")
public final class MenuInflater extends SupportMenuInflater {
    public MenuInflater(Context context) {
        super(context);
    }
}
