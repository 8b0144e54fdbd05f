/*
 * Binds the fragment_home_tool layout: a LinearLayout root holding the edtIP input, the btnSearch
 * button and two text views, tvIpAddress and tvIpDetails. The inflate overloads create the tree
 * and hand it to bind. bind resolves the four children in a fixed order and builds the binding
 * only when all of them exist.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorlarex.touping.R;
import text.StringDecoder;

/** The view binding of layout fragment_home_tool. */
public final class FragmentHomeToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtIP;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvIpDetails;

  private FragmentHomeToolBinding(@NonNull LinearLayout rootView, @NonNull EditText edtIP, @NonNull Button btnSearch, @NonNull TextView tvIpAddress, @NonNull TextView tvIpDetails) {
    this.rootView = rootView;
    this.edtIP = edtIP;
    this.btnSearch = btnSearch;
    this.tvIpAddress = tvIpAddress;
    this.tvIpDetails = tvIpDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation; with attachToParent true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_home_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeToolBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required child view is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id pointing at the child that was
      // missing. For example, if edtIP exists but btnSearch does not, the exception names
      // btnSearch.
      id = R.id.edtIP;
      EditText edtIP = ViewBindings.findChildViewById(rootView, id);
      if (edtIP == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.tvIpAddress;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tvIpDetails;
      TextView tvIpDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvIpDetails == null) {
        break missingId;
      }

      // Casting to LinearLayout makes bind reject any other root type with ClassCastException.
      return new FragmentHomeToolBinding((LinearLayout) rootView, edtIP, btnSearch, tvIpAddress, tvIpDetails);
    }
    // Builds the exception message from the missing id's resource name, appended to text from
    // StringDecoder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
