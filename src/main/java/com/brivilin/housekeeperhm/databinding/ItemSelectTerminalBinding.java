/*
 * Binds the item_select_terminal layout: a RelativeLayout root holding two TextViews and an
 * ImageView. inflate builds the views and hands the root to bind, which resolves the three
 * children by id in order. The first one that is missing stops the search and is named in a
 * NullPointerException; otherwise the private constructor stores all four references.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ItemSelectTerminalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView terminalAddressTv;

  @NonNull
  public final ImageView terminalLogoIv;

  @NonNull
  public final TextView terminalNoTv;

  private ItemSelectTerminalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView terminalAddressTv, @NonNull ImageView terminalLogoIv,
      @NonNull TextView terminalNoTv) {
    this.rootView = rootView;
    this.terminalAddressTv = terminalAddressTv;
    this.terminalLogoIv = terminalLogoIv;
    this.terminalNoTv = terminalNoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the parent gives layout params only, and attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_select_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTerminalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.terminal_address_tv;
      TextView terminalAddressTv = rootView.findViewById(id);
      if (terminalAddressTv == null) {
        break missingId;
      }

      id = R.id.terminal_logo_iv;
      ImageView terminalLogoIv = rootView.findViewById(id);
      if (terminalLogoIv == null) {
        break missingId;
      }

      id = R.id.terminal_no_tv;
      TextView terminalNoTv = rootView.findViewById(id);
      if (terminalNoTv == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a wrong root type throws
      // ClassCastException here.
      return new ItemSelectTerminalBinding((RelativeLayout) rootView, terminalAddressTv,
          terminalLogoIv, terminalNoTv);
    }
    // Example: if terminal_logo_iv is missing, id holds it at the break and terminal_no_tv is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
