package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for AndroidX ViewBinding's interface (the library is not served here): the view
 * binding classes implement it and hand out their root view.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
